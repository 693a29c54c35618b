// Stand-in for EasyHttp (com.hjq.http): entry point of the requests.
package com.hjq.http;

import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.request.PostRequest;

public final class EasyHttp {

    private EasyHttp() {}

    /** A POST request whose callbacks stop once the owner is destroyed */
    public static PostRequest post(LifecycleOwner owner) {
        return new PostRequest(owner);
    }
}
