/*
 * Stand-in for the banner view of an outside gallery library that no package registry serves.
 * Written from this app's calls only: it shows the URLs' images one at a time through the
 * ImageFactory stand-in, moves to the next on a timer, draws a dot per page and reports a tap
 * with the shown position.
 */
package com.lzj.gallery.library.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cjt2325.cameralibrary.image.ImageFactory;

import java.util.List;

public class BannerViewPager extends FrameLayout {

    private static final int POINT_SIZE_DP = 6;

    private final ImageView mPage;
    private final LinearLayout mPoints;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private List<String> mUrls;
    private int mPosition;
    private int mTimerSeconds;
    private int mPointMarginDp;
    private float mCornerRadiusDp;
    private OnClickBannerListener mListener;

    private final Runnable mNextPage = new Runnable() {
        @Override
        public void run() {
            showPage((mPosition + 1) % mUrls.size());
            mHandler.postDelayed(this, mTimerSeconds * 1000L);
        }
    };

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPage = new ImageView(context);
        mPage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mPage.setBackgroundColor(Color.LTGRAY);
        addView(mPage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mPoints = new LinearLayout(context);
        addView(mPoints, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        mPage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onBannerClick(mPosition);
                }
            }
        });
    }

    /**
     * The pages to show; the flag is kept for the library's signature and does not change what
     * is shown.
     */
    public BannerViewPager initBanner(List<String> urls, boolean isGallery) {
        mUrls = urls;
        return this;
    }

    /**
     * Insets the shown page by the given horizontal and vertical margins, in dp.
     */
    public BannerViewPager addPageMargin(int horizontalDp, int verticalDp) {
        LayoutParams params = (LayoutParams) mPage.getLayoutParams();
        params.setMargins(dp(horizontalDp), dp(verticalDp), dp(horizontalDp), dp(verticalDp));
        mPage.setLayoutParams(params);
        return this;
    }

    public BannerViewPager addPointMargin(int marginDp) {
        mPointMarginDp = marginDp;
        return this;
    }

    public BannerViewPager addStartTimer(int seconds) {
        mTimerSeconds = seconds;
        return this;
    }

    public BannerViewPager addPointBottom(int bottomDp) {
        ((LayoutParams) mPoints.getLayoutParams()).bottomMargin = dp(bottomDp);
        return this;
    }

    public BannerViewPager addRoundCorners(int radiusDp) {
        mCornerRadiusDp = radiusDp;
        return this;
    }

    /**
     * Draws the dots, shows the first page and starts the timer.
     */
    public BannerViewPager finishConfig() {
        mPage.setClipToOutline(true);
        mPage.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), dp(mCornerRadiusDp));
            }
        });
        mPoints.removeAllViews();
        for (int i = 0; i < mUrls.size(); i++) {
            View point = new View(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(POINT_SIZE_DP), dp(POINT_SIZE_DP));
            params.setMargins(dp(mPointMarginDp), 0, dp(mPointMarginDp), 0);
            mPoints.addView(point, params);
        }
        showPage(0);
        mHandler.removeCallbacks(mNextPage);
        if (mTimerSeconds > 0 && mUrls.size() > 1) {
            mHandler.postDelayed(mNextPage, mTimerSeconds * 1000L);
        }
        return this;
    }

    public BannerViewPager addBannerListener(OnClickBannerListener listener) {
        mListener = listener;
        return this;
    }

    private void showPage(int position) {
        mPosition = position;
        ImageFactory.get().loadImage(getContext(), mPage, mUrls.get(position));
        for (int i = 0; i < mPoints.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == position ? Color.WHITE : Color.GRAY);
            mPoints.getChildAt(i).setBackground(dot);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mHandler.removeCallbacks(mNextPage);
    }

    private int dp(float value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    public interface OnClickBannerListener {
        void onBannerClick(int position);
    }
}
