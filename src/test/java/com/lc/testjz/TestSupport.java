package com.lc.testjz;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;

import java.util.List;
import java.util.function.BooleanSupplier;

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

    /** Runs the main looper until the condition holds (network answers included), 5 s at most. */
    public static boolean waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return true;
            Thread.sleep(10);
        }
        return false;
    }

    /** The view with this id in the newest window that holds one, or null. */
    public static <T extends View> T find(int id) {
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            T view = find(roots.get(i), id);
            if (view != null) return view;
        }
        return null;
    }

    /** Walks the children itself: findViewById stops at a popup's re-parented window root. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T find(View view, int id) {
        if (view.getId() == id) return (T) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The root views of every window shown, popups and dialogs included. */
    public static List<View> roots() {
        return WindowManagerGlobal.getInstance().getWindowViews();
    }
}
