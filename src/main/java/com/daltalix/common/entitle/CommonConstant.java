/*
 * Collects app-wide constants: a temporary directory and APK file name, paging defaults (page 1,
 * 15 items per page), a grid span of 3, and an image view size of 1200 by 1600. It also holds
 * string keys and integer codes for item types.
 */
package com.daltalix.common.entitle;

public class CommonConstant {
    public static final String APP_TEMP_DIR = "/jinan_files";
    public static final String APK_FILE_NAME = "cloud.apk";
    public static final int SPAN_COUNT = 3;
    public static final int PAGE_SIZE = 15;
    public static final int CURRENT_PAGE = 1;
    /**
     * Each key string is the same as its constant's name. Renaming the constant leaves the key
     * unchanged, but editing the string changes the key itself.
     */
    public static final String SAVE_CACHE_KEY = "SAVE_CACHE_KEY";
    public static final String BIND_CODE = "BIND_CODE";
    public static final String CUSTOMMER_TAG = "CUSTOMMER_TAG";
    public static final String NANJINGBINDID = "eMJYdOsPVdeK+mETseclGq4cwMdqErsGu8VX3CxxpOgFcBG9yKHfKE5gdcKoCAK2";
    public static final String JUNLAIBINDID = "g7IZA3SrW8yDB6o/Tz5L78K53fKQJ8E2NTeNXwxhC/IFcBG9yKHfKE5gdcKoCAK2";
    public static final String KEHUJI_ADDRESS = "https://portal.example";
    /**
     * 1200 by 1600 keeps a 3:4 width-to-height ratio.
     */
    public static final int IMAGE_VIEW_WIDTH = 1200;
    public static final int IMAGE_VIEW_HEIGHT = 1600;

    public static final String CURRENT_GRID = "CURRENT_GRID";
    public static final String ADDRESS_TYPE = "ADDRESS_TYPE";
    public static final String APP_PROJECT_NAME = "APP_PROJECT_NAME";
    public static final String APP_USER_FULL_NAME = "APP_USER_FULL_NAME";
    public static final String PRIVATE_ACCEPTED = "PRIVATE_ACCEPTED";
    public static final String LOGIN_PEOPLE_NAME_PASSWORD = "LOGIN_PEOPLE_NAME_PASSWORD";

    public static final String SAFE_CLOUD_V3 = "SAFE_CLOUD_V3";

    public static final String APP_NOTICE_TIME = "APP_NOTICE_TIME";

    public static final String LOGIN_SESSION = "LOGIN_SESSION";
    public static final String CURRENT_USER = "CURRENT_USER";
    public static final String PUB_KEY = "PUB_KEY";
    public static final String USER_SIGNATURE = "USER_SIGNATURE";
    public static final String JPUSH_BIND_STATUS = "JPUSH_BIND_STATUS";
    public static final String LOGIN_TOKEN = "LOGIN_TOKEN";
    public static final String LOGIN_REFRESH_TOKEN = "LOGIN_REFRESH_TOKEN";
    public static final String HEAD_ID = "HEAD_ID";
    public static final String INNER_IP_ADDRESS = "INNER_IP_ADDRESS";

    /**
     * The type codes 0 to 10, 11 to 16, 21, 22 and 31 are all distinct, so one switch on the code
     * can tell any two of them apart.
     */
    public static final int COMMON_MULTI_TYPE_0 = 0;
    public static final int COMMON_MULTI_TYPE_1 = 1;
    public static final int COMMON_MULTI_TYPE_2 = 2;
    public static final int COMMON_MULTI_TYPE_3 = 3;
    public static final int COMMON_MULTI_TYPE_4 = 4;
    public static final int COMMON_MULTI_TYPE_5 = 5;
    public static final int COMMON_MULTI_TYPE_6 = 6;
    public static final int COMMON_MULTI_TYPE_7 = 7;
    public static final int COMMON_MULTI_TYPE_8 = 8;
    public static final int COMMON_MULTI_TYPE_9 = 9;
    /**
     * Code 10 marks a completed inspection.
     */
    public static final int COMMON_MULTI_TYPE_10 = 10;//巡查完成
    public static final int COMMON_MULTI_TYPE_31 = 31;
    public static final int COMMON_MULTI_EDIT_TYPE_11 = 11;
    public static final int COMMON_MULTI_EDIT_TYPE_12 = 12;
    public static final int COMMON_MULTI_EDIT_TYPE_13 = 13;
    public static final int COMMON_MULTI_EDIT_TYPE_14 = 14;
    public static final int COMMON_MULTI_EDIT_TYPE_15 = 15;
    public static final int COMMON_MULTI_EDIT_TYPE_16 = 16;
    /**
     * Codes 21 and 22 both mean a plain selection that also offers adding.
     */
    public static final int SPECIAL_MULTI_TYPE_SELECT_1 = 21;//普通选择，带添加
    public static final int SPECIAL_MULTI_TYPE_SELECT_2 = 22;//普通选择，带添加


}
