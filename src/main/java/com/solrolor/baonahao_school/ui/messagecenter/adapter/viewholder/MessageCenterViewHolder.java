/*
 * Fills one message row from its PushCourse item: content, title, the creation time shortened to
 * minutes, an icon picked by push_type, and an unread badge. Each bind sets a click listener that
 * puts push_type, push_type_status and homework_id into an Intent extra and passes it to
 * MainActivity.handlePushIntent. When push_type is "0" and the item has nested data, that listener
 * is replaced by one that opens a QieHuanPopupWindow listing the data. In that case the context
 * given to attachContext must be an Activity.
 */
package com.solrolor.baonahao_school.ui.messagecenter.adapter.viewholder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.GetMessageListResponse.Result.PushCourse;
import com.solrolor.baonahao_school.ui.MainActivity;
import com.solrolor.baonahao_school.ui.messagecenter.presenter.MessageCenterPresenter;
import com.solrolor.baonahao_school.ui.messagecenter.widget.QieHuanPopupWindow;
import com.solrolor.baonahao_school.utils.DateUtils3;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class MessageCenterViewHolder
        extends BaseViewHolder<PushCourse> {

    @Bind(R.id.messageCenterTime)
    TextView messageCenterTime;
    @Bind(R.id.messageCenterImage)
    ImageView messageCenterImage;
    @Bind(R.id.itemNotificationTitle)
    TextView itemNotificationTitle;
    @Bind(R.id.messageCenterContent)
    TextView messageCenterContent;
    @Bind(R.id.red)
    TextView red;

    /**
     * Passed on to each QieHuanPopupWindow this row opens.
     */
    MessageCenterPresenter callback;

    public MessageCenterViewHolder(View view,MessageCenterPresenter callback) {
        super(view);
        this.callback = callback;
    }

    @Override
    public void attachContext(final Context context) {
        //取值显示
        messageCenterContent.setText(item.push_content);
        // created is parsed as "yyyy-MM-dd HH:mm:ss" and shown again as "yyyy-MM-dd HH:mm", so the
        // seconds are dropped.
        messageCenterTime.setText(
                DateUtils3.formatMillis(DateUtils3.parseToMillis(item.created, "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm"));

        itemNotificationTitle.setText(item.push_title);

        //设置点击事件
        //获取Intent
        Map<String, String> map = new HashMap<>();
        map.put("push_type", item.push_type);
        map.put("push_type_status", item.push_type_status);
        map.put("homework_id", item.homework_id);
        final Intent intent = new Intent();
        // HashMap implements Serializable, so the cast succeeds; the map travels under the key
        // "message".
        intent.putExtra("message", (Serializable) map);
        //如果为正常项需要设置点击跳转事件
        //应用内部跳转
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.handlePushIntent(itemView.getContext(), intent);
            }
        });
        // Hidden first because recycled rows may still show an old badge; only push_type "0" with
        // a non-null num shows it again.
        red.setVisibility(View.GONE);
        //通知
        if (item.push_type.equals("1") || item.push_type.equals("4")) {
            messageCenterImage.setImageResource(R.mipmap.message_notice);
        } else if (item.push_type.equals("2")) {
            messageCenterImage.setImageResource(R.mipmap.message_kaoqing);
            //点评
        } else if (item.push_type.equals("3") || item.push_type.equals("5")) {
            messageCenterImage.setImageResource(R.mipmap.message_pingjia);
            //预警
        } else if (item.push_type.equals("7")) {
            messageCenterImage.setImageResource(R.mipmap.message_yujing);
            //其他
        } else if (item.push_type.equals("0")) {
            if (item.num != null) {
                red.setVisibility(View.VISIBLE);
                red.setText(item.num);
                // num must be numeric text: "5" shows 5, "150" shows "99+", and a non-numeric
                // value throws NumberFormatException.
                if (Integer.valueOf(item.num) >= 100) {
                    red.setText("99+");
                }
            }
            messageCenterImage.setImageResource(R.mipmap.message_other);
            // With null or empty data, the handlePushIntent listener set above stays in place.
            if (item.data != null && item.data.size() > 0) {
                // Replaces the earlier listener, so tapping this row opens the popup instead of
                // handlePushIntent.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        QieHuanPopupWindow popup = new QieHuanPopupWindow((Activity) context, item.data,callback);
                        // NO_GRAVITY with offsets 0, 0 places the popup at the top-left of the
                        // window that holds v.
                        popup.showAtLocation(v, Gravity.NO_GRAVITY, 0, 0);
                    }
                });
            }
        } else if (item.push_type.equals("21")) {//班级推送
            messageCenterImage.setImageResource(R.mipmap.message_classnotice);
        } else {
            //其他未定义的推送类型
            messageCenterImage.setImageResource(R.mipmap.message_notice);
        }
    }
}
