/*
 * Describes the register request: getApi gives the relative path member/register, and the
 * username, password and yzm set once in the constructor are the fields it carries.
 */
package com.lc.testjz.net.api.login;

import com.hjq.http.config.IRequestApi;

public class RegisterApi implements IRequestApi {

    private String username;
    private String password;
    private String yzm;

    public RegisterApi(String username, String password, String yzm) {
        this.username = username;
        this.password = password;
        this.yzm = yzm;
    }

    @Override
    public String getApi() {
        return "member/register";
    }
}
