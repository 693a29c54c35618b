/*
 * Endpoint for the home screen. Its data is parsed into HomeBean.
 */
package com.lc.testjz.net.api.home;

import com.hjq.http.config.IRequestApi;
import com.lc.testjz.bean.BannerBean;
import com.lc.testjz.bean.NewsBean;
import com.lc.testjz.bean.SingleBean;

import java.util.List;

/**
 * 首页：资讯、轮播图、公告和客服电话
 */
public class HomeApi implements IRequestApi {

    @Override
    public String getApi() {
        return "alls/home";
    }

    /**
     * Gson fills each field from the JSON key of the same name: zixun, banner, single and phone. A
     * key absent from the response leaves its getter returning null.
     */
    public static class HomeBean {

        private List<NewsBean> zixun;
        private List<BannerBean> banner;
        private List<SingleBean> single;
        private String phone;

        public List<NewsBean> getZixun() {
            return zixun;
        }

        public List<BannerBean> getBanner() {
            return banner;
        }

        public List<SingleBean> getSingle() {
            return single;
        }

        public String getPhone() {
            return phone;
        }
    }
}
