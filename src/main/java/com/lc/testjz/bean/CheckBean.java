/*
 * A mutable item with a checked flag. Each constructor fills only its own fields, so status,
 * price, update_time and the unused one of id or resid stay at Java defaults.
 */
package com.lc.testjz.bean;

public class CheckBean {
    public String id;
    public String title;
    public boolean check;
    public int status;
    public String price;
    public int resid;
    public String update_time;

    public CheckBean(String id, String title, boolean check) {
        this.id = id;
        this.title = title;
        this.check = check;
    }

    public CheckBean(int resid, String title) {
        this.resid = resid;
        this.title = title;
    }
}
