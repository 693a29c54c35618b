package com.lc.testjz.net.host;

import com.hjq.http.config.IRequestServer;

/**
 *域名配置
 */
public class RequestService implements IRequestServer {

    @Override
    public String getHost() {
        // Paths returned by getApi have no leading slash, so this base URL keeps its trailing
        // slash for the two to join.
        return "https://service.example/api/";
    }
}
