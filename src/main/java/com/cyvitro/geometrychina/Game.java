package com.cyvitro.geometrychina;

/**
 * 游戏基础信息类
 */
public class Game {
    public static final int MaxAdRe = 3;

    /**
     * markettag 1：三星，2：亚马逊，0：谷歌和其它。
     */
    public static int markettag = 0;
    /**
     * rating_url 谷歌等评价地址。
     */
    public static String rating_url = "market://details?id="
            + AppActivity.class.getPackage().getName();
    /**
     * rating_url_samsung 三星评价地址。
     */
    public static String rating_url_samsung = "samsungapps://ProductDetail/"
            + AppActivity.class.getPackage().getName();
    /**
     * rating_url_ymx 亚马逊评价地址。
     */
    public static String rating_url_ymx = "amzn://apps/android?p="
            + AppActivity.class.getPackage().getName();

    /**
     * getMoreGame opens this as an ACTION_VIEW intent. Unlike the rating URLs, it names a fixed
     * package and does not follow markettag.
     */
    public static String moregame_url = "market://details?id=com.cyvitro.spacekey";

    /**
     * ad_place_id 插屏广告位，占位值。
     */
    public static String ad_place_id = "0000000";

}
