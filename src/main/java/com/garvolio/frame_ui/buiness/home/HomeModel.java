package com.garvolio.frame_ui.buiness.home;

/**
 * Home data source; HomePresenter builds its lists in memory and asks nothing of it.
 */
public class HomeModel {
}
