/*
 * Requests one page of exam records from alls/test_history for the member whose uid MySpUtils
 * holds when the object is built.
 */
package com.lc.testjz.net.api.mine;

import com.hjq.http.config.IRequestApi;
import com.lc.testjz.util.MySpUtils;

/**
 * 考试记录，分页
 */
public class TestHistoryApi implements IRequestApi {

    private String member_id;
    private int page;

    public TestHistoryApi(int page) {
        this.member_id = MySpUtils.getUid();
        this.page = page;
    }

    @Override
    public String getApi() {
        return "alls/test_history";
    }
}
