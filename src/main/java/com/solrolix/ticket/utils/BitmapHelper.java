/*
 * Decodes image files into bitmaps shrunk by a power-of-two sample size, and writes bitmaps back
 * to files. Decoding reads the bounds first, lets calculateInSampleSize pick the factor, and then
 * decodes the pixels with that factor.
 */
package com.solrolix.ticket.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapHelper {

    /**
     * 采用了两步完成压缩。
     * 采用BitmapFactory.Options的属性inJustDecodeBounds=true只会将图片的属性信息解码出来，
     * 而不需要将图片加载到内存中。第一次解析出outWidth，outHeight属性后，可以采用用
     * Options.inSampleSize的属性计算后填入图片的压缩度, 所以第二次解析会按照所填的inSampleSize情况返回一个压缩图片，从而减少内存占用。
     * Options.inSampleSize=2,返回一个缩放比例为1/2的图像，其大小为原始图像的1/4。
     */

    /**
     * @param path      压缩的源文件路径
     * @param reqWidth  生成的压缩后的最大宽度
     * @param reqHeight 生成的压缩后的最大高度
     * @return 压缩后的Bitmap
     */
    public static Bitmap decodeBitmapFromFile(String path, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        // The flag must be reset here, or the second decode would again return no pixels. An
        // undecodable file makes this method return null.
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * The factor doubles while the halved sides divided by it stay at or above the request. For
     * 4000x3000 and 1000x1000, factor 1 gives 2000 and 1500, which pass, so the factor becomes 2.
     * Factor 2 gives a height of 750, which fails, so 2 is returned.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;
            while ((halfHeight / inSampleSize) >= reqHeight
                    && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    /**
     * 把一个压缩后的Bitmap写到指定文件中
     */
    public static boolean compressBitmapToFile(Bitmap bmp, String file, Bitmap.CompressFormat format, int quality) {
        FileOutputStream fos = null;
        boolean b=false;
        try {
            fos = new FileOutputStream(new File(file));
            // Any exception, such as from a null bitmap or an unwritable path, is printed and
            // leaves the result false. The stream is closed in finally either way.
            b=bmp.compress(format, quality, fos);
        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            if(fos!=null){
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return b;
    }
}
