/*
 * ListView adapter for the sign-up details list: setData swaps in a new list and asks the list to
 * redraw, and getView fills one row per entry. Rows are recycled: the holder's constructor stores
 * each row's ViewHolder in the view's tag, and it is read back on reuse. Each row shows the avatar
 * with a fallback image, labelled phone, name, sign-up time and amount, an online badge and a
 * coloured payment status.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.request.RequestOptions;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.SchoolApplication;
import com.solrolor.baonahao_school.data.model.response.RegistrationDetailsResponse;
import com.solrolor.www.lib.tools.glide.ImageLoader2;

import java.util.List;

/**
 * 报名详情
 */
public class RegistrationDetailsAdapter extends BaseAdapter {


    /**
     * Null until setData is called; getCount reports 0 for a null or empty list, so no row is
     * requested before data arrives.
     */
    private List<RegistrationDetailsResponse.ResultBean.GoodsOtmListBean.DataBean> data;
    private Context context;

    public RegistrationDetailsAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<RegistrationDetailsResponse.ResultBean.GoodsOtmListBean.DataBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data != null && !data.isEmpty() ? data.size() : 0;
    }

    /**
     * Always null, so anything that needs a row's record must take it from the list it passed to
     * setData.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_register_details, null);
            // The constructor stores the holder as the view's tag, which the else branch below
            // depends on.
            viewHolder = new ViewHolder(convertView);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        RegistrationDetailsResponse.ResultBean.GoodsOtmListBean.DataBean dataBean = data.get(position);
        ImageLoader2.load(SchoolApplication.getAppContext(), dataBean.avatar, viewHolder.studentPhoto, new RequestOptions().error(R.mipmap.children));
        // Fields are concatenated directly, so a null value appears as the text null after its
        // label.
        viewHolder.tvParentPhone.setText("家长手机：" + dataBean.phone);
        viewHolder.tvStudentName.setText("学员：" + dataBean.stunet_name);
        viewHolder.tvRegisterDate.setText("报名时间：" + dataBean.created);
        viewHolder.tvRealAmount.setText("实付款：¥" + dataBean.real_amount);
        // Only the string 1 hides the badge; any other value, null included, shows it.
        if ("1".equals(dataBean.is_online)) {
            viewHolder.onLineStatus.setVisibility(View.GONE);
        } else {
            viewHolder.onLineStatus.setVisibility(View.VISIBLE);
        }
        // Status codes 2, 3 and 4 map to paid, refunded and transferred, each with its own colour;
        // any other status, null included, leaves the text empty.
        if ("2".equals(dataBean.status)) {
            viewHolder.tvStatus.setText("已支付");
            viewHolder.tvStatus.setTextColor(Color.parseColor("#14C740"));
        } else if ("3".equals(dataBean.status)) {
            viewHolder.tvStatus.setText("已退费");
            viewHolder.tvStatus.setTextColor(Color.parseColor("#FD3E3E"));
        } else if ("4".equals(dataBean.status)) {
            viewHolder.tvStatus.setText("已转班");
            viewHolder.tvStatus.setTextColor(Color.parseColor("#007AFF"));
        } else {
            viewHolder.tvStatus.setText("");
        }
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.studentPhoto)
        ImageView studentPhoto;
        @Bind(R.id.tvStudentName)
        TextView tvStudentName;
        @Bind(R.id.tvStatus)
        TextView tvStatus;
        @Bind(R.id.tvParentPhone)
        TextView tvParentPhone;
        @Bind(R.id.tvRegisterDate)
        TextView tvRegisterDate;
        @Bind(R.id.tvRealAmount)
        TextView tvRealAmount;
        @Bind(R.id.onLineStatus)
        TextView onLineStatus;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            view.setTag(this);
        }
    }
}
