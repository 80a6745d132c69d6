/*
 * Loads images into ImageViews through one shared Glide RequestManager that is bound to the
 * application, so its requests do not follow any single screen's lifecycle. Each loader turns a
 * relative path into a full URL by putting the server image base address in front of any value
 * that does not start with "http", for example "a/1.png" becomes base + "a/1.png". It then chains
 * its own placeholder, cache, size and crop options. The onStart, onStop and onDestroy methods
 * pass lifecycle calls to that shared manager, which pauses, resumes or clears all of its requests
 * together.
 */
package com.solrolix.ticket.utils;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.solrolix.lib.CommonLib;
import com.solrolix.lib.utils.BlurTransformation;
import com.solrolix.ticket.App;
import com.solrolix.ticket.R;
import com.solrolix.ticket.ui.ApiAddress;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class GlideUtil {

    /**
     * Built when the class is first used, so CommonLib's application must already be available by
     * then.
     */
    private static RequestManager manager = Glide.with(CommonLib.Companion.getApplication());


    public static void loadNormalAvatar(ImageView imageView, String uri) {
        loadNormalAvatar(imageView, uri, R.mipmap.default_avater);
    }

    public static void loadNormalAvatar(ImageView imageView, String uri, int placeHolder) {
        // A null or empty uri is not prefixed, so Glide gets no usable address and shows the
        // placeholder instead of loading the bare base address.
        if (!TextUtils.isEmpty(uri) && !uri.startsWith("http"))
            uri = ApiAddress.INSTANCE.getImageUrl() + uri;
        // Both the disk cache and the memory cache are skipped, so an avatar that has changed
        // behind the same URL is fetched again on every call.
        manager.load(uri).fallback(placeHolder).error(placeHolder).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(imageView);
    }

    public static void loadImage(ImageView imageView, String uri) {
        loadImage(imageView, uri, 0);
    }

    public static void loadImage(ImageView imageView, String url, int placeholder) {

        // Empty input skips Glide entirely; with the default placeholder of 0 from the
        // two-argument overload, the view is cleared.
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(placeholder);
            return;
        }
        String uri = url;
        if (!uri.startsWith("http"))
            uri = ApiAddress.INSTANCE.getImageUrl() + uri;
        // frame(1000) picks the frame at 1000 microseconds when the address points to a video.
        manager.load(uri).centerCrop().frame(1000).fallback(placeholder).error(placeholder).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
    }
    /**
     * 加载原始图
     **/
    public static void loadOriginImage(ImageView imageView, String uri) {
        // Unlike loadImage, an empty uri leaves the view's current image untouched.
        if (TextUtils.isEmpty(uri)) return;
        if (!uri.startsWith("http"))
            uri = ApiAddress.INSTANCE.getImageUrl() + uri;
        // SIZE_ORIGINAL decodes at full resolution instead of scaling down to the view size.
        manager.load(uri).override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
    }

    public static void loadIconImage(ImageView img, String url, int defaultId, int size) {
        String imgurl = url;
        if (!TextUtils.isEmpty(imgurl) && !imgurl.startsWith("http"))
            imgurl = ApiAddress.INSTANCE.getImageUrl() + imgurl;

        // override(size) decodes to a square of size by size pixels, and dontAnimate shows the
        // result without a crossfade.
        manager.load(imgurl).fallback(defaultId).error(defaultId).override(size).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().into(img);
    }

    public static void loadBlurImage(ImageView imageView, String uri, int placeHolder) {
        if (TextUtils.isEmpty(uri)) {
            imageView.setImageResource(placeHolder);
            return;
        }
        String url = uri;
        if (!uri.startsWith("http"))
            url = ApiAddress.INSTANCE.getImageUrl() + uri;
        // The image is shrunk to 120x120 before the blur of radius 25, so blurring works on few
        // pixels.
        manager.load(url).centerCrop().fallback(placeHolder).error(placeHolder).override(120, 120).apply(RequestOptions.bitmapTransform(new BlurTransformation(App.mContext, 25))).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
    }

    public static void loadImageRound(ImageView img, String url, int radiusDp) {
        loadImageRound(img, url, radiusDp, 0);
    }

    public static void loadImageRound(ImageView img, String url, int radiusDp, int defaultImageRes) {
        String imgurl = url;
        if (!TextUtils.isEmpty(imgurl) && !imgurl.startsWith("http"))
            imgurl = ApiAddress.INSTANCE.getImageUrl() + imgurl;
        // transform replaces the earlier centerCrop option, and the radius is converted from dp to
        // pixels for the current screen density.
        manager.load(imgurl).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).error(defaultImageRes).transform(new CenterCrop(), new RoundedCorners(UIUtil.dip2px(App.mContext, radiusDp))).into(img);
    }

    public static void loadImageFitCenter(ImageView img, String url, int reflude){

        String imageUrl = url;
        if (!TextUtils.isEmpty(imageUrl) && !imageUrl.startsWith("http"))
            imageUrl = ApiAddress.INSTANCE.getImageUrl() + imageUrl;
        manager.load(imageUrl).fitCenter().diskCacheStrategy(DiskCacheStrategy.ALL).into(img);
    }

    /**
     * Resumes requests that onStop paused.
     */
    public static void onStart() {
        if (manager != null) manager.onStart();
    }

    public static void onStop() {
        if (manager != null) {
            manager.onStop();
        }
    }

    /**
     * The field is not rebuilt after this call, so later loads still go through the same destroyed
     * manager.
     */
    public static void onDestroy() {
        if (manager != null) {
            manager.onDestroy();
        }
    }
}
