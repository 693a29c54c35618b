package com.lc.testjz.bean;

/**
 * 首页公告。The notice ticker shows toString(), the title.
 */
public class SingleBean {

    private String title;
    private String ctime;
    private String web;

    public String getCtime() {
        return ctime;
    }

    public String getWeb() {
        return web;
    }

    @Override
    public String toString() {
        return title;
    }
}
