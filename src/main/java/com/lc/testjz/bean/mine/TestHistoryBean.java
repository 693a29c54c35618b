/*
 * A plain record of one past test, exposed through getters and setters. fenshu, rtnum, etnum and
 * create_time are kept as strings, so callers must parse them before doing arithmetic. kstime is a
 * long.
 */
package com.lc.testjz.bean.mine;

public class TestHistoryBean {

    private String id;
    private String title;
    private String fenshu;
    private long kstime;
    private String rtnum;
    private String etnum;
    /**
     * Stored exactly as set, with no date parsing here.
     */
    private String create_time;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFenshu() {
        return fenshu;
    }

    public void setFenshu(String fenshu) {
        this.fenshu = fenshu;
    }

    public long getKstime() {
        return kstime;
    }

    public void setKstime(long kstime) {
        this.kstime = kstime;
    }

    public String getRtnum() {
        return rtnum;
    }

    public void setRtnum(String rtnum) {
        this.rtnum = rtnum;
    }

    public String getEtnum() {
        return etnum;
    }

    public void setEtnum(String etnum) {
        this.etnum = etnum;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}
