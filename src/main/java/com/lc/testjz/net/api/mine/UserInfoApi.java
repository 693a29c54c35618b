/*
 * Fetches member info from member/info. The field initializer reads the uid from MySpUtils each
 * time an instance is created.
 */
package com.lc.testjz.net.api.mine;

import com.hjq.http.config.IRequestApi;
import com.lc.testjz.util.MySpUtils;

public class UserInfoApi implements IRequestApi {

    private String member_id = MySpUtils.getUid();

    @Override
    public String getApi() {
        return "member/info";
    }
}
