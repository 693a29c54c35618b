/*
 * Describes the profile edit request to member/edit, carrying nickname, avatar, truename and sex
 * beside the member id. The id is read from MySpUtils once in the constructor, so an object built
 * before a logout still holds the old id.
 */
package com.lc.testjz.net.api.mine;

import com.hjq.http.config.IRequestApi;
import com.lc.testjz.util.MySpUtils;

public class EditPersonApi implements IRequestApi {

    private String member_id;
    private String nickname;
    private String avatar;
    private String truename;
    private int sex;

    public EditPersonApi(String nickname, String avatar, String truename, int sex) {
        this.member_id = MySpUtils.getUid();
        this.nickname = nickname;
        this.avatar = avatar;
        this.truename = truename;
        // sex follows UserInfoBean: 1 男, 2 女.
        this.sex = sex;
    }

    @Override
    public String getApi() {
        return "member/edit";
    }
}
