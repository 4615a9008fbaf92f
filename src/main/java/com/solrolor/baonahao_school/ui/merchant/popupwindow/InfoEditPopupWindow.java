/*
 * Pop-up with one text field and ok/cancel buttons. Ok passes the field's current text to the
 * InfoEditSelectedListener given at construction, and either button closes the pop-up.
 * BasePopupWindow calls getLayoutId, computeHeight and initViews to build it, so content is set
 * only after initViews has run.
 */
package com.solrolor.baonahao_school.ui.merchant.popupwindow;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.solrolor.baonahao_school.R;
import com.solrolor.www.lib.widget.base.BasePopupWindow;

/**
 * One-line text edit of a merchant information group, confirmed with ok.
 */
public class InfoEditPopupWindow extends BasePopupWindow implements View.OnClickListener {
    private final InfoEditSelectedListener listener;
    private EditText content;

    public InfoEditPopupWindow(Activity activity, InfoEditSelectedListener listener) {
        super(activity);
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popupwindow_merchant_info_edit;
    }

    @Override
    protected int computeHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected void initViews(View contentView) {
        content = (EditText) contentView.findViewById(R.id.content);
        contentView.findViewById(R.id.ok).setOnClickListener(this);
        contentView.findViewById(R.id.cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The listener runs before dismiss, and cancel skips it, so only ok reports text; that
        // text may be empty.
        if (v.getId() == R.id.ok) {
            listener.selectedBtnOk(content.getText().toString());
        }
        dismiss();
    }
}
