/*
 * A second-level category with an id and a title. provideText returns the title for wheel pickers,
 * and Serializable lets the object go into an Intent.
 */
package com.lc.testjz.bean.classify;

import com.github.gzuliyujiang.wheelview.contract.TextProvider;

import java.io.Serializable;

/**
 * 二级分类
 */
public class TwoTypeBean implements Serializable, TextProvider {

    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public String provideText() {
        return title;
    }
}
