/*
 * Compile-time constants: integer codes for classify, option, topic and verify-code types,
 * relative API paths, storage key names and two web page addresses.
 */
package com.lc.testjz.constant;

public class Constant {
    public static final int CLASSIFY_TYPE_LEGAL = 1;
    public static final int CLASSIFY_TYPE_STANDARD = 2;
    public static final int CLASSIFY_TYPE_CONSTRUCTION_TECHNIQUE = 3;
    public static final int CLASSIFY_TYPE_ONLINE_SIMULATION = 4;

    // 1 单选 2 多选 3 判断 4 案例

    public static final int OPTION_TYPE_SINGLE = 1;
    public static final int OPTION_TYPE_MULTIPLE = 2;
    public static final int OPTION_TYPE_TRUE_FALSE = 3;
    public static final int OPTION_TYPE_CASE = 4;

    /**
     * Topic modes numbered 1 to 3, a separate code space from the option types above.
     */
    public static final int TOPIC_TYPE_ANSWER = 1;
    public static final int TOPIC_TYPE_WRONG = 2;
    public static final int TOPIC_TYPE_HISTORY = 3;

    /**
     * Relative paths with no host and no leading slash.
     */
    public static final String VIP_LIST = "alls/gvip";
    public static final String PAY = "alls/pays";


    public static final String NEWS_LIST = "alls/news";
    public static final String LOGINOUT = "alls/log_off";
    public static final String CHECK_SORCE = "alls/cgrades";

    /**
     * These constants hold key names only, not stored values.
     */
    public static final String KEY_UID = "key_uid";
    public static final String KEY_AGREE = "key_AGREE";

    /**
     * Fixed at false, so any branch on it always takes the same path.
     */
    public static final boolean IS_AUTO_INPUT_VERIFY = false;

    public static final String WEB_URL = "http://exam.example/api/alls/web";
    /**
     * Identical to WEB_URL except for an added id query parameter.
     */
    public static final String WEB_URL_PRIVATE = "http://exam.example/api/alls/web?id=16";

    //验证码类型 1 注册 2 忘记密码  3 重新绑定手机号
    public static final int VERIFY_CODE_REGISTER =1;
    public static final int VERIFY_CODE_FORGET_PWD =2;
    public static final int VERIFY_CODE_FORGET_BIND_PHONE =3;

}
