package com.lc.testjz.net.api;

import com.hjq.http.config.IRequestApi;

import java.io.File;

/**
 * Uploads one image as a multipart file; the response data is its URL.
 */
public class UploadImageApi implements IRequestApi {

    private File file;

    public UploadImageApi(File file) {
        this.file = file;
    }

    @Override
    public String getApi() {
        return "member/upload";
    }
}
