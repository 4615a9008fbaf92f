/*
 * Fills one row of the recommendation list from a recommended course and reports the row's two
 * clickable areas to a listener from the adapter. The constructor binds the view fields once;
 * bindData runs for each reuse of the row, so every view it touches is set on each call, including
 * hiding what the current course lacks. The share area builds a promo card from the course and the
 * result area passes the course's goods id and class name back. Discount labels are rebuilt each
 * time as small outlined text tags.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.adapter.viewholder;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.SchoolApplication;
import com.solrolor.baonahao_school.data.model.response.GetMyRecommendResponse;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.adapter.MyRecommendationAdapter;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.content.PromoCardFactory;
import com.solrolor.baonahao_school.utils.ViewUtils;
import com.solrolor.baonahao_school.widget.recycler.BaseViewHolder;

public class MyRecommendationHolder extends BaseViewHolder <GetMyRecommendResponse.MyRecommendResult.RecommendCourse> {
    @Bind(R.id.merchantName)
    TextView merchantName;
    @Bind(R.id.courseName)
    TextView courseName;
    @Bind(R.id.teacherName)
    TextView teacherName;
    @Bind(R.id.campusName)
    TextView campusName;
    @Bind(R.id.courseTime)
    TextView courseTime;
    @Bind(R.id.coursePrice)
    TextView coursePrice;
    @Bind(R.id.oldCommissionRate)
    TextView oldCommissionRate;
    @Bind(R.id.recommendName)
    TextView recommendName;
    @Bind(R.id.newCommissionRate)
    TextView newCommissionRate;
    @Bind(R.id.clue)
    TextView clue;
    @Bind(R.id.courseState)
    TextView courseState;
    @Bind(R.id.sharePlatform)
    LinearLayout sharePlatform;
    @Bind(R.id.layout_root)
    LinearLayout layoutRoot;
    @Bind(R.id.llTipsLayout)
    LinearLayout llTipsLayout;
    @Bind(R.id.panicBuying)
    TextView panicBuying;
    @Bind(R.id.lessonCount)
    TextView lessonCount;
    @Bind(R.id.viewResult)
    LinearLayout viewResult;

    /**
     * May be null; both click handlers check it before use, so a row without a listener is still
     * displayed but ignores taps.
     */
    private MyRecommendationAdapter.MyRecommendationListener listener;

    public MyRecommendationHolder(View itemView, MyRecommendationAdapter.MyRecommendationListener listener) {
        super(itemView);
        // Binding must run before the first bindData, since every view field is null until the
        // generated binder fills it.
        ButterKnife.bind(this, itemView);
        this.listener = listener;
    }

    @Override
    public void bindData(final GetMyRecommendResponse.MyRecommendResult.RecommendCourse course, int position) {
        layoutRoot.setBackgroundResource(R.drawable.list_item_pressed_selector);
        // A new listener is set on each bind and captures that call's course, so a reused row
        // reports the course it now shows, not an earlier one.
        sharePlatform.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemSelected(PromoCardFactory.createCourseCard(
                            course.getMerchant_name(),
                            course.getGoods_id(),
                            course.getClass_name(),
                            course.getLogo(),
                            2));
                }
            }
        });

        viewResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onConditionChanged(course.getGoods_id(), course.getClass_name());
                }
            }
        });

        viewResult.setVisibility(View.VISIBLE);
        courseName.setText(course.getClass_name());
        teacherName.setText("主讲老师：" + course.getTeacher_name());
        courseTime.setText("上课时间：" + course.getOpen_date() + "至" + course.getEnd_date());
        // TextUtils.isEmpty treats null and "" alike, so a missing merchant name shows just the
        // label with nothing after it.
        merchantName.setText("机构名称：" + (TextUtils.isEmpty(course.getMerchant_name()) ? "" : course.getMerchant_name()));
        campusName.setText("校区名称：" + course.getCampus_name());
        coursePrice.setText("¥" + course.getMall_cost());
        lessonCount.setText("课次总数：" + course.getLesson_total());
        clue.setText("线索" + course.getAdmissions_clues() + "元/条");
        // The trailing semicolon and spaces separate this rate from oldCommissionRate, which
        // follows it in the row.
        newCommissionRate.setText(course.getNovaya_gazeta() + "%;  ");
        oldCommissionRate.setText(course.getRenewal() + "%");
        recommendName.setText("再次推荐");

        //疯狂抢购
        boolean hasPanicBuying = !course.getPanic_buying().isEmpty();
        if (hasPanicBuying) {
            // Only the first panic-buying entry is shown; its name and bkg_color go to the single
            // panicBuying view.
            GetMyRecommendResponse.MyRecommendResult.Privilege privilege = course.getPanic_buying().get(0);
            ViewUtils.setRoundedTextView(panicBuying, privilege.name, privilege.bkg_color, 12);
        }
        // Called on every bind, whether or not a label was set, so a reused row does not keep the
        // tag from a course that had one.
        ViewUtils.setVisible(panicBuying, hasPanicBuying);

        //优惠标签

        boolean hasLabels = course.getPrivileges() != null ?
                (course.getPrivileges().isEmpty() ? false : true) : false;
        if (hasLabels) {
            // Rows are reused, so the tags from the previous course are removed first; without
            // this each bind would append more tags.
            llTipsLayout.removeAllViews();
            llTipsLayout.setVisibility(View.VISIBLE);
            for (GetMyRecommendResponse.MyRecommendResult.Privilege privilege : course.getPrivileges()) {
                View view = View.inflate(SchoolApplication.getAppContext(), R.layout.course_lib_text, null);
                TextView tv = (TextView) view.findViewById(R.id.courseTip);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // The 10 is in pixels, since LayoutParams margins take raw pixels, so the gap
                // between tags depends on screen density.
                params.leftMargin = 10;
                view.setLayoutParams(params);
                // The cast requires the course_lib_text tag background to be a GradientDrawable,
                // such as a shape drawable; any other background throws ClassCastException.
                GradientDrawable drawable = (GradientDrawable) tv.getBackground();
                // Color.parseColor accepts strings such as #FF6600 or a named color and throws
                // IllegalArgumentException for anything else, so each privilege needs a valid
                // bkg_color. The same color draws the 2-pixel outline and the text.
                drawable.setStroke(2, Color.parseColor(privilege.bkg_color));
                tv.setText(privilege.name);
                tv.setTextColor(Color.parseColor(privilege.bkg_color));
                llTipsLayout.addView(tv);
            }
        } else {
            // INVISIBLE keeps the tag row's space in the layout, so rows with and without labels
            // keep the same height.
            llTipsLayout.setVisibility(View.INVISIBLE);
        }
    }

}
