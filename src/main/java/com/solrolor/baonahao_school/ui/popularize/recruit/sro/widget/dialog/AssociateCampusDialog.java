/*
 * Shows a full-width dialog pinned to the bottom of the screen, with a wheel that lists the given
 * associate campuses, and reports the campus the user settles on. The constructor stores the list
 * and makes its first entry the default selection, then inflates the layout, binds views and fills
 * the wheel. Scrolling updates selectedCampus through a change listener. Pressing ok hands that
 * campus to the registered CampusSelectListener, while cancel only closes the dialog.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.sro.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.AwardDataLoadedResponse;
import com.solrolor.baonahao_school.ui.mine.widget.wheelview.adapter.ArrayWheelAdapter;
import com.solrolor.baonahao_school.ui.mine.widget.wheelview.widget.OnWheelChangedListener;
import com.solrolor.baonahao_school.ui.mine.widget.wheelview.widget.WheelView;
import com.solrolor.www.lib.tools.DensityUtils;

import java.util.List;

/**
 * ================================================
 * 选择关联校区的 dialog
 * ================================================
 */

public class AssociateCampusDialog extends Dialog {
    @Bind(R.id.associateCampus)
    WheelView associateCampus;
    private CampusSelectListener selectListener;
    private List<AwardDataLoadedResponse.ResultBean.AssociateCampus> campuses;
    /**
     * Starts as the first list entry, so ok reports a campus even if the wheel is never moved.
     */
    private AwardDataLoadedResponse.ResultBean.AssociateCampus selectedCampus;

    public AssociateCampusDialog(Context context, List<AwardDataLoadedResponse.ResultBean.AssociateCampus> campuses) {
        this(context, R.style.AssociateCampusDialogStyle, campuses);
    }

    public AssociateCampusDialog(Context context, int themeResId, List<AwardDataLoadedResponse.ResultBean.AssociateCampus> campusList) {
        super(context, themeResId);
        this.campuses = campusList;
        // An empty list makes get(0) throw, so callers must pass at least one campus.
        this.selectedCampus = campusList.get(0);
        initView(context);
    }

    private void initView(Context context) {
        setContentView(R.layout.dialog_associate_campus);
        // Binding must follow setContentView, because the wheel is looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // The width is set to the full screen width, so the bottom-anchored window spans edge to
        // edge.
        params.width = DensityUtils.getScreenWidth();
        getWindow().setAttributes(params);
        setupWheelView();
    }

    private void setupWheelView() {
        associateCampus.addChangedListener(scrollListener);
        if (campuses != null) {
            // Wheel rows are built from the list in order, so a wheel index equals a list index,
            // which the change listener relies on.
            Object[] itemTexts = campuses.toArray();
            associateCampus.setVisibleItems(7);
            associateCampus.setViewAdapter(new ArrayWheelAdapter<>(getContext(), itemTexts));
        }
    }

    private OnWheelChangedListener scrollListener = new OnWheelChangedListener() {
        @Override
        public void onChanged(WheelView wheel, int oldValue, int newValue) {
            // newValue is the wheel's new index; scrolling to row 2, for example, selects
            // campuses.get(2).
            selectedCampus = campuses.get(newValue);
        }
    };

    @OnClick({R.id.cancel, R.id.ok})
    public void onClick(View v) {
        // Both buttons close the dialog first, and only ok goes on to notify the listener.
        dismiss();
        switch (v.getId()) {
            case R.id.ok:
                if (selectListener != null) {
                    selectListener.onCampusSelected(selectedCampus);
                }
                break;
        }
    }

    public void setSelectListener(CampusSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public interface CampusSelectListener {
        void onCampusSelected(AwardDataLoadedResponse.ResultBean.AssociateCampus selectedCampus);
    }

}
