package com.lc.testjz.net.api.classify;

import com.hjq.http.config.IRequestApi;
import com.lc.testjz.util.MySpUtils;

/**
 * 错题。ksid picks one exam; null or empty gives all of the member's wrong answers.
 */
public class WrongOptionApi implements IRequestApi {

    private String member_id;
    private String ksid;

    public WrongOptionApi(String ksid) {
        this.member_id = MySpUtils.getUid();
        this.ksid = ksid;
    }

    @Override
    public String getApi() {
        return "alls/wrong";
    }
}
