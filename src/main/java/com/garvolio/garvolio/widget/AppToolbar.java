/*
 * A compound bar that inflates its own layout into itself and takes its title and optional submit
 * label from XML attributes. Screens fetch the close icon and the submit text through the
 * accessors to attach listeners. They may replace the title later with setTitle.
 */
package com.garvolio.garvolio.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garvolio.garvolio.R;

/**
 * A screen's top bar: a close icon, a title and, where the layout gives one, a submit text.
 */
public class AppToolbar extends RelativeLayout {

    private final ImageView iv_toolbar_cancel;
    private final TextView tv_toolbar_title;
    private final TextView tv_toolbar_submit;

    public AppToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_app_toolbar, this);
        iv_toolbar_cancel = findViewById(R.id.iv_toolbar_cancel);
        tv_toolbar_title = findViewById(R.id.tv_toolbar_title);
        tv_toolbar_submit = findViewById(R.id.tv_toolbar_submit);
        // Attributes that the XML does not set read as null, which leaves the title blank.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.AppToolbar);
        tv_toolbar_title.setText(array.getString(R.styleable.AppToolbar_toolbarTitle));
        String submit = array.getString(R.styleable.AppToolbar_submitText);
        array.recycle();
        tv_toolbar_submit.setText(submit);
        // With no submitText the submit view is GONE, so a screen that still listens to it never
        // receives a click.
        tv_toolbar_submit.setVisibility(TextUtils.isEmpty(submit) ? View.GONE : View.VISIBLE);
    }

    public ImageView cancelIv() {
        return iv_toolbar_cancel;
    }

    public TextView submitTxt() {
        return tv_toolbar_submit;
    }

    public void setTitle(String title) {
        tv_toolbar_title.setText(title);
    }
}
