package com.garvolio.frame_ui.base;

/**
 * A screen that a presenter reports to.
 */
public interface IView {
}
