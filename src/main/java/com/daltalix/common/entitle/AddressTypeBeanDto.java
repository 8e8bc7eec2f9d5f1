package com.daltalix.common.entitle;

/**
 * One address type (POI category) and whether it is chosen.
 */
public class AddressTypeBeanDto {
    private String name;
    private boolean select;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
