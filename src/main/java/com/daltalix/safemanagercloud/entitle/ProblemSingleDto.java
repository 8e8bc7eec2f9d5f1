/*
 * Holds one list entry's position and whether it is selected; both are primitives, so a new
 * instance starts at position 0, unselected.
 */
package com.daltalix.safemanagercloud.entitle;

/**
 * description: 问题清单单个item
 */
public class ProblemSingleDto {
    //position
    private int position;
    //是否已选中
    private boolean isSelect;

    public int getPosition() {
        return position;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
