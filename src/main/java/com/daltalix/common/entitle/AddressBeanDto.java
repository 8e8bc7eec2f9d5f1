/*
 * Pairs an address string with a flag marking whether it is selected; the two start as null and
 * false.
 */
package com.daltalix.common.entitle;

public class AddressBeanDto {
    private String address;

    private boolean isSelect;

    public String getAddress() {
        return address;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

}
