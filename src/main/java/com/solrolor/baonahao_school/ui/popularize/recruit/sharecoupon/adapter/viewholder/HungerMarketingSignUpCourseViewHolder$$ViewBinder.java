/*
 * Looks up the thirteen views a HungerMarketingSignUpCourseViewHolder row needs by resource id,
 * stores each in the holder's field, and clears them all again on unbind. Compared with
 * HungerMarketingEndOfViewHolder$$ViewBinder, it also binds browseNumber and the sharePlatform
 * container, so any layout used with this holder must include both ids.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class HungerMarketingSignUpCourseViewHolder$$ViewBinder<T extends com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.adapter.viewholder.HungerMarketingSignUpCourseViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * This runs inside the holder's constructor via ButterKnife.bind, before viewType or the
     * listener are stored. findRequiredView throws with the field name when an id is absent, and
     * castView converts to the declared field type, failing the same way on a mismatch. Every row
     * layout must therefore carry all thirteen ids, even when viewType 2 later hides
     * tvSingUpDetails.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.courseAvatar = finder.castView((View) finder.findRequiredView(source, R.id.courseAvatar, "field 'courseAvatar'"), R.id.courseAvatar, "field 'courseAvatar'");
        target.courseName = finder.castView((View) finder.findRequiredView(source, R.id.courseName, "field 'courseName'"), R.id.courseName, "field 'courseName'");
        target.courseOriginalPrice = finder.castView((View) finder.findRequiredView(source, R.id.courseOriginalPrice, "field 'courseOriginalPrice'"), R.id.courseOriginalPrice, "field 'courseOriginalPrice'");
        target.courseRealPrice = finder.castView((View) finder.findRequiredView(source, R.id.courseRealPrice, "field 'courseRealPrice'"), R.id.courseRealPrice, "field 'courseRealPrice'");
        target.merchantAddress = finder.castView((View) finder.findRequiredView(source, R.id.merchantAddress, "field 'merchantAddress'"), R.id.merchantAddress, "field 'merchantAddress'");
        target.progressBar = finder.castView((View) finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'"), R.id.progressBar, "field 'progressBar'");
        target.progressBarRate = finder.castView((View) finder.findRequiredView(source, R.id.progressBarRate, "field 'progressBarRate'"), R.id.progressBarRate, "field 'progressBarRate'");
        target.browseNumber = finder.castView((View) finder.findRequiredView(source, R.id.browseNumber, "field 'browseNumber'"), R.id.browseNumber, "field 'browseNumber'");
        // sharePlatform is declared as a LinearLayout, so the view under this id must be one, or a
        // subclass, for the cast to succeed.
        target.sharePlatform = finder.castView((View) finder.findRequiredView(source, R.id.sharePlatform, "field 'sharePlatform'"), R.id.sharePlatform, "field 'sharePlatform'");
        target.tvSingUpDetails = finder.castView((View) finder.findRequiredView(source, R.id.tvSingUpDetails, "field 'tvSingUpDetails'"), R.id.tvSingUpDetails, "field 'tvSingUpDetails'");
        target.tvTeacherName = finder.castView((View) finder.findRequiredView(source, R.id.tvTeacherName, "field 'tvTeacherName'"), R.id.tvTeacherName, "field 'tvTeacherName'");
        target.tvLessonTime = finder.castView((View) finder.findRequiredView(source, R.id.tvLessonTime, "field 'tvLessonTime'"), R.id.tvLessonTime, "field 'tvLessonTime'");
        target.tvActivieTime = finder.castView((View) finder.findRequiredView(source, R.id.tvActivieTime, "field 'tvActivieTime'"), R.id.tvActivieTime, "field 'tvActivieTime'");
    }

    /**
     * Clears the same thirteen fields so the holder drops its references to the row's views; after
     * this, bindData would hit null views.
     */
    @Override
    public void unbind(T target) {
        target.courseAvatar = null;
        target.courseName = null;
        target.courseOriginalPrice = null;
        target.courseRealPrice = null;
        target.merchantAddress = null;
        target.progressBar = null;
        target.progressBarRate = null;
        target.browseNumber = null;
        target.sharePlatform = null;
        target.tvSingUpDetails = null;
        target.tvTeacherName = null;
        target.tvLessonTime = null;
        target.tvActivieTime = null;
    }
}
