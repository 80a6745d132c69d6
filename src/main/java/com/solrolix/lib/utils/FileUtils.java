/*
 * Measures and empties the app's internal and external cache folders. Both walks recurse through
 * subfolders and skip any folder that is null or cannot be listed.
 */
package com.solrolix.lib.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

public class FileUtils {
    /**
     * Size of the internal and external cache folders, in megabytes: "0.00M".
     */
    public static String getTotalCacheSize(Context context) throws Exception {
        long size = folderSize(context.getCacheDir()) + folderSize(context.getExternalCacheDir());
        // The byte count is divided by 1024 twice, so 3,145,728 bytes prints as 3.00M; Locale.US
        // keeps the decimal point a dot.
        return String.format(Locale.US, "%.2fM", size / 1024f / 1024f);
    }

    /** Empties the internal and external cache folders. */
    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long folderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += folderSize(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        if (dir == null) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        // Each child is emptied before its own delete, since a non-empty folder cannot be deleted;
        // the cache folders themselves are kept.
        for (File child : children) {
            deleteContents(child);
            child.delete();
        }
    }
}
