/*
 * Describes the request at path member/wjpass carrying username, yzm and password; the fields are
 * public and set once by the constructor.
 */
package com.lc.testjz.net.api.login;

import com.hjq.http.config.IRequestApi;

public class ForgetPwdApi implements IRequestApi {

    public String username;
    public String yzm;
    public String password;

    public ForgetPwdApi(String username, String yzm, String password) {
        this.username = username;
        this.yzm = yzm;
        this.password = password;
    }

    @Override
    public String getApi() {
        return "member/wjpass";
    }
}
