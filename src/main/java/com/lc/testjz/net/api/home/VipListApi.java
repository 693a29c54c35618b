/*
 * Describes the request at path alls/gvip, sending mid, and declares VipBean as its reply: mer,
 * parsed with the login module's UserInfoBean, and klist, a list of CheckBean entries.
 */
package com.lc.testjz.net.api.home;

import com.hjq.http.config.IRequestApi;
import com.lc.testjz.base.BaseResBean;
import com.lc.testjz.bean.CheckBean;
import com.lc.testjz.net.api.login.UserInfoBean;

import java.util.List;

public class VipListApi implements IRequestApi {

    private String mid;

    public VipListApi(String mid) {
        this.mid = mid;
    }

    @Override
    public String getApi() {
        return "alls/gvip";
    }

    public class VipBean extends BaseResBean {

        public DataBean data;

        public class DataBean{
            public UserInfoBean mer;
            public List<CheckBean> klist;
        }
    }
}
