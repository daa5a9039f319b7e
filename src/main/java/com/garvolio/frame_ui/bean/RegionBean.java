package com.garvolio.frame_ui.bean;

/**
 * One region entry of the region JSON array.
 */
public class RegionBean {
    public String name;
    public String code;
}
