/*
 * One answer option of a question. It is Serializable because TopicBean, which is Serializable,
 * keeps a list of them. select and title come from the server and have only getters, while the
 * three flags have setters and start as false until the app sets them.
 */
package com.lc.testjz.bean.classify;

import java.io.Serializable;

/**
 * 选项。select is the option's letter; selected, wrong and right are set by the app.
 */
public class OptionBean implements Serializable {

    private String select;
    private String title;
    private boolean selected;
    private boolean wrong;
    private boolean right;

    public String getSelect() {
        return select;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isWrong() {
        return wrong;
    }

    public void setWrong(boolean wrong) {
        this.wrong = wrong;
    }

    public boolean isRight() {
        return right;
    }

    public void setRight(boolean right) {
        this.right = right;
    }
}
