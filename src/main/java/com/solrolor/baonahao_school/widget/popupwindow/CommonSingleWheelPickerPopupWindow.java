/*
 * Full-width popup holding a single wheel of items; the item under the wheel is tracked in
 * selectedItem and passed to an OnItemSelectedListener when the confirm text is tapped. The
 * constructor requires a non-null listener, loads the items into an ArrayWheelAdapter starting on
 * the first one, then adds a changing listener that refreshes selectedItem as the wheel turns.
 * showAtLocation dims the activity and the dismiss listener from initViews restores it; any click
 * closes the popup.
 */
package com.solrolor.baonahao_school.widget.popupwindow;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.mine.widget.wheelview.adapter.ArrayWheelAdapter;
import com.solrolor.baonahao_school.ui.mine.widget.wheelview.widget.OnWheelChangedListener;
import com.solrolor.baonahao_school.ui.mine.widget.wheelview.widget.WheelView;
import com.solrolor.baonahao_school.utils.NullCheckUtils;
import com.solrolor.www.lib.tools.DensityUtils;
import com.solrolor.www.lib.tools.check.Validator;
import com.solrolor.www.lib.widget.base.BasePopupWindow;

import java.util.List;

/**
 * 单级滚动选择器
 *
 */
public class CommonSingleWheelPickerPopupWindow extends BasePopupWindow implements View.OnClickListener {
    private OnItemSelectedListener listener;
    @Bind(R.id.tv_cancel)
    TextView tvCancel;
    @Bind(R.id.tv_sure)
    TextView tvSure;
    @Bind(R.id.leftWheelView)
    WheelView leftWheelView;
    /**
     * Kept so the changing listener can map the wheel position back to an item; when
     * Validator.isNotEmpty rejects it, no adapter is set and selectedItem stays null.
     */
    private List items;
    /**
     * Starts as the first item, so confirming without scrolling reports items.get(0).
     */
    private Object selectedItem;

    private ArrayWheelAdapter adapter;

    public CommonSingleWheelPickerPopupWindow(Activity activity, List items, OnItemSelectedListener listener) {
        super(activity);
        NullCheckUtils.assertNoneNull(listener);
        this.listener = listener;
        loadItems(items);
        setupPopup();
    }

    @Override
    protected int computeWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int computeHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popupwindow_wheelview;
    }

    @Override
    protected void initViews(View contentView) {
        ButterKnife.bind(this, contentView);
        tvCancel.setOnClickListener(this);
        tvSure.setOnClickListener(this);
        setAnimationStyle(R.style.ExitPopupWindowAnimStyle);
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                DensityUtils.restoreBackgroundAlpha(activity);
            }
        });
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        DensityUtils.setBackgroundAlpha(activity, .5f);
        super.showAtLocation(parent, gravity, x, y);
    }

    private void loadItems(List items) {
        this.items = items;
        if (Validator.isNotEmpty(items)) {
            selectedItem = items.get(0);
            // List.toArray returns a new array, so later changes to the list do not reach the
            // wheel; seven rows are visible at a time.
            adapter = new ArrayWheelAdapter(activity, items.toArray());
            leftWheelView.setViewAdapter(adapter);
            leftWheelView.setCurrentItem(0);
            leftWheelView.setVisibleItems(7);
        }
    }

    private void setupPopup() {

        leftWheelView.addChangingListener(new OnWheelChangedListener() {

            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                if (Validator.isNotEmpty(items)) {
                    // Reads the wheel's current position rather than newValue; for example, with
                    // items [A, B, C] and the wheel on position 2, selectedItem becomes C.
                    selectedItem = items.toArray()[leftWheelView.getCurrentItem()];
                }

            }
        });
    }


    public void createContentView() {
        leftWheelView.setVisibility(View.VISIBLE);

    }

    public void selectItem(int item) {
        // The index goes straight to the wheel with no range check here; selectedItem changes only
        // through the changing listener.
        leftWheelView.setCurrentItem(item);
    }

    public void onItemScrolled(int index) {
    }

    @Override
    public void onClick(View view) {

        // Only the confirm id reports a choice; cancel and any other id just close through the
        // dismiss below.
        switch (view.getId()) {
            case R.id.tv_sure:
                if (listener != null) listener.onItemSelected(selectedItem);
                break;
        }
        // Runs for every click, closing the popup after the listener returns.
        dismiss();
    }

    public interface OnItemSelectedListener {
        void onItemSelected(Object item);
    }

}
