// Stand-in for EasyHttp (com.hjq.http): the request description; its fields are the parameters.
package com.hjq.http.config;

public interface IRequestApi {

    /** Path joined to the server host */
    String getApi();
}
