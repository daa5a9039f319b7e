package com.garvolio.frame_ui.bean;

/**
 * The data that IEpidemicSituationDataView receives.
 */
public class MyEpidemicSituationDataBean {
}
