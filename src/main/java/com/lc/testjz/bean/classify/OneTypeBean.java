package com.lc.testjz.bean.classify;

import com.github.gzuliyujiang.wheelview.contract.TextProvider;

import java.util.ArrayList;

/**
 * 一级分类。selected is set by the screens, not by the server. twolevel is an ArrayList so it can
 * be passed in an Intent.
 */
public class OneTypeBean implements TextProvider {

    private String id;
    private String title;
    private String picUrl;
    private boolean selected;
    private ArrayList<TwoTypeBean> twolevel;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public ArrayList<TwoTypeBean> getTwolevel() {
        return twolevel;
    }

    @Override
    public String provideText() {
        return title;
    }
}
