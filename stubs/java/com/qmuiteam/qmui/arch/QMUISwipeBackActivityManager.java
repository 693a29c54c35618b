// Stand-in for QMUI's arch module (com.qmuiteam.qmui.arch): remembers the application; the app uses no swipe-back.
package com.qmuiteam.qmui.arch;

import android.app.Application;

public final class QMUISwipeBackActivityManager {

    private static Application sApplication;

    private QMUISwipeBackActivityManager() {}

    /** Safe to call again; the first application is kept */
    public static void init(Application application) {
        if (sApplication == null) {
            sApplication = application;
        }
    }
}
