package com.solrolix.ticket.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.solrolix.ticket.ui.ApiAddress;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Helpers for WeChat share messages: thumbnails as JPEG bytes under a size limit (in KB), and the
 * transaction ids.
 */
public class Util {

    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle, int maxKb) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        int quality = 100;
        bmp.compress(Bitmap.CompressFormat.JPEG, quality, output);
        while (output.size() > maxKb * 1024 && quality > 10) {
            output.reset();
            quality -= 10;
            bmp.compress(Bitmap.CompressFormat.JPEG, quality, output);
        }
        if (needRecycle) {
            bmp.recycle();
        }
        return output.toByteArray();
    }

    /**
     * Downloads the image at url (relative paths on the image host) and returns it as a thumbnail
     * of at most maxKb; null when it cannot be had.
     */
    public static byte[] getHtmlByteArray(String url, int maxKb) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        if (!url.startsWith("http")) {
            url = ApiAddress.INSTANCE.getImageUrl() + url;
        }
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            try (InputStream in = conn.getInputStream()) {
                Bitmap bmp = BitmapFactory.decodeStream(in);
                if (bmp == null) {
                    return null;
                }
                return bmpToByteArray(bmp, true, maxKb);
            } finally {
                conn.disconnect();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String buildTransaction(String type) {
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }
}
