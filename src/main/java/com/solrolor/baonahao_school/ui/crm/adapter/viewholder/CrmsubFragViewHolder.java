/*
 * Renders one CRM contact row from the item that BaseViewHolder holds, with attachContext as the
 * entry point. attachContext stores the context and fills the photo, the two-character name badge,
 * the sex icon and the intention tag. It also wires taps on the row, the memo button and the sign
 * button to other screens, hides the store-visit, audition and contact-count labels, and ends with
 * updateCrmTexts. The protected status helpers read the context field that attachContext sets, so
 * they must run after it. bindMemoAction, when called, replaces the memo button's icon, text and
 * listener according to the item's status.
 */
package com.solrolor.baonahao_school.ui.crm.adapter.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.config.ImageOptions;
import com.solrolor.baonahao_school.data.model.response.GetContactListResponse;
import com.solrolor.baonahao_school.ui.chengzhang.activity.MallWebActivity;
import com.solrolor.baonahao_school.ui.crm.activity.AddContactMenoActivity;
import com.solrolor.baonahao_school.ui.crm.activity.CustomerInfomationActivity;
import com.solrolor.baonahao_school.ui.crm.activity.DaoDianActivity;
import com.solrolor.baonahao_school.ui.crm.activity.ShiTingActivity;
import com.solrolor.baonahao_school.utils.PreferenceStore;
import com.solrolor.www.lib.tools.glide.ImageLoader2;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

/**
 * crm 联系人列表的item
 */
public class CrmsubFragViewHolder extends BaseViewHolder<GetContactListResponse.Result.Data> {
    @Bind(R.id.studentPhoto)
    protected ImageView studentPhoto;
    @Bind(R.id.name)
    protected TextView name;
    @Bind(R.id.sex)
    protected ImageView sex;
    @Bind(R.id.yixiang)
    protected TextView yixiang;
    @Bind(R.id.contan)
    protected TextView contan;
    @Bind(R.id.crm_text1)
    protected TextView crmText1;
    @Bind(R.id.phone)
    public LinearLayout phone;
    @Bind(R.id.memo)
    protected LinearLayout memo;
    @Bind(R.id.crm_text2)
    protected TextView crmText2;
    @Bind(R.id.subName)
    protected TextView subName;
    @Bind(R.id.memoText)
    protected TextView memoText;
    @Bind(R.id.daodian)
    protected TextView daodian;
    @Bind(R.id.shiting)
    protected TextView shiting;
    @Bind(R.id.tvSign)
    protected TextView tvSign;

    /**
     * Null until attachContext first runs; the status helpers and the sign and memo listeners read
     * it.
     */
    Context context;

    public CrmsubFragViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void attachContext(final Context context) {
        this.context = context;
        // The avatar is passed to the loader as it is. The check below shows the subName text
        // badge in place of the photo only when the avatar is null or contains only whitespace.
        ImageLoader2.load(context, item.avatar, studentPhoto, ImageOptions.bluePhotoOptions());
        if (item.avatar != null && !item.avatar.trim().equals("")) {
            subName.setVisibility(View.GONE);
        } else {
            subName.setVisibility(View.VISIBLE);
        }
        name.setText(item.student_name);
        // A name longer than two characters shows only its last two in the badge, so a
        // three-character name loses its first character. A name of one or two characters is shown
        // whole. A null or empty name is replaced by 佚名 in both the badge and the name field,
        // overriding the setText above.
        if (item.student_name != null && item.student_name.length() > 2) {
            subName.setText(item.student_name.substring(item.student_name.length() - 2));
        } else {
            if (TextUtils.isEmpty(item.student_name)) {
                subName.setText("佚名");
                name.setText("佚名");
            } else {
                subName.setText(item.student_name);
            }
        }
        sex.setVisibility(View.VISIBLE);
        // sex is compared as a string: "1" picks the man icon, "2" picks the women icon, and
        // anything else, including null, hides the icon. Calling equals on the literal keeps a
        // null sex from throwing.
        if ("1".equals(item.sex)) {
            sex.setImageResource(R.mipmap.man);
        } else if ("2".equals(item.sex)) {
            sex.setImageResource(R.mipmap.women);
        } else {
            sex.setVisibility(View.GONE);
        }
        // The tag is shown only for a non-null intention that is not blank after trimming.
        // Otherwise it is hidden, so a recycled row does not keep the previous item's tag.
        if (item.intention != null && !item.intention.trim().equals("")) {
            yixiang.setText(item.intention);
            yixiang.setVisibility(View.VISIBLE);
        } else {
            yixiang.setVisibility(View.GONE);
        }
        // The listener is set again on every bind and reads item only when clicked, so it always
        // opens the item the row currently shows.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomerInfomationActivity.start(context, item.id, 96, 0);
            }
        });
        //隐藏到店和试听
        daodian.setVisibility(View.GONE);
        shiting.setVisibility(View.GONE);
        //联系次数
        contan.setVisibility(View.GONE);
        // Sets the memo button up for adding a contact record, the same as case 0 of
        // bindMemoAction. Calling bindMemoAction afterwards switches the button's icon, text and
        // action to match statusX.
        memoText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this.context, R.mipmap.memo), null, null, null);
        memoText.setText("添加沟通记录");
        memo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddContactMenoActivity.startForResult(context, item.id, 96);
            }
        });
        // The sign button's visibility follows a stored preference, but its click listener is
        // attached in both cases.
        if (PreferenceStore.isThreadSign()) {
            tvSign.setVisibility(View.VISIBLE);
        } else {
            tvSign.setVisibility(View.GONE);
        }
        tvSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MallWebActivity.open(context, item.id, "", "1", item.phone);
            }
        });
        // Runs last, so the two text lines reflect the current item's contact_num and datetime.
        updateCrmTexts();
    }

    /**
     * 到店
     */
    protected void updateArriveStatus() {
        // is_to_store 0 hides the label. 1 shows 已到店 and 2 shows 未到店, and each also restyles the
        // audition label shiting with a blue or a grey ring. Any other value leaves both labels as
        // they were. The colour lookups use the context field.
        switch (item.is_to_store) {
            case 0:
                daodian.setVisibility(View.GONE);
                break;
            case 1:
                daodian.setVisibility(View.VISIBLE);
                daodian.setText("已到店");
                shiting.setBackgroundResource(R.drawable.crm_blue_ring);
                shiting.setTextColor(ContextCompat.getColor(context, R.color.themeColor));
                break;
            case 2:
                daodian.setVisibility(View.VISIBLE);
                daodian.setText("未到店");
                shiting.setBackgroundResource(R.drawable.crm_grey_ring);
                shiting.setTextColor(ContextCompat.getColor(context, R.color.colorc1c1c1));
                break;
        }
    }

    /**
     * 试听
     */
    protected void updateAuditionStatus() {
        // is_hear 0 hides shiting, 1 shows 已试听 in red, and 2 shows 未试听 in grey; other values
        // change nothing. If updateArriveStatus also runs, whichever of the two runs second
        // decides the ring and text colour of shiting.
        switch (item.is_hear) {
            case 0:
                shiting.setVisibility(View.GONE);
                break;
            case 1:
                shiting.setVisibility(View.VISIBLE);
                shiting.setBackgroundResource(R.drawable.crm_red_ring);
                shiting.setTextColor(Color.parseColor("#FD3E3E"));
                shiting.setText("已试听");
                break;
            case 2:
                shiting.setVisibility(View.VISIBLE);
                shiting.setBackgroundResource(R.drawable.crm_grey_ring);
                shiting.setTextColor(ContextCompat.getColor(context, R.color.colorc1c1c1));
                shiting.setText("未试听");
                break;
        }
    }

    /**
     * 联系次数
     */
    protected void updateContactCount() {
        // The null check comes first, so contact_num is unboxed only when it is present. Only null
        // or 0 shows 未联系; any other count hides the label.
        if (item.contact_num == null || item.contact_num == 0) {
            contan.setVisibility(View.VISIBLE);
            contan.setText("未联系");
        } else {
            contan.setVisibility(View.GONE);
        }
    }

    /**
     * 按状态设置沟通按钮的图标、文字和点击动作
     */
    protected void bindMemoAction(final Context context) {
        // statusX 0 offers adding a record, 1 a store-visit confirmation and 2 an audition
        // confirmation. Cases 1 and 2 pass sure_id rather than id. Any other value keeps the
        // previous icon, text and listener. Case 0 starts the screen with the context argument;
        // the other cases use the stored field.
        switch (item.statusX) {
            case 0:
                memoText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this.context, R.mipmap.memo), null, null, null);
                memoText.setText("添加沟通记录");
                memo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AddContactMenoActivity.startForResult(context, item.id, 96);
                    }
                });
                break;
            case 1:
                memoText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this.context, R.mipmap.crm_daodian), null, null, null);
                memoText.setText("到店确认");
                memo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DaoDianActivity.start(CrmsubFragViewHolder.this.context, item.sure_id, 96);
                    }
                });
                break;
            case 2:
                memoText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this.context, R.mipmap.crm_shiting), null, null, null);
                memoText.setText("试听确认");
                memo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ShiTingActivity.start(CrmsubFragViewHolder.this.context, item.sure_id, 96);
                    }
                });
                break;
        }
    }

    /**
     * 内容
     */
    protected void updateCrmTexts() {
        // A null contact_num puts the date on the first line and clears the second. Otherwise a
        // count of 3, for example, shows 联系次数：3次 on the first line and the date on the second. A
        // count of 0 still prints 0次, whereas updateContactCount treats 0 the same as no contact.
        if (item.contact_num == null) {
            crmText1.setText(item.datetime);
            crmText2.setText("");
        } else {
            crmText1.setText("联系次数：" + item.contact_num + "次");
            crmText2.setText(item.datetime);
        }
    }
}
