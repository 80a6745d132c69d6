/*
 * getDrawable must return a Drawable at once, so it returns an empty UrlDrawable and fills it when
 * Glide delivers the bitmap. Setting the TextView's text again then makes the text lay out once
 * more, using the new bounds. Sources that do not start with "http" get the image base address in
 * front of them.
 */
package com.solrolix.ticket.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.solrolix.ticket.ui.ApiAddress;

/**
 * Html.ImageGetter for the <img> tags of a TextView's HTML: each image is loaded with Glide and
 * drawn at most maxWidth pixels wide (0 = its own width), then the TextView's text is laid out
 * again.
 */
public class GlideImageGeter implements Html.ImageGetter {
    private final Context context;
    private final TextView textView;
    private final int maxWidth;

    public GlideImageGeter(Context context, TextView textView) {
        this(context, textView, 0);
    }

    public GlideImageGeter(Context context, TextView textView, int maxWidth) {
        this.context = context;
        this.textView = textView;
        this.maxWidth = maxWidth;
    }

    @Override
    public Drawable getDrawable(String source) {
        final UrlDrawable urlDrawable = new UrlDrawable();
        // An empty source returns a placeholder that loads nothing and draws nothing.
        if (TextUtils.isEmpty(source)) {
            return urlDrawable;
        }
        if (!source.startsWith("http")) {
            // For example, "/a.png" becomes ApiAddress image URL + "/a.png"; both http and https
            // sources are left as they are.
            source = ApiAddress.INSTANCE.getImageUrl() + source;
        }
        Glide.with(context).asBitmap().load(source).into(new CustomTarget<android.graphics.Bitmap>() {
            @Override
            public void onResourceReady(@NonNull android.graphics.Bitmap resource, @Nullable Transition<? super android.graphics.Bitmap> transition) {
                int width = resource.getWidth();
                int height = resource.getHeight();
                // The image is scaled to exactly maxWidth and keeps its aspect ratio, so narrow
                // images are enlarged too. For example, 1200x800 with maxWidth 600 gives 600x400,
                // and 300x200 also gives 600x400; the integer division drops any fraction.
                if (maxWidth > 0 && width > 0) {
                    height = height * maxWidth / width;
                    width = maxWidth;
                }
                BitmapDrawable drawable = new BitmapDrawable(context.getResources(), resource);
                drawable.setBounds(0, 0, width, height);
                // The outer bounds set the space the text layout reserves, and the inner bounds
                // set where the bitmap is drawn.
                urlDrawable.setBounds(0, 0, width, height);
                urlDrawable.drawable = drawable;
                // Setting the same text again makes the TextView measure the image span again with
                // its new size.
                textView.setText(textView.getText());
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
        return urlDrawable;
    }

    private static class UrlDrawable extends BitmapDrawable {
        /**
         * Before the load finishes this is null, so draw paints nothing.
         */
        Drawable drawable;

        @Override
        public void draw(Canvas canvas) {
            if (drawable != null) {
                drawable.draw(canvas);
            }
        }
    }
}
