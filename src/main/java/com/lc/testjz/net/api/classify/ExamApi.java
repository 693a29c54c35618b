/*
 * Describes a request to alls/test_paper with fields zid and member_id, the latter taken from
 * MySpUtils.getUid when the object is built.
 */
package com.lc.testjz.net.api.classify;

import com.hjq.http.config.IRequestApi;
import com.lc.testjz.util.MySpUtils;

public class ExamApi implements IRequestApi {

    private String zid;
    private String member_id;

    public ExamApi(String zid) {
        // Captured once at construction; setMember_id can override it afterwards.
        this.member_id = MySpUtils.getUid();
        this.zid = zid;
    }

    public String getZid() {
        return zid;
    }

    public void setZid(String zid) {
        this.zid = zid;
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    @Override
    public String getApi() {
        return "alls/test_paper";
    }
}
