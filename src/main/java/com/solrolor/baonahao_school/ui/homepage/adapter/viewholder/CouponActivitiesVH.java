/*
 * Renders one coupon activity row: the HTML intro with images that arrive later, a status label
 * mapped from a numeric status, the activity time, approval counts and title. The view button
 * opens the audit screen for the activity. The send button builds share parameters, including a
 * share URL made of the activity id plus session query parameters, and shows a bottom share popup
 * that is created once per holder and reused. attachContext dereferences the item field, so an
 * item must already be set when it is called.
 */
package com.solrolor.baonahao_school.ui.homepage.adapter.viewholder;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.Spanned;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.SchoolApplication;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.AppEnvironment;
import com.solrolor.baonahao_school.data.model.response.ActivityListResponse;
import com.solrolor.baonahao_school.ui.homepage.activity.CouponAuditActivity;
import com.solrolor.baonahao_school.ui.homepage.presenter.ActivityListPresenter;
import com.solrolor.baonahao_school.ui.homepage.fragment.CouponActivitiesFragment;
import com.solrolor.baonahao_school.ui.popularize.popupwindow.SharePopupWindow;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.model.params.ShareParams;
import com.solrolor.baonahao_school.utils.CommonUtils;
import com.solrolor.www.lib.tools.MapBuilder;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

import java.util.Map;

public class CouponActivitiesVH extends BaseViewHolder<ActivityListResponse.ResultBean.DataBean> {
    @Bind(R.id.class_name)
    TextView className;
    @Bind(R.id.activiesTag)
    TextView activiesTag;
    @Bind(R.id.activiesText)
    TextView activiesText;
    @Bind(R.id.activiesData)
    TextView activiesData;
    @Bind(R.id.shenpi)
    TextView shenpi;
    @Bind(R.id.daishenpi)
    TextView daishenpi;
    @Bind(R.id.tvView)
    TextView tvView;
    @Bind(R.id.tvSend)
    TextView tvSend;

    /**
     * Cast to Activity in both click paths, so the holder must be built with an Activity context
     * or the clicks throw ClassCastException.
     */
    Context context;
    ActivityListPresenter presenter;
    CouponActivitiesFragment.CouponActivityType activityType;
    /**
     * Created on the first send click and reused for later sends from this holder.
     */
    private SharePopupWindow sharePopupWindow;

    public CouponActivitiesVH(Context context, View itemView, CouponActivitiesFragment.CouponActivityType activityType, ActivityListPresenter presenter) {
        super(itemView);
        this.context = context;
        this.activityType = activityType;
        this.presenter = presenter;
    }

    @Override
    public void attachContext(Context context) {
        // The getter keeps a reference to activiesText so it can re-layout the text when each
        // image finishes loading.
        HtmlImageGetter htmlImageGetter = new HtmlImageGetter(activiesText);
        Spanned spanned = Html.fromHtml(item.intro, htmlImageGetter, null);
        activiesText.setText(spanned);
        String tag = null;
        // Status 1 maps to not started, 2 to in progress and 3 to expired; any other value leaves
        // tag null, which setText shows as empty text.
        if (1 == item.status)
            tag = "待开始";
        else if (2 == item.status)
            tag = "进行中";
        else if (3 == item.status)
            tag = "已过期";
        activiesTag.setText(tag);
        activiesData.setText("活动时间:" + item.start_end_time);
        shenpi.setText("待审批：" + item.stay_adopt);
        daishenpi.setText("可审批名额：" + item.quota);
        className.setText(item.title);
        // Listeners are replaced on every bind and read the item field when clicked, so a recycled
        // row acts on the item it currently shows.
        tvView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CouponAuditActivity.start((Activity) context, item.activity_id);
            }
        });
        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareParams shareParams = new ShareParams();
                // The description is the intro with its HTML markup turned into plain text.
                shareParams.setDescribe(Html.fromHtml(item.intro).toString() );
                shareParams.setTitle(item.title);
                // For activity 42 the URL becomes the H5 base plus
                // "#/apply_for_coupons?activity_id=42&" followed by the session pairs, such as
                // "version=...&merchant_id=...".
                shareParams.setShareUrl(AppEnvironment.getCurrentConfig().getH5BaseUrl()
                        + "#/apply_for_coupons?" + "activity_id=" + Uri.encode(String.valueOf(item.activity_id)) + "&"
                        + buildQueryString(null));
                shareParams.setImageUrl(AppEnvironment.getCurrentConfig().getImageBaseUrl() + UserSession.getMerchantLogo());
                showSharePopup(shareParams);
            }
        });

    }

    /**
     * The first call builds the popup with these parameters and a listener that shares through the
     * chosen platform, anchored on tvSend. Later calls only swap in the new parameters with
     * setShareModel, so the popup always carries the most recently clicked item.
     */
    private void showSharePopup(final ShareParams shareParams) {
        if (sharePopupWindow == null) {
            sharePopupWindow = new SharePopupWindow((Activity) context, shareParams, new SharePopupWindow.OnShareSelectedListener() {
                @Override
                public void onShareSelected(ShareParams shareParam) {
                    if (sharePopupWindow != null) {
                        sharePopupWindow.shareByPlatform(shareParam, tvSend);
                    }
                }
            });
        } else {
            sharePopupWindow.setShareModel(shareParams);
        }
        // Shown at the bottom of the window that holds tvSend, with no offset.
        sharePopupWindow.showAtLocation(tvSend, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Merges the version, merchant, employee, member and platform ids with any extra pairs, skips
     * pairs whose value is null, URL-encodes each value (keys are not encoded), and joins the
     * pairs with "&". For example, {version=2.1, merchant_id=7, employee_id=null} gives
     * "version=2.1&merchant_id=7". The result is null when no pair has a value.
     */
    protected String buildQueryString(Map<String, String> queryParams) {
        Map<String, String> params = new MapBuilder<String, String>()
                .put("version", CommonUtils.getVersionName(SchoolApplication.getInstance()))
                .put("merchant_id", UserSession.getMerchantId())
                .put("employee_id", UserSession.getEmployeeId())
                .put("member_id", UserSession.getMemberId())
                .put("platform_id", AppEnvironment.getCurrentConfig().getPlatformId())
                .putAll(queryParams)
                .getMap();

        final StringBuilder sb = new StringBuilder("");

        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (entry.getValue() == null) {
                continue;
            }
            sb.append(entry.getKey())
                    .append("=")
                    .append(Uri.encode(entry.getValue()))
                    .append("&");
        }

        // Drops the trailing "&" that the loop leaves, so "a=1&b=2&" becomes "a=1&b=2"; an empty
        // builder yields null instead of "".
        return sb.toString().length() > 0 ? sb.substring(0, sb.toString().length() - 1) : null;
    }

    /**
     * Returns a placeholder drawable at once, as Html.fromHtml requires, and fills it in when
     * Glide delivers the bitmap.
     */
    private class HtmlImageGetter implements Html.ImageGetter {
        TextView textView;

        public HtmlImageGetter(TextView textView) {
            this.textView = textView;
        }

        @Override
        public Drawable getDrawable(String source) {
            // Starts with no bitmap and empty bounds, so it takes no space and draws nothing until
            // the load completes.
            final HtmlBitmapDrawable drawable = new HtmlBitmapDrawable();
            // Loading through the application context ties the request to the application's
            // lifecycle rather than to a screen.
            Glide.with(SchoolApplication.getAppContext()).asBitmap().load(source).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    drawable.bitmap = resource;
                    // Bounds match the bitmap's pixel size, so the image span reserves exactly
                    // that space.
                    drawable.setBounds(0, 0, resource.getWidth(), resource.getHeight());
                    textView.invalidate();
                    // Setting the same text again makes the TextView re-measure the spans with the
                    // new bounds; invalidate alone would only redraw at the old size.
                    textView.setText(textView.getText());
                }
            });
            return drawable;
        }
    }

    /**
     * Draws the bitmap at the canvas origin, where the span has already moved the canvas, and
     * draws nothing while the bitmap is still null.
     */
    private class HtmlBitmapDrawable extends BitmapDrawable {
        protected Bitmap bitmap;

        @Override
        public void draw(Canvas canvas) {
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, 0, 0, getPaint());
            }
        }
    }

}
