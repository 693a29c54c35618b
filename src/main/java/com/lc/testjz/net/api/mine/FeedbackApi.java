/*
 * Describes the feedback request to member/feedback: name, phone, content and images, plus the
 * member id that MySpUtils holds when the object is built.
 */
package com.lc.testjz.net.api.mine;

import com.hjq.http.config.IRequestApi;
import com.lc.testjz.util.MySpUtils;

/**
 * images holds the uploaded images' URLs joined by commas.
 */
public class FeedbackApi implements IRequestApi {

    private String member_id;
    private String name;
    private String phone;
    private String content;
    private String images;

    public FeedbackApi(String name, String phone, String content, String images) {
        this.member_id = MySpUtils.getUid();
        this.name = name;
        this.phone = phone;
        this.content = content;
        // Util.listToString gives the comma-joined form, for example two URLs a and b become
        // "a,b".
        this.images = images;
    }

    @Override
    public String getApi() {
        return "member/feedback";
    }
}
