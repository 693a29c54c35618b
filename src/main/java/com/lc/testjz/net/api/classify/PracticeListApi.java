/*
 * Request for one page of practice papers under a second-level category, sent with the current
 * member's id.
 */
package com.lc.testjz.net.api.classify;

import com.hjq.http.config.IRequestApi;
import com.lc.testjz.util.MySpUtils;

/**
 * 二级分类下的练习试卷，分页。The items are CheckBean (id, title, update_time, status).
 */
public class PracticeListApi implements IRequestApi {

    private String member_id;
    private String id;
    private int page;

    public PracticeListApi(String id, int page) {
        // Read once, at construction, so a request built before login keeps the uid stored at that
        // moment.
        this.member_id = MySpUtils.getUid();
        this.id = id;
        this.page = page;
    }

    @Override
    public String getApi() {
        return "alls/paper_list";
    }
}
