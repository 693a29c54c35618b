package com.lc.testjz;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import android.view.WindowManagerGlobal;

import java.util.List;

/** Helpers shared by the tests: wait for the stand-in server's answers, find dialog views. */
public final class TestSupport {

    private TestSupport() {
    }

    /** Runs the main looper for ms milliseconds of real time, so network answers arrive. */
    public static void idleFor(long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The root views of every window shown, popups and dialogs included. */
    public static List<View> roots() {
        return WindowManagerGlobal.getInstance().getWindowViews();
    }
}
