/*
 * Renders one course-library entry as a white card that the user can share. The constructor keeps
 * the CourseLibraryListener. bindData fills the text fields from the CourseLibrary and installs a
 * click handler on sharePlatform. That handler builds a card with PromoCardFactory and passes it
 * to the listener's onFilterSelected. bindData also shows the first panic-buying tag if there is
 * one and rebuilds the row of privilege tags.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.adapter.viewholder;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.SchoolApplication;
import com.solrolor.baonahao_school.data.model.response.CourseLibraryResponse;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.adapter.MyCourseLibraryAdapter;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.content.PromoCardFactory;
import com.solrolor.baonahao_school.utils.ViewUtils;
import com.solrolor.baonahao_school.widget.recycler.BaseViewHolder;

public class MyCourseLibraryHolder extends BaseViewHolder<CourseLibraryResponse.CourseLibraryResult.CourseLibrary> {

    @Bind(R.id.clue)
    TextView        clue;
    @Bind(R.id.courseName)
    TextView        courseName;
    @Bind(R.id.teacherName)
    TextView        teacherName;
    @Bind(R.id.courseTime)
    TextView        courseTime;
    @Bind(R.id.merchantName)
    TextView        merchantName;
    @Bind(R.id.campusName)
    TextView        campusName;
    @Bind(R.id.coursePrice)
    TextView        coursePrice;
    @Bind(R.id.newCommissionRate)
    TextView        newCommissionRate;
    @Bind(R.id.oldCommissionRate)
    TextView        oldCommissionRate;
    @Bind(R.id.sharePlatform)
    LinearLayout    sharePlatform;
    @Bind(R.id.layout_root)
    LinearLayout    layoutRoot;
    @Bind(R.id.llTipsLayout)
    LinearLayout    llTipsLayout;
    @Bind(R.id.panicBuying)
    TextView        panicBuying;
    @Bind(R.id.lessonCount)
    TextView        lessonCount;
    @Bind(R.id.viewResult)
    LinearLayout    viewResult;
    /**
     * This can be null. The share click checks for that and then does nothing.
     */
    private MyCourseLibraryAdapter.CourseLibraryListener listener;

    public MyCourseLibraryHolder(View itemView, MyCourseLibraryAdapter.CourseLibraryListener listener) {
        super(itemView);
        this.listener = listener;
    }

    @Override
    public void bindData(final CourseLibraryResponse.CourseLibraryResult.CourseLibrary courseLibrary, int position) {
        // The background is reset on every bind, so a reused row always starts white.
        layoutRoot.setBackgroundResource(R.color.white);
        // The handler is replaced on each bind and captures this call's courseLibrary. A recycled
        // row therefore shares the entry it currently shows, not the one it showed before.
        sharePlatform.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null)
                    listener.onFilterSelected(PromoCardFactory.createCourseCard(courseLibrary.getMerchant_name(), courseLibrary.getGoods_id(), courseLibrary.getClass_name(), courseLibrary.getLogo(), 1));
            }
        });
        viewResult.setVisibility(View.GONE);
        courseName.setText(courseLibrary.getClass_name());
        teacherName.setText("主讲老师：" + courseLibrary.getTeacher_name());
        courseTime.setText("上课时间：" + courseLibrary.getClass_date());
        // A null or empty merchant name shows only the label. The other fields are joined as they
        // are, so a null there prints as "null".
        merchantName.setText("机构名称：" + (TextUtils.isEmpty(courseLibrary.getMerchant_name()) ? "" : courseLibrary.getMerchant_name()));
        campusName.setText("分校名称：" + courseLibrary.getCampus_name());
        coursePrice.setText("¥" + courseLibrary.getMall_cost());
        lessonCount.setText("课次总数：" + courseLibrary.getLesson_total());
        // For example, novaya_gazeta 10 and renewal 5 show "10%;  " and "5%". The trailing
        // semicolon and spaces separate the two views on screen.
        newCommissionRate.setText(courseLibrary.getNovaya_gazeta() + "%;  ");
        oldCommissionRate.setText(courseLibrary.getRenewal() + "%");
        // For example, an admissions_clues value of 3 shows "线索3元/条".
        clue.setText("线索" + courseLibrary.getAdmissions_clues() + "元/条");
        // isEmpty is called directly, so getPanic_buying must return a list, not null. Only the
        // first element is shown. setVisible then shows or hides panicBuying, so a recycled row
        // drops a tag left over from an earlier entry.
        boolean isShowPanicBuying = !courseLibrary.getPanic_buying().isEmpty();
        if(isShowPanicBuying){
            CourseLibraryResponse.Privilege privilege = courseLibrary.getPanic_buying().get(0);
            ViewUtils.setRoundedTextView(panicBuying,privilege.name,privilege.bkg_color,12);
        }
        ViewUtils.setVisible(panicBuying,isShowPanicBuying);

        // A null list and an empty list both count as no privileges. INVISIBLE keeps the row's
        // height, whereas GONE would collapse it.
        boolean isPrivilege = courseLibrary.getPrivileges() != null ? !courseLibrary.getPrivileges().isEmpty() : false;
        if (isPrivilege) {
            // Removing the old children first keeps tags from an earlier bind from piling up on a
            // reused row.
            llTipsLayout.removeAllViews();
            llTipsLayout.setVisibility(View.VISIBLE);
            for (CourseLibraryResponse.Privilege privilege : courseLibrary.getPrivileges()) {
                View view = View.inflate(SchoolApplication.getAppContext(), R.layout.course_lib_text, null);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.leftMargin = 10;
                view.setLayoutParams(layoutParams);
                TextView courseTip = (TextView) view.findViewById(R.id.courseTip);
                // The cast requires the background of courseTip in course_lib_text to be a
                // GradientDrawable. Otherwise this throws ClassCastException.
                GradientDrawable gradientDrawable = (GradientDrawable) courseTip.getBackground();
                // Color.parseColor throws IllegalArgumentException if bkg_color is not a color
                // string it accepts. The 2-pixel stroke and the text use the same color, so each
                // tag's outline matches its text.
                gradientDrawable.setStroke(2, Color.parseColor(privilege.bkg_color));
                courseTip.setText(privilege.name);
                courseTip.setTextColor(Color.parseColor(privilege.bkg_color));
                llTipsLayout.addView(courseTip);
            }
        } else {
            llTipsLayout.setVisibility(View.INVISIBLE);
        }
    }
}
