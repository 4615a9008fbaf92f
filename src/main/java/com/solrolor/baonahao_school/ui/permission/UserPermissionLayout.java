/*
 * Tip panel shown when the user may not use a feature, driven by an integer status passed to
 * bindState. bindState stores the status and host activity and fills the tip text, highlighted
 * phrase and button visibility; a tap on the button then reads the same stored status to open a
 * merchant information screen and notify the delegate. bindState must be called before any tap,
 * since onClick uses the stored activity.
 */
package com.solrolor.baonahao_school.ui.permission;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.klinker.android.link_builder.Link;
import com.klinker.android.link_builder.LinkBuilder;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.mine.activity.MerchantBasicInformationActivity;
import com.solrolor.baonahao_school.ui.mine.activity.MerchantInformationDisplayActivity;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

import java.util.ArrayList;
import java.util.List;

public class UserPermissionLayout extends LinearLayout {

    @Bind(R.id.tvTipContent)
    TextView tvTipContent;
    @Bind(R.id.CompleteData)
    TextView CompleteData;
    @Bind(R.id.customerServicePhone)
    TextView customerServicePhone;
    public UserPermissionDelegate delegate;
    private int status;
    private Activity activity;

    public UserPermissionLayout(Context context) {
        this(context, null);
    }

    public UserPermissionLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors end here; the layout is inflated into this view before ButterKnife
     * binds, because binding looks the ids up among the inflated children.
     */
    public UserPermissionLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.widget_user_permission, this, true);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.CompleteData)
    public void onClick() {
        // Only statuses 0, 7 and 4 act; for 3, 5 and 6 bindState hides the button, and other
        // values do nothing. Status 4 also finishes the host activity after opening the display
        // screen.
        switch (status) {
            case 0:
            case 7:
                ActivityNavigator.getInstance().startActivity(activity, MerchantBasicInformationActivity.class);
                if (delegate != null)
                    delegate.onRequestCompleteData();
                break;
            case 4:
                ActivityNavigator.getInstance().startActivity(activity, MerchantInformationDisplayActivity.class);
                activity.finish();
                break;
        }
    }

    public void bindState(Activity activity, int status) {
        this.status = status;
        this.activity = activity;
        // Statuses outside 0, 3, 4, 5, 6 and 7 leave the views as they were, although status and
        // activity are still stored.
        switch (status) {
            case 0:
            case 4:
                showAuthStatus(status);
                break;
            case 3:
            case 5:
            case 6:
                showPermissionStatus(status);
                break;
            case 7:
                showMerchantTip();
                break;
        }
    }

    private void showAuthStatus(int status) {
        // Status 0 gets the same tip as 7; status 4 hides the phone, shows the button with its own
        // label and highlights the failure phrase.
        if (status == 0) {
            showMerchantTip();
        } else if (status == 4) {
            customerServicePhone.setVisibility(GONE);
            tvTipContent.setText("根据国家规定，通过资质审核的学校才可开展互联网招生，由于您的机构认证失败，暂时无法为您提供服务，请完善认证资料，我们将在1个工作日内完成审核");
            CompleteData.setText("完善资料");
            CompleteData.setVisibility(VISIBLE);
            setTextViewStyle("认证失败");
        }
    }

    private void showPermissionStatus(int status) {
        customerServicePhone.setVisibility(GONE);
        // 5 and 6 show the same text; all three statuses hide both the phone and the button, so no
        // action is offered.
        if (status == 5) {
            tvTipContent.setText("根据国家规定，通过资质审核的学校才可开展互联网招生，由于您的机构认证失败，暂时无法为您提供服务，请联系超级管理员进行完善资料");
            setTextViewStyle("认证失败");
        } else if (status == 6) {
            tvTipContent.setText("根据国家规定，通过资质审核的学校才可开展互联网招生，由于您的机构认证失败，暂时无法为您提供服务，请联系超级管理员进行完善资料");
            setTextViewStyle("认证失败");
        } else if (status == 3) {
            tvTipContent.setText("抱歉，您没有使用权限，请联系机构管理员授权");
            setTextViewStyle("权限");
        }
        CompleteData.setVisibility(GONE);
    }

    /**
     * Leaves the button's label untouched, so after a status 4 bind it keeps that label; the new
     * plain text carries no highlighted phrase.
     */
    private void showMerchantTip() {
        tvTipContent.setText("根据国家规定，通过资质审核的学校才可开展互联网招生，若您想使用此功能，请您提交认证资料，完成机构入驻");
        customerServicePhone.setVisibility(GONE);
        CompleteData.setVisibility(VISIBLE);
    }

    /**
     * Must run after setText, since LinkBuilder styles matches of the phrase in the text view's
     * current text; each phrase passed here occurs in the text set just before.
     */
    private void setTextViewStyle(String text) {
        List<Link> links = buildLinks(text); // 链接 - 标红，
        LinkBuilder.on(tvTipContent).addLinks(links).build();
    }

    /**
     * Builds one link for the phrase: not underlined and coloured with user_permission_tipColor.
     */
    private List<Link> buildLinks(String text) {
        List<Link> links = new ArrayList<>();
        Link link = new Link(text);
        link.setUnderlined(false);
        link.setTextColor(getResources().getColor(R.color.user_permission_tipColor));
        links.add(link);
        return links;
    }

    public void setOnDestroyUserPermissionPageActionDelegate(UserPermissionDelegate delegate) {
        this.delegate = delegate;
    }

    public interface UserPermissionDelegate {
        void onRequestCompleteData();
    }

}
