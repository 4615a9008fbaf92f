/*
 * Lists filter conditions by name and highlights the chosen row through a list of per-row flags.
 * Rows come from the conditions list rather than the base class's items, so getCount and
 * bindViewHolder both index into conditions. selectPosition, selectFirst and restoreSelection each
 * clear the previously selected flag, if there is one, before marking the new row, and then
 * refresh the list. getSelectedPosition and getCondition let callers read the choice back.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.common.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.popularize.recruit.common.model.FilterItem;
import com.solrolor.www.lib.tools.check.Validator;

import java.util.ArrayList;
import java.util.Vector;

public class FilterConditionAdapter extends ConditionListAdapter{
    private Context context2;
    private ArrayList<FilterItem> conditions;
    /**
     * Holds one flag per condition, sized at construction. setConditions adds unselected flags when
     * a replacement list is longer.
     */
    private Vector<Boolean> selectedStates = new Vector<Boolean>();
    /**
     * -1 means nothing is selected yet, and getCondition maps this value to null.
     */
    private int selectedPosition = -1;

    public FilterConditionAdapter(Context context, ArrayList<FilterItem> conditions) {
        super(context);
        this.context2 = context;
        this.conditions = conditions;
        for (int i = 0; i < conditions.size(); i++) {
            selectedStates.add(false);
        }
    }

    @Override
    public int getCount() {
        return conditions.size();
    }

    @Override
    protected ViewHolder createViewHolder(View view) {
        FilterConditionAdapter.FilterViewHolder viewHolder = new FilterConditionAdapter.FilterViewHolder();
        viewHolder.label = ((TextView) view.findViewById(R.id.displayData));
        return viewHolder;
    }

    @Override
    protected void bindViewHolder(View view, Object item, ViewHolder holder, int position) {
        FilterConditionAdapter.FilterViewHolder filterViewHolder = (FilterConditionAdapter.FilterViewHolder) holder;
        if (Validator.isNotEmpty(conditions)) {
            filterViewHolder.label.setText(conditions.get(position).getName());
        }
        // The flag picks only the background drawable, because both branches set white text, so
        // the background alone marks the selection.
        if(selectedStates.elementAt(position)) {
            filterViewHolder.label.setBackgroundDrawable(context2.getResources().getDrawable(R.drawable.filter_condition_tab_bkg_select_selector));
           filterViewHolder.label.setTextColor(context2.getResources().getColor(R.color.white));
        } else {
            filterViewHolder.label.setBackgroundDrawable(context2.getResources().getDrawable(R.drawable.filter_condition_tab_bkg_default_selector));
            filterViewHolder.label.setTextColor(context2.getResources().getColor(R.color.white));
        }
    }

    private class FilterViewHolder extends ViewHolder {
        private TextView label;


        private FilterViewHolder() {

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.adapter_aom_filter_condition;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void selectPosition(int position) {
        // The old flag is cleared before the new one is inverted, so tapping the selected row
        // again leaves it selected: with selectedPosition 2, tapping row 2 sets flag 2 to false
        // and then back to true.
        if(selectedPosition != -1) {
            selectedStates.setElementAt(false,selectedPosition);
            selectedStates.setElementAt(!selectedStates.elementAt(position),position);
            selectedPosition = position;
            notifyDataSetChanged();
        } else {
            selectedStates.setElementAt(true,position);
            selectedPosition = position;
            notifyDataSetChanged();
        }
    }

    /**
     * Requires at least one condition. The previously selected flag is cleared.
     */
    public void selectFirst() {
         if(selectedPosition != -1) {
             selectedStates.setElementAt(false,selectedPosition);
         }
         selectedPosition = 0;
         selectedStates.setElementAt(true,0);
         notifyDataSetChanged();
    }

    /**
     * -1 is ignored. The previously selected flag is cleared.
     */
    public void restoreSelection(int position) {
        if(position != -1) {
            if(selectedPosition != -1) {
                selectedStates.setElementAt(false,selectedPosition);
            }
            selectedPosition = position;
            // The position is not range-checked, so a value past the end of the flag list makes
            // setElementAt throw ArrayIndexOutOfBoundsException.
            selectedStates.setElementAt(true,position);
            notifyDataSetChanged();
        }

    }

    public FilterItem getCondition(int position){
        // Any position other than -1 goes straight to ArrayList.get, so an index beyond the list
        // throws IndexOutOfBoundsException.
        return position != -1 ? conditions.get(position) : null;
    }

    public void setConditions(ArrayList<FilterItem> conditions){
        // The selection flags and selectedPosition carry over from the previous list; rows beyond
        // it start unselected.
        this.conditions = conditions;
        // Flags are never removed, so after a shorter list is set the extra flags remain, but no
        // row reads them because getCount follows the new list.
        while (selectedStates.size() < conditions.size()) {
            selectedStates.add(false);
        }
        notifyDataSetChanged();
    }
}
