/*
 * Stand-in for the image loader of an outside camera library that no package registry serves.
 * Written from this app's calls only: it fetches a URL's image on a background thread and sets
 * it on the view (with rounded corners for loadRoundImage); a failed load leaves the view as is.
 */
package com.cjt2325.cameralibrary.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ImageFactory {

    private static final ImageFactory INSTANCE = new ImageFactory();
    private static final float ROUND_CORNER_DP = 8;

    private final ExecutorService mExecutor = Executors.newFixedThreadPool(2);

    public static ImageFactory get() {
        return INSTANCE;
    }

    public void loadImage(Context context, ImageView view, String url) {
        load(context, view, url, false);
    }

    public void loadRoundImage(Context context, ImageView view, String url) {
        load(context, view, url, true);
    }

    private void load(final Context context, final ImageView view, final String url, final boolean round) {
        view.setTag(url);
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap;
                try (InputStream in = new URL(url).openStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                } catch (IOException e) {
                    return;
                }
                if (bitmap == null) {
                    return;
                }
                final Drawable drawable;
                if (round) {
                    RoundedBitmapDrawable rounded = RoundedBitmapDrawableFactory.create(context.getResources(), bitmap);
                    rounded.setCornerRadius(ROUND_CORNER_DP * context.getResources().getDisplayMetrics().density);
                    drawable = rounded;
                } else {
                    drawable = new BitmapDrawable(context.getResources(), bitmap);
                }
                view.post(new Runnable() {
                    @Override
                    public void run() {
                        // A recycled row may have asked for another image since.
                        if (url.equals(view.getTag())) {
                            view.setImageDrawable(drawable);
                        }
                    }
                });
            }
        });
    }
}
