/*
 * Holds one class row of a GrowthByClassListResponse.ResultBean.ClassStudent list and wires its
 * click handling each time attachContext runs. The view fields come from
 * RecordByClassVH$$ViewBinder, so attachContext must run after binding. The context parameter is
 * final because the delete listener uses it later, at click time, to build its dialog.
 */
package com.solrolor.baonahao_school.ui.homepage.adapter.viewholder;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.GrowthByClassListResponse;
import com.solrolor.baonahao_school.widget.dialog.ConfirmDialog;
import com.solrolor.baonahao_school.widget.dialog.ConfirmDialog2;
import com.solrolor.www.lib.listener.ClickThrottleListener;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

public class RecordByClassVH extends BaseViewHolder<GrowthByClassListResponse.ResultBean.ClassStudent> {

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
    TextView pigaiNum;//批改数
    @Bind(R.id.homeworkCopy)
    ImageView homeworkCopy;
    @Bind(R.id.zuoyeEdit)
    TextView zuoyeEdit;
    @Bind(R.id.zuoyeDel)
    TextView zuoyeDel;
    @Bind(R.id.banjiType)
    TextView banjiType;

    public RecordByClassVH(View itemView) {
        super(itemView);
    }

    @Override
    public void attachContext(final Context context) {

        // Listeners are replaced on every attachContext call, so a reused holder never carries
        // handlers set for an earlier item.
        homeworkCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });


        zuoyeEdit.setOnClickListener(new ClickThrottleListener() {
            @Override
            public void onSingleClick(View v) {
            }
        });


        zuoyeDel.setOnClickListener(new ClickThrottleListener() {
            @Override
            public void onSingleClick(View v) {
                // Asks for confirmation through ConfirmDialog2.createDeleteConfirmDialog with a
                // ConfirmDialog.DialogListener; confirm, cancel and dismiss each close the dialog
                // through the DialogInterface they receive, and show() displays it once the
                // listener is attached.
                ConfirmDialog2.createDeleteConfirmDialog(context, new ConfirmDialog.DialogListener() {
                    @Override
                    public void onConfirm(DialogInterface dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel(DialogInterface dialog) {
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
