/*
 * Base popup that keeps the SelectListener that subclasses notify; SelectDialog passes onAction 1
 * for backdrop taps and 2 for button taps.
 */
package com.solrolor.www.lib.widget.dialog;

import android.view.View;
import android.widget.PopupWindow;

import com.solrolor.www.lib.data.model.SelectModel;

public abstract class SelectPopupWindow extends PopupWindow {
    protected SelectListener listener = null;

    public void setListener(SelectListener listener) {
        this.listener = listener;
    }

    public interface SelectListener<T extends SelectModel> {
        void onItemSelected(View view, T model);

        void onCancel(View view);

        void onAction(View view, int action);
    }


}
