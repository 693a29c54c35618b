package com.lc.testjz.bean;

/**
 * hits is a string: it is shown as text, so an int here would be taken for a resource id.
 */
public class NewsBean {

    private String title;
    private String create_time;
    private String hits;
    private String picture;
    private String web;

    public String getTitle() {
        return title;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getHits() {
        return hits;
    }

    public String getPicture() {
        return picture;
    }

    public String getWeb() {
        return web;
    }
}
