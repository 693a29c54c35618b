/*
 * Compiles an in-memory demo.App with javax.tools and WxPayActivityProcessor, writing generated
 * sources and classes into a fresh temporary directory. It then checks that class files for both
 * entry activities exist under pkg/wxapi. The compile runs against the test class path, so the
 * annotations, and whatever the generated code refers to, must be found there.
 */
package com.lc.third_complie;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.URI;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

import javax.tools.JavaCompiler;
import javax.tools.JavaFileObject;
import javax.tools.SimpleJavaFileObject;
import javax.tools.ToolProvider;

import org.junit.Test;

/**
 * A class annotated @WXPay("pkg") and @WXShare("pkg"), compiled with the processor, yields
 * pkg.wxapi.WXPayEntryActivity and pkg.wxapi.WXEntryActivity, and both compile.
 */
public class WxPayActivityProcessorTest {

    private static final String SOURCE = "package demo;\n"
            + "@com.lc.third_complie.annotation.WXPay(packageName = \"pkg\")\n"
            + "@com.lc.third_complie.annotation.WXShare(packageName = \"pkg\")\n"
            + "public class App {}\n";

    @Test
    public void generatesEntryActivities() throws Exception {
        File out = Files.createTempDirectory("wxapt").toFile();
        // The URI path demo/App.java matches the source's package and public class name.
        JavaFileObject source = new SimpleJavaFileObject(URI.create("string:///demo/App.java"), JavaFileObject.Kind.SOURCE) {
            @Override
            public CharSequence getCharContent(boolean ignoreEncodingErrors) {
                return SOURCE;
            }
        };
        // Surefire may hide the class path behind a manifest-only jar; it keeps the real one here.
        String classPath = System.getProperty("surefire.test.class.path", System.getProperty("java.class.path"));
        JavaCompiler compiler = ToolProvider.getSystemJavaCompiler();
        // -s and -d point to the same directory, so generated sources and compiled classes both
        // land there; the null diagnostic listener leaves errors on standard error.
        JavaCompiler.CompilationTask task = compiler.getTask(null, null, null,
                Arrays.asList("-encoding", "UTF-8", "-classpath", classPath, "-d", out.getPath(), "-s", out.getPath()),
                null, Collections.singletonList(source));
        // Setting the processor directly runs it without service discovery.
        task.setProcessors(Collections.singletonList(new WxPayActivityProcessor()));

        assertTrue("compile failed", task.call());
        // The class files only exist if the generated sources compiled in the same run.
        assertTrue(new File(out, "pkg/wxapi/WXPayEntryActivity.class").isFile());
        assertTrue(new File(out, "pkg/wxapi/WXEntryActivity.class").isFile());
    }
}
