/*
 * Wraps an AlertDialog built once in the constructor with two list items and a cancel button. show
 * displays it, and a tap on an item reports the choice to the listener.
 */
package com.solrolor.baonahao_school.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Asks where a photo comes from: the camera or the gallery.
 */
public class SelectorDialog {

    public interface SelectorDialogListener {
        void onTakePhoto();

        void onSelectPhoto();
    }

    private final AlertDialog dialog;

    public SelectorDialog(Context context, final SelectorDialogListener listener) {
        dialog = new AlertDialog.Builder(context)
                .setItems(new String[]{"拍照", "从相册选择"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        // With a null listener, a tap only closes the dialog.
                        if (listener == null) {
                            return;
                        }
                        // Item order decides the callback: index 0 is the first item, the camera;
                        // any other index goes to the gallery. The item array and this check must
                        // stay in the same order.
                        if (which == 0) {
                            listener.onTakePhoto();
                        } else {
                            listener.onSelectPhoto();
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .create();
    }

    public void show() {
        dialog.show();
    }
}
