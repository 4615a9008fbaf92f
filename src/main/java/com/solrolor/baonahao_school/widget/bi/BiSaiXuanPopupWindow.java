/*
 * Full-screen filter popup offering three class types, numbered 1, 2 and 3, each on a throttled
 * clickable row. Tapping a row records the type, tells the TypeSelectedListener, repaints the row
 * backgrounds through highlightType and closes the popup; tapping the surrounding root closes it
 * without a choice. highlightType remembers the last painted row in selectedView so it can clear
 * that row to transparent before painting the new one. createContentView resets everything to type
 * 1, and the dimming applied in showAsDropDown is undone in dismissAndNotify.
 */
package com.solrolor.baonahao_school.widget.bi;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;
import com.solrolor.www.lib.listener.ClickThrottleListener;
import com.solrolor.www.lib.tools.DensityUtils;
import com.solrolor.www.lib.widget.base.BasePopupWindow;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class BiSaiXuanPopupWindow extends BasePopupWindow {
    TypeSelectedListener listener;
    HiddenListener dismissListener;
    @Bind(R.id.llBanKePuTong)
    LinearLayout llBanKePuTong;
    @Bind(R.id.llBanKeOneToOne)
    LinearLayout llBanKeOneToOne;
    @Bind(R.id.llBanKeGunDong)
    LinearLayout llBanKeGunDong;
    @Bind(R.id.layout_root)
    LinearLayout layoutRoot;

    /**
     * Type 1 is the default, and the constructor overwrites it with the caller's choice.
     */
    private int selectedType = 1;
    View selectedView = llBanKePuTong;

    /**
     * Source-retained marker for the int type values 1 to 3; it performs no checks at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface BiSaiXuanType{}

    /**
     * Guard flag for dismissAndNotify; it is true whenever no dismissal is in progress.
     */
    private boolean canHide = true;

    public interface TypeSelectedListener{
        void onTypeSelected(@BiSaiXuanType int selectedType);
        void onReset();
    };
    public interface HiddenListener{
        void onHidden();
    }

    public void setSelectionListener(TypeSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * The value 2 maps to llBanKeOneToOne, 3 maps to llBanKeGunDong, and any other value maps to
     * llBanKePuTong. highlightType then paints a background only for 1, 2 or 3.
     */
    public BiSaiXuanPopupWindow(Activity activity, @BiSaiXuanType int selectedType) {
        super(activity);
        this.selectedType = selectedType;
        // initViews ran inside super before selectedType was stored, so the passed type is
        // highlighted here.
        highlightType(selectedType == 2 ? llBanKeOneToOne
                : selectedType == 3 ? llBanKeGunDong : llBanKePuTong, selectedType);
    }

    @Override
    protected int computeWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int computeHeight() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popupwindow_bi_saixuan_filter;
    }

    @Override
    protected void initViews(View contentView) {
        // Left non-focusable, so the popup does not take input focus from the activity beneath it.
        setFocusable(false);
        ButterKnife.bind(this, contentView);
        //默认选中 普通班课
        llBanKePuTong.setBackgroundResource(R.drawable.bg_bi_banke_top);
        // layoutRoot fills the match-parent window, so a tap that no row consumes lands here and
        // closes the popup without a selection.
        layoutRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAndNotify(false);
            }
        });
        // ClickThrottleListener passes single clicks to onSingleClick; each row hands over its own
        // view and type number.
        llBanKePuTong.setOnClickListener(new ClickThrottleListener() {
            @Override
            public void onSingleClick(View v) {
                selectType(v, 1);
            }
        });

        llBanKeOneToOne.setOnClickListener(new ClickThrottleListener() {
            @Override
            public void onSingleClick(View v) {
                selectType(v, 2);
            }
        });

        llBanKeGunDong.setOnClickListener(new ClickThrottleListener() {
            @Override
            public void onSingleClick(View v) {
                selectType(v, 3);
            }
        });

    }

    /**
     * The stored type changes, and the listener is called, only when a listener is set; the row is
     * highlighted and the popup closed either way. For example, tapping llBanKeGunDong with a
     * listener set makes selectedType 3 and calls onTypeSelected(3) before closing.
     */
    private void selectType(View v, int type) {
        if (listener != null) {
            selectedType = type;
            listener.onTypeSelected(type);
        }
        highlightType(v, type);
        dismissAndNotify(false);
    }

    /**
     * Clearing the previously painted row first keeps a single row marked. Types 1 and 3 use the
     * top and bottom shaped drawables and type 2 a plain colour; any other value paints nothing
     * but still becomes selectedView.
     */
    private void highlightType(View v, @BiSaiXuanType int type) {
        if (selectedView != null) {
            selectedView.setBackgroundResource(R.color.transparent);
        }
        selectedView = v;
        switch (type) {
            case 1:
                v.setBackgroundResource(R.drawable.bg_bi_banke_top);
                break;
            case 2:
                v.setBackgroundResource(R.color.color_zhezhao);//one to one是中间的item
                break;
            case 3:
                v.setBackgroundResource(R.drawable.bg_bi_banke_bottom);
                break;
        }
    }

    /**
     * Restores the default state: type 1, onReset on the listener if one is set, and the first row
     * highlighted.
     */
    public void createContentView() {
        selectedType = 1;//还原选择到第一项
        if (listener != null) listener.onReset();
        highlightType(llBanKePuTong, 1);
    }

    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
        // The window is dimmed after showing, and the alpha is restored in dismissAndNotify.
        DensityUtils.setWindowAlpha(activity, 0.5f);
    }

    public void dismissAndNotify(boolean notify){
        // canHide stops a nested call made during dismiss from running the sequence again. It is
        // set back to true afterwards so later calls still work.
        if(canHide) {
            canHide = false;
            if (notify && dismissListener != null) {
                dismissListener.onHidden();
            }
            DensityUtils.restoreWindowAlpha(activity);
            dismiss();
            canHide = true;
        }
    }
}
