package com.garvolio.frame_ui.buiness.discover;

/**
 * Discover data source; HomePresenter creates it and asks nothing of it.
 */
public class DiscoverModel {
}
