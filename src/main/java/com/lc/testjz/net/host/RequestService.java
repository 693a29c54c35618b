package com.lc.testjz.net.host;

import com.hjq.http.config.IRequestServer;

/**
 *域名配置
 */
public class RequestService implements IRequestServer {

    @Override
    public String getHost() {
        // The system property testjz.host overrides this base URL (e.g. the backend stand-in).
        // Paths returned by getApi have no leading slash, so the URL keeps its trailing slash.
        return System.getProperty("testjz.host", "https://service.example/api/");
    }
}
