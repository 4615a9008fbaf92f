/*
 * Wires the seventeen annotated view fields of a recommendation list row to views in the row
 * layout, then clears them again. ButterKnife.bind, called from the holder's constructor, locates
 * this class by its name suffix and runs bind with the holder as target and the row view as
 * source. Every field is required, so the layout must contain each id with a matching widget type
 * or binding fails at once. unbind sets the same fields back to null so the holder stops pointing
 * at the row's views.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.adapter.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

/**
 * The generic bound lets this binder fill any subclass of the holder, since it only writes fields
 * the holder declares.
 */
public class MyRecommendationHolder$$ViewBinder<T extends MyRecommendationHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView looks up the id under source and throws, using the quoted field
        // description in its message, if no view has that id. castView then checks the found view
        // against the field type, so a row layout that uses a different widget class for an id
        // fails here rather than later in bindData.
        target.courseState = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.courseState, "field 'courseState'"), R.id.courseState, "field 'courseState'");
        target.courseName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.courseName, "field 'courseName'"), R.id.courseName, "field 'courseName'");
        target.clue = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.clue, "field 'clue'"), R.id.clue, "field 'clue'");
        target.teacherName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.teacherName, "field 'teacherName'"), R.id.teacherName, "field 'teacherName'");
        target.courseTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.courseTime, "field 'courseTime'"), R.id.courseTime, "field 'courseTime'");
        target.merchantName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.merchantName, "field 'merchantName'"), R.id.merchantName, "field 'merchantName'");
        target.campusName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.campusName, "field 'campusName'"), R.id.campusName, "field 'campusName'");
        target.coursePrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.coursePrice, "field 'coursePrice'"), R.id.coursePrice, "field 'coursePrice'");
        target.newCommissionRate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.newCommissionRate, "field 'newCommissionRate'"), R.id.newCommissionRate, "field 'newCommissionRate'");
        target.oldCommissionRate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.oldCommissionRate, "field 'oldCommissionRate'"), R.id.oldCommissionRate, "field 'oldCommissionRate'");
        target.recommendName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.recommendName, "field 'recommendName'"), R.id.recommendName, "field 'recommendName'");
        target.sharePlatform = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.sharePlatform, "field 'sharePlatform'"), R.id.sharePlatform, "field 'sharePlatform'");
        // The field name and the resource id differ here: the view with id layout_root is stored
        // in layoutRoot, so renaming either side needs this line changed.
        target.layoutRoot = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_root, "field 'layoutRoot'"), R.id.layout_root, "field 'layoutRoot'");
        target.llTipsLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llTipsLayout, "field 'llTipsLayout'"), R.id.llTipsLayout, "field 'llTipsLayout'");
        target.panicBuying = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.panicBuying, "field 'panicBuying'"), R.id.panicBuying, "field 'panicBuying'");
        target.lessonCount = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.lessonCount, "field 'lessonCount'"), R.id.lessonCount, "field 'lessonCount'");
        // viewResult is bound as a LinearLayout, so the row layout must use that class (or a
        // subclass) for this id.
        target.viewResult = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.viewResult, "field 'viewResult'"), R.id.viewResult, "field 'viewResult'");
    }

    @Override
    public void unbind(T target) {
        // Each field bound above is cleared in turn; a field added to bind without a matching line
        // here keeps its view reference after unbinding.
        target.courseState = null;
        target.courseName = null;
        target.clue = null;
        target.teacherName = null;
        target.courseTime = null;
        target.merchantName = null;
        target.campusName = null;
        target.coursePrice = null;
        target.newCommissionRate = null;
        target.oldCommissionRate = null;
        target.recommendName = null;
        target.sharePlatform = null;
        target.layoutRoot = null;
        target.llTipsLayout = null;
        target.panicBuying = null;
        target.lessonCount = null;
        target.viewResult = null;
    }
}
