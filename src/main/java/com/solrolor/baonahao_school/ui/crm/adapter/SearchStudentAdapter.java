/*
 * Shows student search results, each a SignStudentResponse data bean, in item_search_student rows.
 * The nested ViewHolder gets its views from ButterKnife. onBindViewHolder fills them from the
 * bean: a short name badge, the full name, a sex icon loaded through Glide, the owner, the contact
 * count, the trial date and the phone. Two buttons forward the bean to an optional
 * OnStudentActionListener, set through setListener, for signing and for claiming the resource.
 */
package com.solrolor.baonahao_school.ui.crm.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.coding.qzy.baselibrary.widget.adapter.BaseRecyclerAdapter;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.SchoolApplication;
import com.solrolor.baonahao_school.data.model.response.SignStudentResponse;

/**
 * 搜索学员
 */
public class SearchStudentAdapter extends BaseRecyclerAdapter<SignStudentResponse.ResultBean.DataBean> {

    class ViewHolder extends BaseRecyclerAdapter<SignStudentResponse.ResultBean.DataBean>.ItemViewHolder {

        @Bind(R.id.sex)
        ImageView sex;
        @Bind(R.id.subName)
        TextView subName;
        @Bind(R.id.name)
        TextView name;
        @Bind(R.id.crm_text1)
        TextView crm_text1;
        @Bind(R.id.crm_text2)
        TextView crm_text2;
        @Bind(R.id.tvBelone)
        TextView tvBelone;
        @Bind(R.id.telphone)
        TextView telphone;
        @Bind(R.id.getResource)
        TextView getResource;
        @Bind(R.id.tvSign)
        TextView tvSign;
        @Bind(R.id.bottom)
        RelativeLayout bottom;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * May stay null. Each click checks it first, so taps do nothing until setListener is called.
     */
    private OnStudentActionListener listener;

    public void setListener(OnStudentActionListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_student, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, final SignStudentResponse.ResultBean.DataBean data) {
        ViewHolder viewHolder = (ViewHolder) holder;

        // Names longer than two characters show only their last two in the badge; for example, a
        // five-character name shows characters 4 and 5. A null or empty name shows a placeholder
        // text, and a one- or two-character name shows as it is.
        if (data.student_name != null && data.student_name.length() > 2) {
            viewHolder.subName.setText(data.student_name.substring(data.student_name.length() - 2));
        } else {
            if (TextUtils.isEmpty(data.student_name)) {
                viewHolder.subName.setText("佚名");
            } else {
                viewHolder.subName.setText(data.student_name);
            }
        }

        viewHolder.name.setText(data.student_name);
        // Any sex value other than "1", including null, picks the women icon.
        int resId = "1".equals(data.sex) ? R.mipmap.man : R.mipmap.women;

        // The bottom view shows only when data_type is "1". Any other value, including null,
        // removes it from layout with GONE.
        if("1".equals(data.data_type)) {
            viewHolder.bottom.setVisibility(View.VISIBLE);
        } else {
            viewHolder.bottom.setVisibility(View.GONE);
        }
        // A null or empty employee name falls back to a placeholder text.
        String belongPerson = TextUtils.isEmpty(data.employee_name) ? "暂无" : data.employee_name;

        viewHolder.tvBelone.setText("资源归属人:" + belongPerson);
        // Glide is given the application context, not the row's, and loads the chosen drawable
        // resource id into the sex icon.
        Glide.with(SchoolApplication.getAppContext()).load(Integer.valueOf(resId)).into(viewHolder.sex);
        viewHolder.crm_text1.setText("联系次数：" + data.contact_num + "次");
        viewHolder.crm_text2.setText("预约试听时间:" + data.audition_date);

        viewHolder.telphone.setText(data.phone);

        // Each bind replaces both click listeners. Each listener captures the bean of this bind,
        // so a recycled row reports its current item.
        viewHolder.tvSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null) {
                    listener.onSign(data);
                }
            }
        });

        viewHolder.getResource.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null) {
                    listener.onGetResource(data);
                }
            }
        });
    }

    /**
     * Callbacks for the two row buttons; each receives the bean bound to that row.
     */
    public interface OnStudentActionListener {
        void onSign(SignStudentResponse.ResultBean.DataBean data);
        void onGetResource(SignStudentResponse.ResultBean.DataBean data);
    }

}
