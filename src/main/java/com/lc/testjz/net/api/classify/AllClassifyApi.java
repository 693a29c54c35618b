/*
 * Request description naming the relative path alls/classify, with no fields of its own.
 */
package com.lc.testjz.net.api.classify;

import com.hjq.http.config.IRequestApi;

public class AllClassifyApi implements IRequestApi {
    @Override
    public String getApi() {
        return "alls/classify";
    }
}
