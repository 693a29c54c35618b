/*
 * Holds the JavaPoet type references and string constants shared by the two activity generators
 * and the processor, so generated Java names each SDK, Android and library type from one place.
 * JavaPoet turns each ClassName into an import wherever a $T placeholder uses it.
 */
package com.lc.third_complie

import com.squareup.javapoet.ClassName

object Constant {
    val IWXAPI_EVENT_HANDLER: ClassName = ClassName.get("com.tencent.mm.opensdk.openapi", "IWXAPIEventHandler")
    val ACTIVITY_CN: ClassName = ClassName.get("android.app", "Activity")
    val WXAPI_CN: ClassName = ClassName.get("com.tencent.mm.opensdk.openapi", "WXAPIFactory")
    val IWXAPI: ClassName = ClassName.get("com.tencent.mm.opensdk.openapi", "IWXAPI")
    val BASERESP_CN: ClassName = ClassName.get("com.tencent.mm.opensdk.modelbase", "BaseResp")
    val BASEREQ_CN: ClassName = ClassName.get("com.tencent.mm.opensdk.modelbase", "BaseReq")
    val CONSTANTS_API_CN: ClassName = ClassName.get("com.tencent.mm.opensdk.constants", "ConstantsAPI")
    /**
     * Resp is nested in SendAuth, so the outer class path fills the package slot and the generated
     * code refers to SendAuth.Resp.
     */
    val SENDAUTH_API_CN: ClassName = ClassName.get("com.tencent.mm.opensdk.modelmsg.SendAuth", "Resp")
    val INTENT_CN: ClassName = ClassName.get("android.content", "Intent")
    val BUNDLE_CN: ClassName = ClassName.get("android.os", "Bundle")
    val LOG_CN: ClassName = ClassName.get("android.util", "Log")
    val WX_PAY_CN: ClassName = ClassName.get("com.lc.third.pay.wx", "WXPay")
    val WX_SHARE_CN: ClassName = ClassName.get("com.lc.third.share.wx", "WXShare")
    val WX_LOGIN_CN: ClassName = ClassName.get("com.lc.third.login.wx", "WXLogin")
    val WX_LOGIN_BEAN: ClassName = ClassName.get("com.lc.third.login.wx.data", "WeChatLoginBean")
    /**
     * Kotlin top-level declarations compile to a static facade class with the Kt suffix, which is
     * how the generated Java reads WE_CHAT_APP_ID.
     */
    val COMMON_CONSTANT: ClassName = ClassName.get("com.lc.third", "CommonConstantKt")

    /**
     * Placed as Javadoc on every generated activity class.
     */
    const val WARNING_TIPS = "不要编辑这个文件!!!\n不要编辑这个文件!!!\n不要编辑这个文件!!!"

    const val ANNOTATION_TYPE_WX = "com.lc.third_complie.annotation.WXPay"
    const val ANNOTATION_TYPE_WX_SHARE = "com.lc.third_complie.annotation.WXShare"
}
