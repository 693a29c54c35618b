package com.lc.testjz.net.api.login;

import com.hjq.http.config.IRequestApi;

/**
 * Sends a verify code to the phone. type is one of Constant.VERIFY_CODE_*.
 */
public class SendVerifyApi implements IRequestApi {

    private int type;
    private String username;

    public SendVerifyApi(int type, String username) {
        this.type = type;
        this.username = username;
    }

    @Override
    public String getApi() {
        return "member/send_yzm";
    }
}
