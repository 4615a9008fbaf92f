/*
 * Binds the harvest screen's views to the activity's fields and connects the registration-fee
 * detail view to the activity's onClick. Each view is required, so a missing or wrongly typed view
 * throws during bind. unbind clears the five fields.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.widget.MyHarvestWidget;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.widget.StatisticalPbWidget;

public class MyHarvestActivity1$$ViewBinder<T extends MyHarvestActivity1> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup is followed at once by a cast into the matching field, so a failure stops
        // the binding at that view.
        view = finder.findRequiredView(source, R.id.admissionsClues, "field 'admissionsClues'");
        target.admissionsClues = finder.<MyHarvestWidget>castView(view, R.id.admissionsClues, "field 'admissionsClues'");
        view = finder.findRequiredView(source, R.id.totalStudents, "field 'totalStudents'");
        target.totalStudents = finder.<TextView>castView(view, R.id.totalStudents, "field 'totalStudents'");
        view = finder.findRequiredView(source, R.id.currentMonthTotalStudents, "field 'currentMonthTotalStudents'");
        target.currentMonthTotalStudents = finder.<TextView>castView(view, R.id.currentMonthTotalStudents, "field 'currentMonthTotalStudents'");
        view = finder.findRequiredView(source, R.id.satisticsIncome, "field 'satisticsIncome'");
        target.satisticsIncome = finder.<StatisticalPbWidget>castView(view, R.id.satisticsIncome, "field 'satisticsIncome'");
        view = finder.findRequiredView(source, R.id.satisticsRealIncome, "field 'satisticsRealIncome'");
        target.satisticsRealIncome = finder.<StatisticalPbWidget>castView(view, R.id.satisticsRealIncome, "field 'satisticsRealIncome'");
        // This view is looked up only to take a listener. It has no field, yet it is still
        // required, so the layout must contain it.
        view = finder.findRequiredView(source, R.id.registrationFeeViewDetail, "method 'onClick'");
        // The debounced listener drops a repeated click that comes in before the previous one has
        // been handled, then calls the activity's onClick.
        view.setOnClickListener(
                new RegistrationFeeClickListener(this, target)
        );
    }

    @Override
    public void unbind(T target) {
        // Only the bound fields are cleared. The registration-fee view was never stored, so there
        // is nothing to null for it.
        target.admissionsClues = null;
        target.totalStudents = null;
        target.currentMonthTotalStudents = null;
        target.satisticsIncome = null;
        target.satisticsRealIncome = null;
    }

    /**
     * Holds the activity and forwards each accepted click to its onClick. The binder argument is
     * not kept.
     */
    static class RegistrationFeeClickListener extends DebouncingOnClickListener {
        private final MyHarvestActivity1 target;

        RegistrationFeeClickListener(MyHarvestActivity1$$ViewBinder binder, MyHarvestActivity1 target) {
            this.target = target;
        }

        @Override
        public void doClick(View clicked) {
            target.onClick(clicked);
        }
    }
}
