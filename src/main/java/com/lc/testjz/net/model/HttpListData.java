/*
 * Typed reply whose data part is a ListBean page: the items plus current_page, last_page, per_page
 * and total.
 */
package com.lc.testjz.net.model;

import java.util.List;

/**
 * 网络请求实体类
 */
public class HttpListData<T> extends HttpData<HttpListData.ListBean<T>> {
    public static class ListBean<T> {

        private int current_page;
        private int last_page;
        private int per_page;
        private int total;

        /** 数据集合 */
        private List<T> data;

        /**
         * Uses <= rather than ==, so current_page 3 with last_page 3 counts as last, and last_page
         * 0 with current_page 1 does too.
         */
        public boolean isLastPage() {
            return last_page <= current_page;
        }

        public int getTotalNumber() {
            return total;
        }

        public int getPageIndex() {
            return current_page;
        }

        public int getPageSize() {
            return per_page;
        }

        public List<T> getItems() {
            return data;
        }
    }

}
