/*
 * Serializable value object, so it can be put into an Intent or Bundle as an extra. Each of the
 * two constructors fills its own field group, and only type is shared between them. Fields that a
 * constructor does not take keep their defaults, null for strings and 0 for ints. Code that reads
 * card fields from a detail object, or detail fields from a card, therefore gets null.
 */
package com.garvolio.frame_ui.haoli;

import java.io.Serializable;

/**
 * A recommendation. The sixteen-argument form holds a card (course, coach and venue); the
 * six-argument form holds the detail texts paired with it. type is the category label.
 */
public class HomeRecommendBean implements Serializable {
    /**
     * Card fields, filled only by the sixteen-argument constructor.
     */
    public String pic;
    public String title;
    public String bigintimeStr;
    public String endtimeStr;
    public String phone;
    public String address;
    public String dateCount;
    public String status;
    public String coachName;
    public String placeName;
    /**
     * Left at 0 by the six-argument constructor, like cooperateType, where 0 means a cooperating
     * coach.
     */
    public int recommendType;
    public String teachYear;
    /**
     * 0 a cooperating coach, 1 the platform's own.
     */
    public int cooperateType;
    public String picCoach;
    public String picPlace;
    /**
     * The only field that both constructors set.
     */
    public String type;

    /**
     * Detail fields, filled only by the six-argument constructor.
     */
    public String production;
    public String tips;
    public String productionPlace;
    public String experience;
    public String glory;

    public HomeRecommendBean(String pic, String title, String bigintimeStr, String endtimeStr, String phone,
                             String address, String dateCount, String status, String coachName, String placeName,
                             int recommendType, String teachYear, int cooperateType, String picCoach,
                             String picPlace, String type) {
        this.pic = pic;
        this.title = title;
        this.bigintimeStr = bigintimeStr;
        this.endtimeStr = endtimeStr;
        this.phone = phone;
        this.address = address;
        this.dateCount = dateCount;
        this.status = status;
        this.coachName = coachName;
        this.placeName = placeName;
        this.recommendType = recommendType;
        this.teachYear = teachYear;
        this.cooperateType = cooperateType;
        this.picCoach = picCoach;
        this.picPlace = picPlace;
        this.type = type;
    }

    public HomeRecommendBean(String production, String tips, String productionPlace, String experience,
                             String glory, String type) {
        this.production = production;
        this.tips = tips;
        this.productionPlace = productionPlace;
        this.experience = experience;
        this.glory = glory;
        this.type = type;
    }
}
