/*
 * Adapts DialogChoice's bottom option sheet to this class's own callback type. init shows the
 * sheet through the parent's show method and forwards each chosen view and position to the
 * caller's listener.
 */
package com.daltalix.common.widget;

import android.content.Context;
import android.view.View;

import java.util.List;

/**
 * The same bottom option sheet as DialogChoice, with its own callback type.
 */
public class BottomDialogChoose extends DialogChoice {

    public interface ClickBackInterface {
        void callBackFunction(View view, int position);
    }

    public BottomDialogChoose(Context context) {
        super(context);
    }

    public void init(Context context, String cancelText, final ClickBackInterface clickBack, List<String> items) {
        show(context, cancelText, items, new DialogChoice.ClickBackInterface() {
            @Override
            public void callBackFunction(View view, int position) {
                // A null listener is allowed; the click is then ignored.
                if (clickBack != null) {
                    clickBack.callBackFunction(view, position);
                }
            }
        });
    }
}
