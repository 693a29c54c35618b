/*
 * One help entry from the server: an image, a title and a web field, all of them read-only.
 */
package com.lc.testjz.bean.mine;

public class HelpBean {

    private String img;
    private String title;
    private String web;

    public String getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }

    public String getWeb() {
        return web;
    }
}
