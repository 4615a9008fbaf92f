/*
 * Shows one GetIntroduceEmployeeResponse employee and turns the row into a picker. attachContext
 * writes the real name plus labelled role, phone, branch, department and campus lines. A click on
 * the row returns the item to the launching activity under the key "DATA", in the same way as
 * ShiChangActiviteViewHolder.
 */
package com.solrolor.baonahao_school.ui.crm.adapter.viewholder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.GetIntroduceEmployeeResponse;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

public class ZjsemployeeSelectViewHolder extends BaseViewHolder<GetIntroduceEmployeeResponse.Result.Data> {
    @Bind(R.id.schoolName)
    TextView schoolName;
    @Bind(R.id.gangwei)
    TextView gangwei;
    @Bind(R.id.phone)
    TextView phone;
    @Bind(R.id.bumen)
    TextView bumen;
    @Bind(R.id.fenxiao)
    TextView fenxiao;
    @Bind(R.id.xiaoqu)
    TextView xiaoqu;

    public ZjsemployeeSelectViewHolder(View itemView) {
        super(itemView);

    }

    @Override
    public void attachContext(final Context context) {
        schoolName.setText(item.realname);
        // Visibility depends only on role being null or empty. The text is still set afterwards,
        // so a null role becomes the label followed by "null", inside a view that is then hidden.
        if (item.role== null||item.role.equals("")) {
            gangwei.setVisibility(View.GONE);
        } else {
            gangwei.setVisibility(View.VISIBLE);
        }
        gangwei.setText("岗位：" + item.role);
        phone.setText("手机：" + item.phone);
        fenxiao.setText("所在分校：" + item.branch);
        bumen.setText("所在部门：" + item.department);
        xiaoqu.setText("所在校区：" + item.campus);

        // Tapping an item returns it to the calling activity
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast requires context to be an Activity. Calling setResult before finish is
                // what delivers RESULT_OK and the item to the caller. A new listener replaces the
                // old one on every bind.
                Activity activity = (Activity) context;
                Intent intent = new Intent();
                intent.putExtra("DATA", item);
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
            }
        });
    }
}
