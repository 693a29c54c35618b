/*
 * Describes the password change request to member/xgpass. The member id is read from MySpUtils in
 * the constructor, so it is fixed when the object is built, not when it is sent.
 */
package com.lc.testjz.net.api.mine;

import com.hjq.http.config.IRequestApi;
import com.lc.testjz.util.MySpUtils;

public class ChangePwdApi implements IRequestApi {

    private String member_id;
    private String newpass;
    private String oldpass;

    /**
     * The new password comes first and the old one second.
     */
    public ChangePwdApi(String newpass, String oldpass) {
        this.member_id = MySpUtils.getUid();
        this.newpass = newpass;
        this.oldpass = oldpass;
    }

    @Override
    public String getApi() {
        return "member/xgpass";
    }
}
