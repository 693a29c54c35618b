package com.lc.testjz.bean.classify;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 题目。state is the kind (Constant.OPTION_TYPE_*); selectok holds the right letters and
 * xuanzhong the chosen ones, e.g. "AC"; dui the right options' texts. index is set by the app.
 */
public class TopicBean implements Serializable {

    private String id;
    private String title;
    private int state;
    private String picture;
    private ArrayList<OptionBean> xuanxiang;
    private String xuanzhong;
    private String selectok;
    private String synopsis;
    private ArrayList<String> dui;
    private int index;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getState() {
        return state;
    }

    public String getPicture() {
        return picture;
    }

    public ArrayList<OptionBean> getXuanxiang() {
        return xuanxiang;
    }

    public String getXuanzhong() {
        return xuanzhong;
    }

    public String getSelectok() {
        return selectok;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public ArrayList<String> getDui() {
        return dui;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
