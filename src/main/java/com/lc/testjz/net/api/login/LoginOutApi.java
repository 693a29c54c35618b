/*
 * Describes the log-off request at path alls/log_off; uid is read from MySpUtils.getUid() when the
 * instance is created.
 */
package com.lc.testjz.net.api.login;

import com.hjq.http.config.IRequestApi;
import com.lc.testjz.util.MySpUtils;

public class LoginOutApi implements IRequestApi {

    private  String uid = MySpUtils.getUid();

    public LoginOutApi(String uuid) {
    }

    @Override
    public String getApi() {
        return "alls/log_off";
    }
}
