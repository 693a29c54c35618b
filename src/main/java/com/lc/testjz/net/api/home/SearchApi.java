/*
 * Keyword search over the question bank, one page per request; no member id is sent.
 */
package com.lc.testjz.net.api.home;

import com.hjq.http.config.IRequestApi;

/**
 * 题库搜索，分页
 */
public class SearchApi implements IRequestApi {

    private int page;
    private String keyword;

    public SearchApi(int page, String keyword) {
        this.page = page;
        this.keyword = keyword;
    }

    @Override
    public String getApi() {
        return "alls/search";
    }
}
