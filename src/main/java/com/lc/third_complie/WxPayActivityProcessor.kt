/*
 * Annotation processor that turns each element annotated with WXPay or WXShare into a generated
 * WeChat callback activity in that annotation's packageName plus .wxapi. init stores the Filer and
 * Messager in companion fields that process then reads, so process depends on init having run
 * first. For each annotated element it reads packageName, builds the matching generator and writes
 * the file. It reports I/O and class-lookup failures as messages and stack traces rather than
 * stopping compilation.
 */
package com.lc.third_complie

import com.lc.third_complie.annotation.WXPay
import com.lc.third_complie.annotation.WXShare

import java.io.IOException

import javax.annotation.processing.AbstractProcessor
import javax.annotation.processing.Filer
import javax.annotation.processing.Messager
import javax.annotation.processing.ProcessingEnvironment
import javax.annotation.processing.RoundEnvironment
import javax.annotation.processing.SupportedAnnotationTypes
import javax.annotation.processing.SupportedSourceVersion
import javax.lang.model.SourceVersion
import javax.lang.model.element.Element
import javax.lang.model.element.TypeElement
import javax.tools.Diagnostic

@SupportedAnnotationTypes(Constant.ANNOTATION_TYPE_WX, Constant.ANNOTATION_TYPE_WX_SHARE)
@SupportedSourceVersion(SourceVersion.RELEASE_17)
class WxPayActivityProcessor : AbstractProcessor() {

    /**
     * Companion fields are shared by every instance of the processor, and each init call
     * overwrites them.
     */
    companion object {
        lateinit var mFiler: Filer

        lateinit var msg: Messager
    }

    @Synchronized
    override fun init(processingEnvironment: ProcessingEnvironment) {
        super.init(processingEnvironment)
        mFiler = processingEnvironment.filer
        msg = processingEnvironment.messager
        println("============================================")
    }

    override fun process(set: MutableSet<out TypeElement>, roundEnvironment: RoundEnvironment): Boolean {
        for (element: Element in roundEnvironment.getElementsAnnotatedWith(WXPay::class.java)) {
            msg.printMessage(Diagnostic.Kind.WARNING, element.simpleName)
            msg.printMessage(Diagnostic.Kind.WARNING, "=======================")
            println("=====================element.simpleName=======================")
            val packageName: String = element.getAnnotation(WXPay::class.java).packageName
            // An empty packageName returns from process at once, leaving any remaining WXPay
            // elements and all WXShare elements of this round unprocessed.
            if (packageName.isEmpty()) return false
            try {
                val pkg: String = "$packageName.wxapi"
                val helper: GenerateWXPayActivityHelper = GenerateWXPayActivityHelper(pkg)
                helper.generateAct(mFiler)
            } catch (e: IOException) {
                // A FilerException for a duplicate class is an IOException and ends up here; it is
                // reported as Kind.OTHER, so compilation continues.
                msg.printMessage(Diagnostic.Kind.OTHER, "wxPay: " + e.message)
                e.printStackTrace()
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
                msg.printMessage(Diagnostic.Kind.OTHER, "wxPay: " + e.message)
            }
        }

        for (element: Element in roundEnvironment.getElementsAnnotatedWith(WXShare::class.java)) {
            msg.printMessage(Diagnostic.Kind.WARNING, element.simpleName)
            val packageName: String = element.getAnnotation(WXShare::class.java).packageName
            // Same early return as above: the remaining WXShare elements of this round are
            // skipped.
            if (packageName.isEmpty()) return false
            try {
                val pkg: String = "$packageName.wxapi"
                val helper: GenerateWXShareActivityHelper = GenerateWXShareActivityHelper(pkg)
                helper.generateAct(mFiler)
            } catch (e: IOException) {
                msg.printMessage(Diagnostic.Kind.OTHER, "wxPay: " + e.message)
                e.printStackTrace()
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
                msg.printMessage(Diagnostic.Kind.OTHER, "wxPay: " + e.message)
            }
        }
        // Returning false leaves both annotations unclaimed, so other processors can still handle
        // them.
        return false
    }
}
