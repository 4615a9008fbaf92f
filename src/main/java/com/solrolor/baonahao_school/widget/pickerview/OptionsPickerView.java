/*
 * Dialog with a title and submit and cancel buttons around a wheel of options. The constructor
 * inflates its layout into the container supplied by BasePickerView and tags both buttons, so that
 * a single onClick can tell them apart. Cancel only dismisses the dialog. Submit reads the wheel's
 * current indices and passes the first three to the listener, if one is set, then dismisses the
 * dialog either way.
 */
package com.solrolor.baonahao_school.widget.pickerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.widget.pickerview.view.BasePickerView;
import com.solrolor.baonahao_school.widget.pickerview.view.WheelView2;

public class OptionsPickerView<T> extends BasePickerView implements View.OnClickListener {

    WheelView2 wheelOptions;
    private View submitButton, cancelButton;
    private TextView titleView;
    private OnOptionsSelectListener listener;

    public OptionsPickerView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.pickerview_options, contentContainer);
        submitButton = findViewById(R.id.btnSubmit);
        submitButton.setTag("submit");
        cancelButton = findViewById(R.id.btnCancel);
        cancelButton.setTag("cancel");
        submitButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        titleView = (TextView) findViewById(R.id.tvTitle);
        //选项选择器
        View optionsPickerView = findViewById(R.id.optionspicker);
        wheelOptions = new WheelView2<>(optionsPickerView);
    }

    @Override
    public void onClick(View v) {
        // Every clicked view must carry a String tag; only "cancel" is matched, and any other tag
        // is handled as submit.
        String tag = (String) v.getTag();
        if (tag.equals("cancel")) {
            dismiss();
        } else {
            if (listener != null) {
                int[] optionsCurrentItems = wheelOptions.getCurrentItems();
                // getCurrentItems must return at least three entries, one for each level of the
                // wheel.
                listener.onOptionsSelect(optionsCurrentItems[0], optionsCurrentItems[1], optionsCurrentItems[2]);
            }
            dismiss();
        }
    }

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3);
    }
}
