package com.solrolix.ticket.utils;

import android.graphics.Bitmap;

import com.solrolix.lib.utils.MediaUtils;
import com.solrolix.ticket.App;

import java.io.File;

/**
 * Local copies of the downloaded explore videos (App.downLoadVideo) and video thumbnails.
 */
public class FileUtils {

    /**
     * Where the copy of the video at url is kept: the app's files/video folder, named after the
     * url's last path part.
     */
    public static File getVideoFile(String url) {
        File dir = new File(App.mContext.getFilesDir(), "video");
        return new File(dir, url.substring(url.lastIndexOf('/') + 1));
    }

    /**
     * The path of the downloaded copy of the video at url, or null when there is none.
     */
    public static String getVideoDir(String url) {
        File file = getVideoFile(url);
        return file.exists() ? file.getAbsolutePath() : null;
    }

    public static Bitmap getVideoFirstFrame(String url) {
        return new MediaUtils().getVideoFirstFrame(url);
    }
}
