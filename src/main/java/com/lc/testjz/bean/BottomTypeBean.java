/*
 * The fields are set only in the constructor and have no setters, so changing an item means
 * creating a new one.
 */
package com.lc.testjz.bean;

/**
 * 底部导航的一项：标题、选中图标与未选中图标
 */
public class BottomTypeBean {
    private String title;
    private int iconOn;
    private int iconOff;

    public BottomTypeBean(String title, int iconOn, int iconOff) {
        this.title = title;
        this.iconOn = iconOn;
        this.iconOff = iconOff;
    }

    public String getTitle() {
        return title;
    }

    public int getIconOn() {
        return iconOn;
    }

    public int getIconOff() {
        return iconOff;
    }
}
