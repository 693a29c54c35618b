/*
 * Describes the payment request at path alls/pays, sending member_id, id and zftype, and declares
 * DataBean, whose WxBean holds the string fields of the reply, among them prepayid, timestamp and
 * sign.
 */
package com.lc.testjz.net.api.home;

import com.google.gson.annotations.SerializedName;
import com.hjq.http.config.IRequestApi;
import com.lc.testjz.base.BaseResBean;

public class PayApi implements IRequestApi {

    private String member_id;
    private String id;
    private String zftype;

    public PayApi(String member_id, String id, String zftype) {
        this.id = id;
        this.member_id = member_id;
        this.zftype = zftype;
    }

    @Override
    public String getApi() {
        return "alls/pays";
    }

    public class DataBean extends BaseResBean{

        public WxBean data;
        public class WxBean {
            public String appid;
            public String partnerid;
            /**
             * package is a Java keyword, so the JSON key package is mapped onto the field pack.
             */
            @SerializedName("package")
            public String pack;
            public String noncestr;
            public String timestamp;
            public String prepayid;
            public String sign;
        }
    }
}
