package com.lc.testjz;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;

import java.time.Duration;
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

    /** Advances the main looper's clock by ms, so animations (pull-to-refresh) and delayed posts run. */
    public static void advance(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** A plain running activity to call screens' start(context, ...) from. */
    public static Activity host() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** The view of a list's item, after the list has laid out its pending changes. */
    public static View item(RecyclerView rv, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        rv.scrollToPosition(position);
        rv.measure(View.MeasureSpec.makeMeasureSpec(rv.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(rv.getHeight(), View.MeasureSpec.EXACTLY));
        rv.layout(rv.getLeft(), rv.getTop(), rv.getRight(), rv.getBottom());
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** The text of the view id in a list's item. */
    public static String text(RecyclerView rv, int position, int id) {
        return ((TextView) item(rv, position).findViewById(id)).getText().toString();
    }

    /** The shown TextView (a dialog's button, say) with exactly this text in the newest window, or null. */
    public static TextView withText(String text) {
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            TextView view = withText(roots.get(i), text);
            if (view != null) return view;
        }
        return null;
    }

    private static TextView withText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The latest toast's text; blankj ToastUtils shows its text in a custom view. */
    public static String toast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        View message = toast == null || toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
        return message instanceof TextView ? ((TextView) message).getText().toString()
                : org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    /**
     * Grants what the picture pickers ask for (all-files access, the camera) and lets the picture
     * selector open: it ignores an opening within 600 ms of its last one on a clock that
     * Robolectric starts anew in each test. Call before each tap that opens it.
     */
    public static void allowPictures() throws ReflectiveOperationException {
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.MANAGE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA);
        java.lang.reflect.Field last = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, android.os.SystemClock.elapsedRealtime() - 1000);
    }

    /** Answers the picture selector the screen just opened with these files, as its result callback. */
    public static void pickPictures(java.io.File... files) {
        android.content.Intent opened = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (opened == null || !opened.getComponent().getClassName().endsWith("PictureSelectorSupporterActivity")) {
            throw new AssertionError("the picture selector did not open: " + opened);
        }
        java.util.ArrayList<com.luck.picture.lib.entity.LocalMedia> result = new java.util.ArrayList<>();
        for (java.io.File file : files) {
            com.luck.picture.lib.entity.LocalMedia media = com.luck.picture.lib.entity.LocalMedia.create();
            media.setPath(file.getAbsolutePath());
            media.setRealPath(file.getAbsolutePath());
            media.setMimeType("image/png");
            result.add(media);
        }
        com.luck.picture.lib.config.SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
    }

    /**
     * Hosts the fragment in a plain activity and at once covers it with another one in the back
     * stack, which destroys its view but keeps it, before its first answers arrive; lets them
     * arrive, then comes back to it.
     */
    public static androidx.fragment.app.FragmentActivity coveredWhileLoading(androidx.fragment.app.Fragment fragment)
            throws InterruptedException {
        androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        androidx.fragment.app.FragmentManager manager = host.getSupportFragmentManager();
        manager.beginTransaction().add(android.R.id.content, fragment).commitNow();
        manager.beginTransaction().replace(android.R.id.content, new androidx.fragment.app.Fragment()).addToBackStack(null).commit();
        manager.executePendingTransactions();
        idleFor(1000);
        manager.popBackStackImmediate();
        return host;
    }

    /** The root views of every window shown, popups and dialogs included. */
    public static List<View> roots() {
        return WindowManagerGlobal.getInstance().getWindowViews();
    }
}
