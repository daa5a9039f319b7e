package com.garvolio.frame_ui.bean.contacts;

/**
 * A contact row: status and statusCDC are codes 0, 1, 3, 4 or 5; letters is the sort key.
 */
public class ContactsBean {
    public String name;
    public String ccCode;
    public String phoneNum;
    public int status;
    public int statusCDC;
    public String letters;

    public String getLetters() {
        return letters;
    }
}
