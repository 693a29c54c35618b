/*
 * Describes the banner request at path alls/banner, with type_id as its one parameter field, and
 * declares NewsDataBean as the reply shape: a paged glist of NewsBean items plus a ztype list of
 * CheckBean entries.
 */
package com.lc.testjz.net.api.home;

import com.hjq.http.config.IRequestApi;
import com.lc.testjz.base.BaseResBean;
import com.lc.testjz.bean.CheckBean;
import com.lc.testjz.bean.NewsBean;

import java.util.List;

public class BannerListApi implements IRequestApi {

    private String type_id;

    public BannerListApi(String type_id) {
        this.type_id = type_id;
    }

    @Override
    public String getApi() {
        return "alls/banner";
    }
    /**
     * Same field layout as NewsListApi.NewsDataBean, but a separate inner type, so the two are not
     * interchangeable.
     */
    public class NewsDataBean extends BaseResBean {
        public DataBean data;

        public class DataBean{
            public NewsResult glist;
            public List<CheckBean> ztype;//列表数据

            public class NewsResult{
                public int current_page;
                public int last_page;
                public int per_page;
                public int total;
                public List<NewsBean> data;
            }
        }
    }
}
