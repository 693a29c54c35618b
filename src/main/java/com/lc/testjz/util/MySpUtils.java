/*
 * Static helpers over SPStaticUtils that save and read the user id and the agreement flag under
 * keys defined in Constant.
 */
package com.lc.testjz.util;

import com.blankj.utilcode.util.SPStaticUtils;
import com.lc.testjz.constant.Constant;

public class MySpUtils {
    /**
     * 保存UID
     */
    public static void setUid(String uid) {
        SPStaticUtils.put(Constant.KEY_UID, uid);
    }

    /**
     * 获取UID
     */
    public static String getUid() {
        // Returns "" when no id has been stored.
        return SPStaticUtils.getString(Constant.KEY_UID, "");
    }

    /**
     * 保存是否同意
     */
    public static void setAgree(Boolean agree) {
        SPStaticUtils.put(Constant.KEY_AGREE, agree);
    }

    /**
     * 获取是否同意
     */
    public static Boolean getAgree() {
        return SPStaticUtils.getBoolean(Constant.KEY_AGREE);
    }
}
