/*
 * A centred text view fixed to the no-data message, which list screens show or hide in place of
 * their lists.
 */
package com.garvolio.garvolio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.garvolio.garvolio.R;

/**
 * The "no data" message shown in place of an empty list.
 */
public class EmptyView extends TextView {

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setText(R.string.empty_no_data);
    }

    public void showEmptyData() {
        setVisibility(View.VISIBLE);
    }

    public void hideView() {
        // GONE rather than INVISIBLE, so the view stops taking layout space.
        setVisibility(View.GONE);
    }
}
