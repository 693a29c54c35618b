// Stand-in for EasyHttp (com.hjq.http): the server the paths are joined to.
package com.hjq.http.config;

public interface IRequestServer {

    /** Base URL, ending with a slash */
    String getHost();
}
