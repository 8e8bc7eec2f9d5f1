/*
 * Holder that pairs a list of FactorBeanDto with a boolean flag. The list reference is stored as
 * passed, so later changes to that list show through getMlist.
 */
package com.daltalix.safemanagercloud.entitle.event;

import com.daltalix.safemanagercloud.entitle.FactorBeanDto;

import java.util.List;

public class ReasonEvent {
    List<FactorBeanDto> mlist;
    boolean isDirect;

    public ReasonEvent(List<FactorBeanDto> mlist, boolean isDirect) {
        this.mlist = mlist;
        this.isDirect = isDirect;
    }

    public List<FactorBeanDto> getMlist() {
        return mlist;
    }

    public boolean isDirect() {
        return isDirect;
    }

    public void setDirect(boolean direct) {
        isDirect = direct;
    }

    public void setMlist(List<FactorBeanDto> mlist) {
        this.mlist = mlist;
    }
}
