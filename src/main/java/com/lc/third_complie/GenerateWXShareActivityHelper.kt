/*
 * Generates the Java source of a WXEntryActivity, the activity the WeChat SDK calls back with
 * login and share results. It follows the same pattern as the pay generator: each private method
 * returns a builder for one member, and generateAct joins them into an Activity subclass
 * implementing IWXAPIEventHandler that is written through the Filer. The generated onCreate and
 * onNewIntent pass the intent to the api field. The SDK then answers through onResp, which
 * dispatches on the response type to the login or share handler and closes the activity.
 */
package com.lc.third_complie

import com.squareup.javapoet.FieldSpec
import com.squareup.javapoet.JavaFile
import com.squareup.javapoet.MethodSpec
import com.squareup.javapoet.ParameterSpec
import com.squareup.javapoet.TypeSpec

import java.io.IOException

import javax.annotation.processing.Filer
import javax.lang.model.element.Modifier

class GenerateWXShareActivityHelper(private val packageName: String) {
    private fun generateOnCreate(): MethodSpec.Builder {
        val savedInstanceState: ParameterSpec = ParameterSpec.builder(Constant.BUNDLE_CN, "savedInstanceState")
            .build()
        val onCreateMethodSpec: MethodSpec.Builder = MethodSpec.methodBuilder("onCreate")
            .addAnnotation(Override::class.java)
            .addModifiers(Modifier.PUBLIC)
            .addParameter(savedInstanceState)
        onCreateMethodSpec.addStatement("super.onCreate(savedInstanceState)")
        // As in the pay activity, api is assigned here before handleIntent uses it, and the app id
        // comes from the library's CommonConstant facade class.
        onCreateMethodSpec.addStatement("api = \$T.createWXAPI(this, \$T.WE_CHAT_APP_ID)", Constant.WXAPI_CN, Constant.COMMON_CONSTANT)
        onCreateMethodSpec.addStatement("api.handleIntent(getIntent(), this)")
        return onCreateMethodSpec
    }

    private fun generateOnNewIntent(): MethodSpec.Builder {
        val intent: ParameterSpec = ParameterSpec.builder(Constant.INTENT_CN, "intent").build()
        val onNewIntentSpec: MethodSpec.Builder = MethodSpec.methodBuilder("onNewIntent")
            .addAnnotation(Override::class.java)
            .addModifiers(Modifier.PUBLIC)
            .addParameter(intent)
        onNewIntentSpec.addStatement("super.onNewIntent(intent)")
        // Without setIntent, getIntent would keep returning the intent that first launched the
        // activity.
        onNewIntentSpec.addStatement("setIntent(intent)")
        onNewIntentSpec.addStatement("api.handleIntent(intent, this)")
        onNewIntentSpec.addStatement("\$T.e(\"TAG\",\"WXEntryActivity onNewIntent\")", Constant.LOG_CN)
        return onNewIntentSpec
    }

    private fun generateOnReq(): MethodSpec.Builder {
        val baseReq: ParameterSpec = ParameterSpec.builder(Constant.BASEREQ_CN, "baseReq").build()
        // onReq is required by IWXAPIEventHandler; the generated method has no statements, so
        // incoming requests are ignored.
        return MethodSpec.methodBuilder("onReq")
            .addAnnotation(Override::class.java)
            .addModifiers(Modifier.PUBLIC)
            .addParameter(baseReq)
    }

    private fun generateOnResp(): MethodSpec.Builder {
        val baseResp: ParameterSpec = ParameterSpec.builder(Constant.BASERESP_CN, "baseResp").build()
        val onRespSpec: MethodSpec.Builder = MethodSpec.methodBuilder("onResp")
            .addAnnotation(Override::class.java)
            .addModifiers(Modifier.PUBLIC)
            .addParameter(baseResp)
        // Kotlin raw strings cannot escape a dollar sign, so ${'$'} emits the literal $T JavaPoet
        // needs. The ten arguments fill the $T placeholders strictly in order. Reordering the
        // switch or adding a type means reordering this list to match. The raw string's
        // indentation and the Chinese comments are copied into the generated file. A login
        // response is cast to SendAuth.Resp to read its code, and the bean pairs errCode with that
        // code and the state.
        onRespSpec.addStatement("""switch (baseResp.getType()) {
            case ${'$'}T.COMMAND_SENDAUTH:
                ${'$'}T.e("TAG","微信登录操作.....");
                //登录
                ${'$'}T authResp = (${'$'}T) baseResp;
                ${'$'}T bean = new ${'$'}T(authResp.errCode, authResp.code, authResp.state);
                ${'$'}T.INSTANCE.onResp(bean);
                break;
            case ${'$'}T.COMMAND_SENDMESSAGE_TO_WX:
                //分享
                ${'$'}T.e("TAG","微信分享操作.....");
                ${'$'}T.INSTANCE.onResp(baseResp.errCode, baseResp.errStr);
                break;
            default:
                break;
        }""", Constant.CONSTANTS_API_CN,
            Constant.LOG_CN,
            Constant.SENDAUTH_API_CN,
            Constant.SENDAUTH_API_CN,
            Constant.WX_LOGIN_BEAN,
            Constant.WX_LOGIN_BEAN,
            Constant.WX_LOGIN_CN,
            Constant.CONSTANTS_API_CN,
            Constant.LOG_CN,
            Constant.WX_SHARE_CN)
        // finish() follows the switch, so it runs after the login case, the share case and the
        // default case alike.
        onRespSpec.addStatement("finish()")
        return onRespSpec
    }

    private fun generateField(): FieldSpec {
        // The field is set only in the generated onCreate; onNewIntent is only delivered to an
        // existing activity instance, so onCreate has already assigned it.
        return FieldSpec.builder(Constant.IWXAPI, "api").addModifiers(Modifier.PRIVATE).build()
    }

    @Throws(IOException::class, ClassNotFoundException::class)
    fun generateAct(mFiler: Filer) {
        // The class name is fixed, so if a second element names the same package in one build, the
        // Filer refuses the duplicate file.
        val typeSpec: TypeSpec = TypeSpec.classBuilder("WXEntryActivity")
            .addModifiers(Modifier.PUBLIC)
            .addJavadoc(Constant.WARNING_TIPS)
            .addSuperinterface(Constant.IWXAPI_EVENT_HANDLER)
            .superclass(Constant.ACTIVITY_CN)
            .addMethod(generateOnCreate().build())
            .addMethod(generateOnNewIntent().build())
            .addMethod(generateOnReq().build())
            .addMethod(generateOnResp().build())
            .addField(generateField())
            .build()
        // packageName is used as given, so the caller decides the .wxapi suffix.
        val javaFile: JavaFile = JavaFile.builder(packageName, typeSpec).build()
        javaFile.writeTo(mFiler)
    }
}
