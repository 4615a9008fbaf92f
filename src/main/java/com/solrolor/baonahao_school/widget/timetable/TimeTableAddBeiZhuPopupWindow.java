/*
 * Shows a full-width popup with a text field and a save button side by side, for editing a remark.
 * setRemark fills the field before the popup is shown. The save button passes the trimmed text to
 * the listener set through setRemarkSaveListener and then closes the popup. The field belongs to
 * this instance, so its text stays between showings.
 */
package com.solrolor.baonahao_school.widget.timetable;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

/**
 * Edits a student's remark (备注) under the tapped row; saving hands the text to the listener.
 */
public class TimeTableAddBeiZhuPopupWindow extends PopupWindow {

    public interface RemarkSaveListener {
        void onRemarkSaved(String remark);
    }

    private final EditText remarkInput;
    private RemarkSaveListener remarkSaveListener;

    public TimeTableAddBeiZhuPopupWindow(Activity activity) {
        // The last argument makes the popup focusable, which lets the EditText take keyboard
        // input.
        super(new LinearLayout(activity), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        LinearLayout content = (LinearLayout) getContentView();
        content.setBackgroundColor(Color.WHITE);
        remarkInput = new EditText(activity);
        remarkInput.setHint("添加备注");
        Button save = new Button(activity);
        save.setText("保存");
        // Width 0 with weight 1 lets the field take all the width the button leaves.
        content.addView(remarkInput, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        content.addView(save);
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (remarkSaveListener != null) {
                    remarkSaveListener.onRemarkSaved(remarkInput.getText().toString().trim());
                }
                // Closes even when no listener is set, in which case the text is not passed on.
                dismiss();
            }
        });
        // Together with setOutsideTouchable, this lets touches outside the popup close it.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
    }

    public void setRemarkSaveListener(RemarkSaveListener listener) {
        this.remarkSaveListener = listener;
    }

    public void setRemark(String remark) {
        remarkInput.setText(remark);
        // Puts the cursor after the last character.
        remarkInput.setSelection(remarkInput.getText().length());
    }
}
