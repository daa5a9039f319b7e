package com.garvolio.frame_ui.bean.eventbus;

/**
 * Posted when a home category is tapped; position is the category's index.
 */
public class HomeClickBean {
    public int position;

    public HomeClickBean(int position) {
        this.position = position;
    }
}
