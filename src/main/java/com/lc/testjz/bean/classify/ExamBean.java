/*
 * Serializable holder for one exam, with plain getters and setters: ksid, tnum, kstime, four data
 * strings, a title and a list of TopicBean items. Serializing an instance also serializes items.
 * That only succeeds if TopicBean is Serializable too.
 */
package com.lc.testjz.bean.classify;

import java.io.Serializable;
import java.util.ArrayList;

public class ExamBean implements Serializable {

    private String ksid;
    private String tnum;
    /**
     * Kept as a long, while every other scalar field here is a String.
     */
    private long kstime;
    private String data_A;
    private String data_B;
    private String data_C;
    private String data_D;
    private String title;

    private ArrayList<TopicBean> items;

    public String getKsid() {
        return ksid;
    }

    public void setKsid(String ksid) {
        this.ksid = ksid;
    }

    public String getTnum() {
        return tnum;
    }

    public void setTnum(String tnum) {
        this.tnum = tnum;
    }

    public long getKstime() {
        return kstime;
    }

    public void setKstime(long kstime) {
        this.kstime = kstime;
    }

    public String getData_A() {
        return data_A;
    }

    public void setData_A(String data_A) {
        this.data_A = data_A;
    }

    public String getData_B() {
        return data_B;
    }

    public void setData_B(String data_B) {
        this.data_B = data_B;
    }

    public String getData_C() {
        return data_C;
    }

    public void setData_C(String data_C) {
        this.data_C = data_C;
    }

    public ArrayList<TopicBean> getItems() {
        return items;
    }

    /**
     * Stores the caller's list reference without copying, so later edits to that list show through
     * getItems.
     */
    public void setItems(ArrayList<TopicBean> items) {
        this.items = items;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getData_D() {
        return data_D;
    }

    public void setData_D(String data_D) {
        this.data_D = data_D;
    }
}
