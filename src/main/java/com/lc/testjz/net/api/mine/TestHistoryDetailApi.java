package com.lc.testjz.net.api.mine;

import com.hjq.http.config.IRequestApi;
import com.lc.testjz.util.MySpUtils;

/**
 * The topics of one exam record, with the right and the chosen answers.
 */
public class TestHistoryDetailApi implements IRequestApi {

    private String member_id;
    private String id;

    public TestHistoryDetailApi(String id) {
        this.member_id = MySpUtils.getUid();
        this.id = id;
    }

    @Override
    public String getApi() {
        return "alls/test_detail";
    }
}
