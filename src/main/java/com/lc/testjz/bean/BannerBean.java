/*
 * A banner entry parsed from the server, of which only picture can be read.
 */
package com.lc.testjz.bean;

public class BannerBean {

    private String picture;

    public String getPicture() {
        return picture;
    }
}
