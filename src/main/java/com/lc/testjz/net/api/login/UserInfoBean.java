package com.lc.testjz.net.api.login;

/**
 * 会员信息。meryh is "VIP" or "普通会员"; daoqitime is when the VIP ends. sex: 1 男, 2 女, other
 * unknown.
 */
public class UserInfoBean {

    private String mid;
    private String username;
    private String nickname;
    private String avatar;
    private String truename;
    private int sex;
    private String meryh;
    private String daoqitime;

    public String getMid() {
        return mid;
    }

    public String getUsername() {
        return username;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getTruename() {
        return truename;
    }

    public int getSex() {
        return sex;
    }

    public String getMeryh() {
        return meryh;
    }

    public String getDaoqitime() {
        return daoqitime;
    }
}
