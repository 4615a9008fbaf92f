/*
 * Wrap-content drop-down menu of four actions; each is a TextView that closes the popup and then
 * calls the matching ActionListener method with the tapped view. showAsDropDown dims the host
 * activity to half opacity before showing. The dismiss listener registered in onPopupReady puts
 * the alpha back, so every close path, including the four taps, undoes the dimming.
 */
package com.solrolor.baonahao_school.widget.crm;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;
import com.solrolor.www.lib.tools.DensityUtils;
import com.solrolor.www.lib.widget.base.BasePopupWindow;

public class CrmGongHaiPopupWindow extends BasePopupWindow {
    @Bind(R.id.tvGongHaiCreateCustomer)
    TextView tvGongHaiCreateCustomer;
    @Bind(R.id.tvGongHaiLingQu)
    TextView tvGongHaiLingQu;
    @Bind(R.id.tvGongHaiFengPei)
    TextView tvGongHaiFengPei;
    @Bind(R.id.tvGongHaiJiLu)
    TextView tvGongHaiJiLu;

    /**
     * Supplied once through the constructor and called by all four item handlers without a null
     * check, so callers must pass a non-null listener.
     */
    ActionListener actionListener;

    public interface ActionListener {
        void onCreateCustomer(View v);

        void onClaim(View v);

        void onAssign(View v);

        void onRecord(View v);
    }

    public CrmGongHaiPopupWindow(Activity activity, ActionListener actionListener) {
        super(activity);
        this.actionListener = actionListener;
    }

    @Override
    protected int computeWidth() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int computeHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popupwindow_crm_gong_hai;
    }

    @Override
    protected void initViews(View contentView) {
        ButterKnife.bind(this, contentView);
        tvGongHaiCreateCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing before the callback means the popup is closed and the window alpha
                // restored before the action runs.
                dismiss();
                actionListener.onCreateCustomer(v);
            }
        });
        tvGongHaiLingQu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                actionListener.onClaim(v);
            }
        });
        tvGongHaiFengPei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                actionListener.onAssign(v);
            }
        });
        tvGongHaiJiLu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                actionListener.onRecord(v);
            }
        });
    }

    @Override
    public void showAsDropDown(View parent) {
        // The window is dimmed before it is shown; the matching restore is registered in
        // onPopupReady.
        DensityUtils.setWindowAlpha(activity, 0.5f);
        super.showAsDropDown(parent);
    }

    @Override
    protected void onPopupReady() {
        super.onPopupReady();
        // Restores the alpha whenever the window is dismissed, pairing with the dimming in
        // showAsDropDown.
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                DensityUtils.restoreWindowAlpha(activity);
            }
        });
    }

}
