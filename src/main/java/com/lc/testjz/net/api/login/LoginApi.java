package com.lc.testjz.net.api.login;

import com.hjq.http.config.IRequestApi;

/**
 * Login by password, by WeChat unionid, or binding a WeChat account to a phone. Fields left null
 * are not sent, so the server tells the three apart by the fields present.
 */
public class LoginApi implements IRequestApi {

    private String username;
    private String password;
    private String yzm;
    private String unionid;
    private String nickname;
    private String avatar;

    public LoginApi(String username, String password) {
        this.username = username;
        this.password = password;
    }

    public LoginApi(String unionid, String nickname, String avatar) {
        this.unionid = unionid;
        this.nickname = nickname;
        this.avatar = avatar;
    }

    public LoginApi(String username, String password, String yzm, String unionid, String nickname, String avatar) {
        this(unionid, nickname, avatar);
        this.username = username;
        this.password = password;
        this.yzm = yzm;
    }

    @Override
    public String getApi() {
        return "member/login";
    }
}
