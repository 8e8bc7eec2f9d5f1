/*
 * Abstract factory that builds a PlayerLayer for a given Context.
 */
package com.daltalix.safemanagercloud.basevideo;

import android.content.Context;

public abstract class ViewFactory {

    public abstract PlayerLayer createView(Context context);
}
