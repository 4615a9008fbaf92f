/*
 * Shows a wrap-content popup of actions for one group member: send a message, open the member's
 * homepage, remove the member, or open a page for each child listed in student_info. A caller
 * constructs it, sets a GroupMemberActionListener, calls bind with the member, then shows it with
 * showAtLocation, which dims the activity to half alpha; the dismiss listener set in initViews
 * restores it. Send, homepage and remove clicks pass the member's user_id to the listener and
 * dismiss the popup, while child rows start StudentDetailWebActivity directly.
 */
package com.solrolor.baonahao_school.ui.im.widget;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.AppEnvironment;
import com.solrolor.baonahao_school.ui.im.activity.StudentDetailWebActivity;
import com.solrolor.baonahao_school.ui.im.entity.StudentDetailEntity;
import com.solrolor.baonahao_school.ui.im.response.QueryGroupUserResponse;
import com.solrolor.baonahao_school.ui.im.utils.ImUserUtils;
import com.solrolor.www.lib.tools.DensityUtils;
import com.solrolor.www.lib.widget.base.BasePopupWindow;

public class GroupMemberPopupWindow extends BasePopupWindow implements View.OnClickListener{

    private LinearLayout sendLayout;
    private LinearLayout homepageLayout;
    private LinearLayout removeLayout;
    /**
     * Holds one inflated row per child, rebuilt from scratch on every bind.
     */
    private LinearLayout childPageLayout;
    private TextView sendText;
    private TextView homepageText;
    private TextView removeText;
    private TextView cancelText;

    /**
     * Must be set through setListener before an action row is clicked, because onClick calls it
     * directly.
     */
    private GroupMemberActionListener listener;
    /**
     * Set by bind; onClick and the child-row handlers read it, so bind must run before the popup
     * is used.
     */
    private QueryGroupUserResponse.ResultBean member;
    public GroupMemberPopupWindow(Activity activity) {
        super(activity);
    }

    @Override
    protected int computeWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int computeHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popwindow_groupmember_setting;
    }

    @Override
    protected void initViews(View view) {
        sendLayout = (LinearLayout) view.findViewById(R.id.ll_send);
        homepageLayout = (LinearLayout) view.findViewById(R.id.ll_check_homepage);
        removeLayout = (LinearLayout) view.findViewById(R.id.ll_remove);
        childPageLayout = (LinearLayout) view.findViewById(R.id.ll_child_page);
        sendText = (TextView) view.findViewById(R.id.tv_send);
        homepageText = (TextView) view.findViewById(R.id.tv_check_homepage);
        removeText = (TextView) view.findViewById(R.id.tv_remove);
        cancelText = (TextView) view.findViewById(R.id.tv_cancel);

        // Clicks are taken on the whole row layouts, not on their inner TextViews; onClick matches
        // these row ids plus tv_cancel.
        sendLayout.setOnClickListener(this);
        homepageLayout.setOnClickListener(this);
        removeLayout.setOnClickListener(this);
        cancelText.setOnClickListener(this);

        setAnimationStyle(R.style.ExitPopupWindowAnimStyle);

        // Runs on every dismiss, including the ones onClick triggers, and undoes the dimming
        // applied in showAtLocation.
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                DensityUtils.resetBackgroundAlpha(activity);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Each action reports the bound member's user_id and then closes the popup; cancel only
        // closes it, and any other id does nothing.
        if(v.getId() == R.id.ll_send){
            listener.onSend(member.user_id);
            dismiss();
        }else if(v.getId() == R.id.ll_check_homepage){
            listener.onCheckHomepage(member.user_id);
            dismiss();
        }else if(v.getId() == R.id.ll_remove){
            listener.onRemove(member.user_id);
            dismiss();
        }else if(v.getId() == R.id.tv_cancel){
            dismiss();
        }
    }

    public void setListener(GroupMemberActionListener listener) {
        this.listener = listener;
    }

    public interface GroupMemberActionListener {
        void onSend(String receiver);
        void onCheckHomepage(String userId);
        void onRemove(String userId);
    }

    /**
     * Fills the three labels with the name from ImUserUtils.getDisplayName (empty second argument)
     * and decides which rows are visible. showRemove and roleTyoe affect only the remove row. With
     * showRemove true and roleTyoe "1" it shows for any member. With roleTyoe "2" it shows for a
     * member whose user_type is "2" and hides for user_type "1". Any other role, or showRemove
     * false, hides it.
     */
    public void bind(QueryGroupUserResponse.ResultBean member, boolean showRemove,String roleTyoe) {
        this.member = member;
        sendText.setText("发送消息至 "+ImUserUtils.getDisplayName(this.member.user_name,"",member.user_type));
        homepageText.setText("查看"+ImUserUtils.getDisplayName(this.member.user_name,"",member.user_type)+"主页");
        removeText.setText("移除 "+ImUserUtils.getDisplayName(this.member.user_name,"",member.user_type));
        // homepageLayout is shown only for user_type "2" and hidden otherwise.
        childPageLayout.removeAllViews();
        // Together with removeAllViews, this resets the child list so that rebinding for another
        // member never keeps the previous member's rows.
        childPageLayout.setVisibility(View.GONE);
        if("2".equals(this.member.user_type)){
            homepageLayout.setVisibility(View.VISIBLE);
        }else{
            homepageLayout.setVisibility(View.GONE);
            // A null or empty student_info adds no rows and leaves childPageLayout hidden.
            if(this.member.student_info!=null &&this.member.student_info.size()>0){
                childPageLayout.setVisibility(View.VISIBLE);
                // studentInfo is final so that each row's click handler keeps its own child's
                // student_id.
                for(final QueryGroupUserResponse.ResultBean.StudentInfoBean studentInfo : this.member.student_info){
                    View view = LayoutInflater.from(activity).inflate(R.layout.pop_item_child_page, null);
                    TextView textView = ((TextView) view.findViewById(R.id.tv_child_page));
                    textView.setText("查看孩子"+studentInfo.student_name+"主页");
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String studentStatus ="1";
                            // page_param is the JSON of a StudentDetailEntity built from this
                            // child's student_id, the member's merchant_id and a fixed status "1".
                            // The member is read when the row is clicked, not when it was bound.
                            String param = new Gson().toJson(new StudentDetailEntity(studentInfo.student_id,GroupMemberPopupWindow.this.member.merchant_id,studentStatus));

                            // The URL joins the web base URL, the page path, page_param and the
                            // user parameters from ImUserUtils.getUserParams; this click opens the
                            // activity without dismissing the popup.
                            String url = AppEnvironment.getInstance().getWebBaseUrl()+"view/IM/studentDetails.html?page_param="+param+ ImUserUtils.getUserParams(v.getContext(),false);

                            StudentDetailWebActivity.start(activity, url,false);


                        }
                    });
                    childPageLayout.addView(view);
                }
            }
        }

        if(showRemove){
            if("1".equals(roleTyoe)){
                removeLayout.setVisibility(View.VISIBLE);
            }else if("2".equals(roleTyoe)){
                if("2".equals(this.member.user_type)){
                    removeLayout.setVisibility(View.VISIBLE);
                }else{
                    removeLayout.setVisibility(View.GONE);
                }

            }else{
                removeLayout.setVisibility(View.GONE);
            }
        }else{
            removeLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // Alpha is lowered before the popup appears; the dismiss listener resets it.
        DensityUtils.setBackgroundAlpha(activity, 0.5f);
        super.showAtLocation(parent, gravity, x, y);
    }
}
