/*
 * A new slot starts in state 0 with a non-null path, so getPath can be called before any setPath.
 */
package com.lc.testjz.bean;

/**
 * 上传图片：state 0 默认（添加按钮），1 选择中，2 已上传，3 待删除
 */
public class UploadPhotoBean {
    private int state;
    private String path = "";

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
