/*
 * Shows or hides the soft keyboard for an EditText through the InputMethodManager taken from the
 * application context. It also stores a keyboard height through HPref.
 */
package com.solrolor.www.lib.tools;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.solrolor.www.lib.app.SApplication;
import com.solrolor.www.lib.tools.log.LogUtils;

public class KeyboardUtils {

    /**
     * 记录软键盘的高度
     *
     * @param h 高度
     */
    public static void saveKeyboardHeight(int h) {
        // Stored under the key sys_keyboard_h in the sys_lib_sharedpreferences store.
        HPref.getInstance().putByType("sys_lib_sharedpreferences", "sys_keyboard_h", h, 2);
    }
    /**
     * 显示键盘
     *
     * @param editText 焦点的EditText
     */
    public static void showKeyboard(EditText editText) {
        InputMethodManager imm = (InputMethodManager) SApplication.getAppContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Requests the keyboard for this view, then also calls toggleSoftInput with SHOW_FORCED.
        imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * 关闭键盘
     *
     * @param editText 焦点的EditText
     */
    public static void hideKeyboard(EditText editText) {
        LogUtils.log("closeKeybord");
        InputMethodManager inputManager = (InputMethodManager) SApplication.getAppContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The window token ties the request to the EditText's window; flag 0 hides the keyboard
        // whether it was shown implicitly or forced.
        inputManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }
}
