package com.garvolio.frame_ui.haoli;

/**
 * A category: its home icon, its venue-strip icon unselected and selected, its name, and whether
 * it is the strip's current choice.
 */
public class HomeTopBean {
    public int resId;
    public int resIdPlace;
    public int resIdPlaceSelected;
    public String name;
    public boolean selected;

    public HomeTopBean(int resId, int resIdPlace, int resIdPlaceSelected, String name, boolean selected) {
        this.resId = resId;
        this.resIdPlace = resIdPlace;
        this.resIdPlaceSelected = resIdPlaceSelected;
        this.name = name;
        this.selected = selected;
    }
}
