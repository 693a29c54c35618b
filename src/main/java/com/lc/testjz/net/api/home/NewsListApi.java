/*
 * Describes the paged news request at path alls/news, with type_id and page as parameter fields,
 * both sent as strings, and declares NewsDataBean as the reply: a glist page of NewsBean items
 * with its paging counters, plus a ztype list of CheckBean entries.
 */
package com.lc.testjz.net.api.home;

import com.hjq.http.config.IRequestApi;
import com.lc.testjz.base.BaseResBean;
import com.lc.testjz.bean.CheckBean;
import com.lc.testjz.bean.NewsBean;

import java.util.List;

public class NewsListApi implements IRequestApi {

    private String type_id;
    private String page;

    public NewsListApi(String type_id, String page) {
        this.type_id = type_id;
        this.page = page;
    }

    @Override
    public String getApi() {
        return "alls/news";
    }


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
