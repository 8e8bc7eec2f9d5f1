/*
 * Holds one scoring item with its name strings, its reasons and two scores that are stored as text
 * but exposed as ints through toInt.
 */
package com.daltalix.safemanagercloud.entitle;

import java.util.List;

public class PointSafeItemDto {
    private String bigObject;
    private String itemType;
    /**
     * Kept as Strings because the response may send "" (see PointScoreItemDto). The getters read
     * "" or null as 0 and truncate decimals.
     */
    private String score;
    private String totalScore;
    private List<String> reasonList;

    public String getBigObject() {
        return bigObject;
    }

    public String getItemType() {
        return itemType;
    }

    public List<String> getReasons() {
        return reasonList;
    }

    public int getScore() {
        return toInt(score);
    }

    public int getTotalScore() {
        return toInt(totalScore);
    }

    /**
     * Parses through Double, so "87.9" gives 87 and "-2.7" gives -2. A non-numeric string throws
     * NumberFormatException, and values beyond the int range clamp to Integer.MAX_VALUE or
     * Integer.MIN_VALUE.
     */
    private static int toInt(String value) {
        return value == null || value.trim().isEmpty() ? 0 : Double.valueOf(value).intValue();
    }

    public void setBigObject(String bigObject) {
        this.bigObject = bigObject;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public void setReasons(List<String> reasons) {
        this.reasonList = reasons;
    }

    /**
     * Stores the int as its decimal text, so getScore returns the same number.
     */
    public void setScore(int score) {
        this.score = String.valueOf(score);
    }

    public void setTotalScore(int totalScore) {
        this.totalScore = String.valueOf(totalScore);
    }
}
