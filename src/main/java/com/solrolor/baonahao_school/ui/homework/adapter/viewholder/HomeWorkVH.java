/*
 * Shows one homework entry of the homework list and wires up its row actions. attachContext fills
 * the views from the inherited item, using fields that the binder must already have set, and shows
 * or hides the new marker and the edit and delete buttons according to flags in the item. A tap
 * opens the detail screen; the buttons open the copy flow or the edit screen. Delete first asks
 * for confirmation and then gives the homework id to the presenter supplied at construction.
 */
package com.solrolor.baonahao_school.ui.homework.adapter.viewholder;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.request.RequestOptions;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.SchoolApplication;
import com.solrolor.baonahao_school.data.model.response.GetHomeworksResponse;
import com.solrolor.baonahao_school.ui.homework.activity.HomeWorkContextActivity;
import com.solrolor.baonahao_school.ui.homework.activity.HomeWorkEditActivity;
import com.solrolor.baonahao_school.ui.homework.activity.KeChengListActivity;
import com.solrolor.baonahao_school.ui.homework.fragment.HomeWorkListFragment;
import com.solrolor.baonahao_school.ui.homework.presenter.HomeworkListPresenter;
import com.solrolor.baonahao_school.utils.ClassTypeUtils;
import com.solrolor.baonahao_school.widget.dialog.ConfirmDialog;
import com.solrolor.baonahao_school.widget.dialog.ConfirmDialog2;
import com.solrolor.www.lib.listener.ClickThrottleListener;
import com.solrolor.www.lib.tools.glide.ImageLoader2;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

public class HomeWorkVH extends BaseViewHolder<GetHomeworksResponse.Result.Data> {
    @Bind(R.id.courseAvatar)
    ImageView courseAvatar;
    @Bind(R.id.homeWorkNew)
    TextView homeWorkNew;
    @Bind(R.id.class_name)
    TextView className;
    @Bind(R.id.time)
    TextView time;
    @Bind(R.id.tijiao_num)
    TextView tijiaoNum;
    @Bind(R.id.pigai_num)
    TextView pigaiNum;
    @Bind(R.id.banjiType)
    TextView banjiType;
    @Bind(R.id.homeworkCopy)
    ImageView homeworkCopy;
    /**
     * Passed on unchanged to the detail screen that a row tap opens.
     */
    HomeWorkListFragment.ListType listener;
    /**
     * Receives the delete request once the user confirms the dialog.
     */
    HomeworkListPresenter presenter;
    @Bind(R.id.zuoyeEdit)
    TextView zuoyeEdit;
    @Bind(R.id.zuoyeDel)
    TextView zuoyeDel;

    public HomeWorkVH(View itemView, HomeWorkListFragment.ListType listener, HomeworkListPresenter presenter) {
        super(itemView);
        this.listener = listener;
        this.presenter = presenter;
    }

    @Override
    public void attachContext(Context context) {
        // Glide loads the image with the application context rather than the context passed in;
        // the default teacher image shows while loading and stays if loading fails.
        ImageLoader2.load(SchoolApplication.getAppContext(), item.url, courseAvatar, new RequestOptions().placeholder(R.mipmap.teacher_default).error(R.mipmap.teacher_default));
        time.setText(item.datetime);
        // Both counts are shown as text appended after fixed label prefixes.
        tijiaoNum.setText("已提交人数：" + item.count_submit);
        pigaiNum.setText("批改进度：" + item.count_comment);
        className.setText(item.name);
        ClassTypeUtils.bindTypeName(item.class_type, banjiType);

        // Only an is_new value of exactly 1 shows the marker, and any other value hides it with
        // GONE so the row closes that gap. Every call sets the visibility one way or the other, so
        // no state from an earlier item carries over.
        if (item.is_new == 1) {
            homeWorkNew.setVisibility(View.VISIBLE);
        } else {
            homeWorkNew.setVisibility(View.GONE);
        }

        //复制作业
        homeworkCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeChengListActivity.start(context, true, item.homework_id);
            }
        });

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeWorkContextActivity.start(context, item.homework_id, listener);
            }
        });

        // Comparing from the literal side means a null flag hides the button instead of throwing;
        // any value other than the string 1 also hides it.
        if ("1".equals(item.release_is_edit)) {
            zuoyeEdit.setVisibility(View.VISIBLE);
        } else {
            zuoyeEdit.setVisibility(View.GONE);
        }

        if ("1".equals(item.release_id_delete)) {
            zuoyeDel.setVisibility(View.VISIBLE);
        } else {
            zuoyeDel.setVisibility(View.GONE);
        }

        zuoyeEdit.setOnClickListener(new ClickThrottleListener() {
            @Override
            public void onSingleClick(View v) {
                HomeWorkEditActivity.startEditWork(context, item.lesson_id, item.goods_id, item.homework_id, item.class_type, item.goods_name);
            }
        });

        zuoyeDel.setOnClickListener(new ClickThrottleListener() {
            @Override
            public void onSingleClick(View v) {
                // Only onConfirm deletes, passing the homework id to the presenter before the
                // dialog closes; onCancel and onDismiss just close the dialog.
                ConfirmDialog2.createDeleteDialog(context, new ConfirmDialog.DialogListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onConfirm(DialogInterface dialog) {
                        presenter.deleteHomework(item.homework_id);
                        dialog.dismiss();
                    }

                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        dialog.dismiss();
                    }
                }).show();
            }
        });
    }
}
