/*
 * Toggles the soft keyboard through a lazily cached InputMethodManager.
 */
package com.solrolor.baonahao_school.utils;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

public class InputMethodUtils {

    private static InputMethodManager inputMethodManager = null;

    public static void toggleKeyboard(Context context) {
        final InputMethodManager imm = getInputMethodManager(context);
        if (imm != null) {
            // Shows the keyboard if hidden and hides it if shown; HIDE_NOT_ALWAYS leaves a
            // keyboard shown with SHOW_FORCED open.
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    private static InputMethodManager getInputMethodManager(Context context) {
        if (inputMethodManager == null) {
            // Only the first call's context is used; later contexts are ignored.
            inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        return inputMethodManager;
    }
}
