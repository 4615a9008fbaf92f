/*
 * Binds the eleven fields of a BIFilterPopupWindow to views found by id in the source view, and
 * nulls all of them on unbind. ButterKnife.bind(this, rootView) in the popup's initViews is what
 * runs bind, so every field is set before the click listeners are attached to it.
 */
package com.solrolor.baonahao_school.ui.bi.widget.popupwindow;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.widget.FixedListView;
import com.solrolor.baonahao_school.widget.FixedScrollView;

public class BIFilterPopupWindow$$ViewBinder<T extends BIFilterPopupWindow> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    // Each lookup uses findRequiredView, so a layout missing any of these ids fails here instead
    // of leaving a null field. castView then casts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.cancel, "field 'cancel'");
    target.cancel = finder.castView(view, R.id.cancel, "field 'cancel'");
    view = finder.findRequiredView(source, R.id.filter, "field 'filter'");
    target.filter = finder.castView(view, R.id.filter, "field 'filter'");
    view = finder.findRequiredView(source, R.id.campuses, "field 'campuses'");
    target.campuses = finder.castView(view, R.id.campuses, "field 'campuses'");
    view = finder.findRequiredView(source, R.id.timeDimensionTypes, "field 'timeDimensionTypes'");
    target.timeDimensionTypes = finder.castView(view, R.id.timeDimensionTypes, "field 'timeDimensionTypes'");
    view = finder.findRequiredView(source, R.id.merchantName, "field 'merchantName'");
    target.merchantName = finder.castView(view, R.id.merchantName, "field 'merchantName'");
    view = finder.findRequiredView(source, R.id.campusName, "field 'campusName'");
    target.campusName = finder.castView(view, R.id.campusName, "field 'campusName'");
    view = finder.findRequiredView(source, R.id.campusFilter, "field 'campusFilter'");
    target.campusFilter = finder.castView(view, R.id.campusFilter, "field 'campusFilter'");
    view = finder.findRequiredView(source, R.id.timeDimensionTypeName, "field 'timeDimensionTypeName'");
    target.timeDimensionTypeName = finder.castView(view, R.id.timeDimensionTypeName, "field 'timeDimensionTypeName'");
    view = finder.findRequiredView(source, R.id.timeDimensionTypeFilter, "field 'timeDimensionTypeFilter'");
    target.timeDimensionTypeFilter = finder.castView(view, R.id.timeDimensionTypeFilter, "field 'timeDimensionTypeFilter'");
    view = finder.findRequiredView(source, R.id.scroller, "field 'scroller'");
    target.scroller = finder.castView(view, R.id.scroller, "field 'scroller'");
    // animateRoot is declared as a plain View, so it is assigned without a cast.
    view = finder.findRequiredView(source, R.id.animateRoot, "field 'animateRoot'");
    target.animateRoot = view;
  }

  @Override
  public void unbind(T target) {
    target.cancel = null;
    target.filter = null;
    target.campuses = null;
    target.timeDimensionTypes = null;
    target.merchantName = null;
    target.campusName = null;
    target.campusFilter = null;
    target.timeDimensionTypeName = null;
    target.timeDimensionTypeFilter = null;
    target.scroller = null;
    target.animateRoot = null;
  }
}
