package com.garvolio.frame_ui.bean;

/**
 * The user load result that IMineView receives.
 */
public class MyUserResult {
}
