/*
 * Shows one introduced-teacher row and turns a tap on the row into the result of the hosting
 * screen. attachContext writes the real name, the labelled nickname, the job type and the phone,
 * and loads the avatar through ImageLoader2. It then sets a click listener that returns the bound
 * item under the extra key "DATA" with RESULT_OK and finishes the activity.
 */
package com.solrolor.baonahao_school.ui.crm.adapter.viewholder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.config.ImageOptions;
import com.solrolor.baonahao_school.data.model.response.GetIntroduceTeacherResponse;
import com.solrolor.www.lib.tools.glide.ImageLoader2;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

public class ZjsteacherSelectViewHolder extends BaseViewHolder<GetIntroduceTeacherResponse.Result.Data> {

    @Bind(R.id.teacherPhoto)
    ImageView teacherPhoto;

    @Bind(R.id.teacherName)
    TextView teacherName;
    @Bind(R.id.phone)
    TextView phone;
    @Bind(R.id.xinzhi)
    TextView xinzhi;
    @Bind(R.id.nikename)
    TextView nikename;

    public ZjsteacherSelectViewHolder(View view) {
        super(view);
    }

    @Override
    public void attachContext(final Context context) {
        teacherName.setText(item.realname);
        nikename.setText("昵称：" + item.nickname);
        xinzhi.setText("性质：" + item.job_type);
        phone.setText("手机：" + item.phone);
        ImageLoader2.load(context, item.avatar, teacherPhoto, ImageOptions.avatarOptions());
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The context given to attachContext has to be an Activity, or this cast throws
                // ClassCastException. The item type must be Serializable or Parcelable for this
                // putExtra call to compile.
                Activity activity = (Activity) context;
                Intent intent = new Intent();
                intent.putExtra("DATA", item);
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
            }
        });
    }
}
