/*
 * Empties the app's internal cache folder, its external cache folder and any extra folders given
 * by path. Contents are deleted depth first, and the folders themselves are kept.
 */
package com.lc.testjz.util;

import android.content.Context;

import java.io.File;

/**
 * 清除本应用的缓存
 */
public class DataCleanManager {

    /**
     * 清除内部缓存、外部缓存及传入的文件夹，文件夹本身保留
     */
    public static void cleanApplicationData(Context context, String... filepath) {
        deleteFilesByDirectory(context.getCacheDir());
        deleteFilesByDirectory(context.getExternalCacheDir());
        // A varargs array is null only when a caller passes null explicitly. With no extra paths
        // the array is empty, and the loop below does nothing.
        if (filepath == null) {
            return;
        }
        for (String filePath : filepath) {
            deleteFilesByDirectory(new File(filePath));
        }
    }

    private static void deleteFilesByDirectory(File directory) {
        // getExternalCacheDir can return null, and a given path may name a plain file or nothing
        // at all. All three cases are skipped.
        if (directory == null || !directory.isDirectory()) {
            return;
        }
        // listFiles returns null on an I/O error, not an empty array.
        File[] files = directory.listFiles();
        if (files == null) {
            return;
        }
        for (File item : files) {
            // Sub-folders are emptied first, because File.delete removes only an empty directory.
            if (item.isDirectory()) {
                deleteFilesByDirectory(item);
            }
            item.delete();
        }
    }
}
