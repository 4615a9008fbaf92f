/*
 * Fills one student row for a homework with the avatar, the name, and a status label and click
 * action chosen from the student's statusX code. Code "1" hides the label and removes any click
 * action. Codes "2" and "3" show a label and open HomeWorkDianPingActivity with the student id,
 * name, homework id and answer id, in Edit mode for "2" and Info mode for "3".
 */
package com.solrolor.baonahao_school.ui.homework.adapter.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.config.ImageOptions;
import com.solrolor.baonahao_school.data.model.response.GetHomeWorkStudentListResponse;
import com.solrolor.baonahao_school.ui.homework.activity.HomeWorkDianPingActivity;
import com.solrolor.www.lib.tools.glide.ImageLoader2;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

public class HomeWorkStudentVH extends BaseViewHolder<GetHomeWorkStudentListResponse.Result.Data> {


    @Bind(R.id.studentPhoto)
    ImageView studentPhoto;
    @Bind(R.id.studentName)
    TextView studentName;
    @Bind(R.id.releaseType)
    public TextView releaseType;
    /**
     * Set once at construction and passed to every HomeWorkDianPingActivity launch from this row.
     */
    String homeworkId;


    public HomeWorkStudentVH(View itemView,String homeworkId) {
        super(itemView);
        this.homeworkId = homeworkId;
    }

    @Override
    public void attachContext(final Context context) {
        // This runs on each bind, so the steps below reset the row from the current item.
        ImageLoader2.load(context, item.avatar, studentPhoto, ImageOptions.childOptions());
        studentName.setText(item.name);
        if (item.statusX.equals("1")){
            releaseType.setVisibility(View.GONE);
            // The listener is cleared because the holder may be recycled from a row that had one.
            itemView.setOnClickListener(null);

        }else if (item.statusX.equals("2")){
            releaseType.setVisibility(View.VISIBLE);
            releaseType.setText("未点评");
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The Edit launch passes an extra argument, 16, that the Info launch does not.
                    HomeWorkDianPingActivity.start(context,item.student_id,item.name,homeworkId,item.answer_id,HomeWorkDianPingActivity.EditMode.Edit,16);
                }
            });
        }else if (item.statusX.equals("3")){
            // A statusX outside "1", "2" and "3" changes neither the label nor the listener, so
            // the row keeps whatever the previous bind left.
            releaseType.setVisibility(View.VISIBLE);
            releaseType.setText("已点评");
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HomeWorkDianPingActivity.start(context,item.student_id,item.name,homeworkId,item.answer_id,HomeWorkDianPingActivity.EditMode.Info);
                }
            });
        }
    }
}
