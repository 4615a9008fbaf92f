/*
 * Hands out the common dialogs; createSelectorDialog only constructs a SelectorDialog, which the
 * caller still has to show.
 */
package com.solrolor.baonahao_school.widget.dialog;

import android.content.Context;

/**
 * Creates the app's common dialogs.
 */
public class DialogFactory {

    public static SelectorDialog createSelectorDialog(Context context, SelectorDialog.SelectorDialogListener listener) {
        return new SelectorDialog(context, listener);
    }
}
