/*
 * Renders one coupon application row in an audit list: the date, a status tag that is red for
 * status 3 and blue otherwise, the applicant's name and phone, an enrollment badge, the intro and
 * the activity name. Whether the row shows the agree and refuse buttons or the audit time is fixed
 * in the constructor from the list state. Agree and refuse clicks pass the item id to the
 * adapter's listener, which may be null.
 */
package com.solrolor.baonahao_school.ui.homepage.adapter.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.coding.qzy.baselibrary.utils.background.drawable.DrawableCreator;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.SchoolApplication;
import com.solrolor.baonahao_school.data.model.response.exceptions.GetCouponAuditResponse;
import com.solrolor.baonahao_school.ui.homepage.adapter.CouponAuditAdapter;
import com.solrolor.baonahao_school.ui.homepage.presenter.CouponAuditPresenter;
import com.solrolor.baonahao_school.ui.homepage.fragment.CouponAuditFragment;
import com.solrolor.baonahao_school.utils.ViewUtils;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

public class CouponAuditVH extends BaseViewHolder<GetCouponAuditResponse.ResultBean.DataBean> {
    @Bind(R.id.activiesData)
    TextView activiesData;
    @Bind(R.id.activiesTag)
    TextView activiesTag;
    @Bind(R.id.activiesText)
    TextView activiesText;
    @Bind(R.id.applyName)
    TextView applyName;
    @Bind(R.id.applyStatus)
    TextView applyStatus;
    @Bind(R.id.applyInfo)
    TextView applyInfo;
    @Bind(R.id.refuse)
    TextView refuse;
    @Bind(R.id.agree)
    TextView agree;
    @Bind(R.id.phone)
    TextView phone;
    @Bind(R.id.applyData)
    TextView applyData;
    @Bind(R.id.aduitView)
    LinearLayout aduitView;
    private CouponAuditAdapter.OnCouponAuditActionListener listener;
    /**
     * True for JinXing and false for JieSu; any other state keeps the default false, so that list
     * shows the audit time.
     */
    boolean auditing;
    CouponAuditFragment.AuditStatus state;
    CouponAuditPresenter presenter;
    private Drawable redBackground, blueBackground;

    public CouponAuditVH(CouponAuditAdapter.OnCouponAuditActionListener listener, View convertView, CouponAuditFragment.AuditStatus state, CouponAuditPresenter presenter) {
        super(convertView);
        this.listener = listener;
        this.state = state;
        this.presenter = presenter;
        switch (this.state) {
            case JinXing:
                auditing = true;
                break;
            case JieSu:
                auditing = false;
                break;
        }
        // Both tag backgrounds are built once per holder and reused on every bind, so rebinding
        // does not create new drawables.
        redBackground = new DrawableCreator.Builder().setCornerRadii(ViewUtils.dipToPx(SchoolApplication.getAppContext(), 20), 0, ViewUtils.dipToPx(SchoolApplication.getAppContext(), 20), 0).setSolidColor(Color.parseColor("#FD3E3E")).build();
        blueBackground = new DrawableCreator.Builder().setCornerRadii(ViewUtils.dipToPx(SchoolApplication.getAppContext(), 20), 0, ViewUtils.dipToPx(SchoolApplication.getAppContext(), 20), 0).setSolidColor(Color.parseColor("#037cff")).build();

    }

    @Override
    public void attachContext(Context context) {
        activiesData.setText(item.date);
        activiesTag.setText(item.status_name);
        // Both branches set a background, so a recycled tag never keeps the previous item's color.
        if (3 == item.status)
            activiesTag.setBackground(redBackground);
        else
            activiesTag.setBackground(blueBackground);
        applyName.setText(item.student_name);
        phone.setText(item.phone);
        applyStatus.setText(item.is_stay_reads == 1 ? "在读" : "未在读");
        // The badge is visible only when is_stay_reads is 1; for any other value it is removed
        // from the layout.
        if (item.is_stay_reads == 1)
            applyStatus.setVisibility(View.VISIBLE);
        else
            applyStatus.setVisibility(View.GONE);
        applyInfo.setText(item.intro);
        activiesText.setText(item.name);
        // Agree calls onSecondAction and refuse calls onFirstAction, each with the id of the item
        // bound when the click happens; with no listener, clicks do nothing.
        agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onSecondAction(item.id);
            }
        });
        refuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onFirstAction(item.id);
            }
        });

        // Both views get their visibility on every bind, so the row shows either the action bar or
        // the audit time, never both.
        if (auditing) {
            aduitView.setVisibility(View.VISIBLE);
            applyData.setVisibility(View.GONE);
        } else {
            aduitView.setVisibility(View.GONE);
            applyData.setVisibility(View.VISIBLE);
            applyData.setText("审核时间：" + item.auditor_time);
        }

    }


}
