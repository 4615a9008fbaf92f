/*
 * Connects the fifteen view fields of MyCourseLibraryHolder to a course row: eleven TextViews and
 * four LinearLayouts. bind finds each id in source as a required view and casts it to the field's
 * declared type. unbind sets all fifteen fields back to null.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.adapter.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class MyCourseLibraryHolder$$ViewBinder<T extends com.solrolor.baonahao_school.ui.popularize.recruit.besro.adapter.viewholder.MyCourseLibraryHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * The explicit <TextView> or <LinearLayout> type argument on each castView fixes the cast
   * target. Changing a field's type in the holder therefore also needs the matching argument
   * changed here, or the assignment no longer compiles.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each description string names the holder field, not the id. ButterKnife uses it in the
    // exception it raises when the layout lacks the id or holds a view of another type.
    view = finder.findRequiredView(source, R.id.clue, "field 'clue'");
    target.clue = finder.<TextView>castView(view, R.id.clue, "field 'clue'");
    view = finder.findRequiredView(source, R.id.courseName, "field 'courseName'");
    target.courseName = finder.<TextView>castView(view, R.id.courseName, "field 'courseName'");
    view = finder.findRequiredView(source, R.id.teacherName, "field 'teacherName'");
    target.teacherName = finder.<TextView>castView(view, R.id.teacherName, "field 'teacherName'");
    view = finder.findRequiredView(source, R.id.courseTime, "field 'courseTime'");
    target.courseTime = finder.<TextView>castView(view, R.id.courseTime, "field 'courseTime'");
    view = finder.findRequiredView(source, R.id.merchantName, "field 'merchantName'");
    target.merchantName = finder.<TextView>castView(view, R.id.merchantName, "field 'merchantName'");
    view = finder.findRequiredView(source, R.id.campusName, "field 'campusName'");
    target.campusName = finder.<TextView>castView(view, R.id.campusName, "field 'campusName'");
    view = finder.findRequiredView(source, R.id.coursePrice, "field 'coursePrice'");
    target.coursePrice = finder.<TextView>castView(view, R.id.coursePrice, "field 'coursePrice'");
    view = finder.findRequiredView(source, R.id.newCommissionRate, "field 'newCommissionRate'");
    target.newCommissionRate = finder.<TextView>castView(view, R.id.newCommissionRate, "field 'newCommissionRate'");
    view = finder.findRequiredView(source, R.id.oldCommissionRate, "field 'oldCommissionRate'");
    target.oldCommissionRate = finder.<TextView>castView(view, R.id.oldCommissionRate, "field 'oldCommissionRate'");
    view = finder.findRequiredView(source, R.id.sharePlatform, "field 'sharePlatform'");
    target.sharePlatform = finder.<LinearLayout>castView(view, R.id.sharePlatform, "field 'sharePlatform'");
    // This is the one pair where the id (layout_root) and the field (layoutRoot) differ in
    // spelling. Renaming either one means updating the R.id reference and the description string
    // separately.
    view = finder.findRequiredView(source, R.id.layout_root, "field 'layoutRoot'");
    target.layoutRoot = finder.<LinearLayout>castView(view, R.id.layout_root, "field 'layoutRoot'");
    view = finder.findRequiredView(source, R.id.llTipsLayout, "field 'llTipsLayout'");
    target.llTipsLayout = finder.<LinearLayout>castView(view, R.id.llTipsLayout, "field 'llTipsLayout'");
    view = finder.findRequiredView(source, R.id.panicBuying, "field 'panicBuying'");
    target.panicBuying = finder.<TextView>castView(view, R.id.panicBuying, "field 'panicBuying'");
    view = finder.findRequiredView(source, R.id.lessonCount, "field 'lessonCount'");
    target.lessonCount = finder.<TextView>castView(view, R.id.lessonCount, "field 'lessonCount'");
    view = finder.findRequiredView(source, R.id.viewResult, "field 'viewResult'");
    target.viewResult = finder.<LinearLayout>castView(view, R.id.viewResult, "field 'viewResult'");
  }

  /**
   * unbind nulls fields in the same order bind set them. Once it runs, every view reference in the
   * holder is null, so any bindData call after this throws.
   */
  @Override public void unbind(T target) {
    target.clue = null;
    target.courseName = null;
    target.teacherName = null;
    target.courseTime = null;
    target.merchantName = null;
    target.campusName = null;
    target.coursePrice = null;
    target.newCommissionRate = null;
    target.oldCommissionRate = null;
    target.sharePlatform = null;
    target.layoutRoot = null;
    target.llTipsLayout = null;
    target.panicBuying = null;
    target.lessonCount = null;
    target.viewResult = null;
  }
}
