/*
 * Generates the Java source of a WXPayEntryActivity that receives WeChat SDK callbacks and
 * forwards payment results to the library's WXPay handler. Each private method returns a JavaPoet
 * builder for one member, and generateAct assembles them into an Activity subclass implementing
 * IWXAPIEventHandler, then writes it through the annotation processing Filer. The generated
 * onCreate and onNewIntent both pass the intent to the shared api field, and the SDK answers by
 * calling onReq or onResp on the activity.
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

/**
 * packageName is the full target package; the processor passes it already ending in .wxapi.
 */
class GenerateWXPayActivityHelper(private val packageName: String) {
    private fun generateOnCreate(): MethodSpec.Builder {
        val savedInstanceState: ParameterSpec = ParameterSpec.builder(Constant.BUNDLE_CN, "savedInstanceState")
            .build()
        val onCreateMethodSpec: MethodSpec.Builder = MethodSpec.methodBuilder("onCreate")
            .addAnnotation(Override::class.java)
            .addModifiers(Modifier.PUBLIC)
            .addParameter(savedInstanceState)
        onCreateMethodSpec.addStatement("super.onCreate(savedInstanceState)")
        // api must be assigned before the handleIntent call on the next line, because a Java field
        // with no initializer starts out null; the app id is read from the library's
        // CommonConstant facade.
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
        // setIntent replaces the stored intent, so later getIntent calls return the new intent
        // instead of the one that first launched the activity.
        onNewIntentSpec.addStatement("setIntent(intent)")
        onNewIntentSpec.addStatement("api.handleIntent(intent, this)")
        onNewIntentSpec.addStatement("\$T.e(\"TAG\",\"WXEntryActivity onNewIntent\")", Constant.LOG_CN)
        return onNewIntentSpec
    }

    private fun generateOnReq(): MethodSpec.Builder {
        val baseReq: ParameterSpec = ParameterSpec.builder(Constant.BASEREQ_CN, "baseReq").build()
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
        // Only pay responses are forwarded, as errCode and errStr through INSTANCE; any other type
        // is skipped, and finish() then closes the activity in both cases.
        onRespSpec.addStatement("if(baseResp.getType() == \$T.COMMAND_PAY_BY_WX){\n\$T.INSTANCE.onResp(baseResp.errCode, baseResp.errStr);\n}", Constant.CONSTANTS_API_CN, Constant.WX_PAY_CN)
        onRespSpec.addStatement("finish()")
        return onRespSpec
    }

    private fun generateField(): FieldSpec {
        return FieldSpec.builder(Constant.IWXAPI, "api").addModifiers(Modifier.PRIVATE).build()
    }

    @Throws(IOException::class, ClassNotFoundException::class)
    fun generateAct(mFiler: Filer) {
        val typeSpec: TypeSpec = TypeSpec.classBuilder("WXPayEntryActivity")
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
        // JavaFile adds an import for each ClassName used through $T; writeTo throws IOException
        // if the Filer has already created this class in the current build.
        val javaFile: JavaFile = JavaFile.builder(packageName, typeSpec).build()
        javaFile.writeTo(mFiler)
    }

}
