/*
 * Supplies tag views through Android's BaseAdapter and implements FlowTagSelector so a tag widget
 * can ask which positions are selected. Items may be plain strings, IdNameCheck entries or label
 * Item entries, and getView shows the text of each kind. isSelected derives the checked state from
 * selectedItems first and then from the item's own flag. getCheckedIds joins the ids of checked
 * IdNameCheck and Item entries into a comma-separated string.
 */
package com.solrolor.baonahao_school.ui.evaluate.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.GetCommentDetailResponse;
import com.solrolor.baonahao_school.data.model.response.GetLabelDetailResponse;
import com.solrolor.baonahao_school.widget.flowtag.FlowTagSelector;

import java.util.ArrayList;
import java.util.List;

public class TagAdapter<T> extends BaseAdapter implements FlowTagSelector {
    /**
     * When false, getView disables every tag view; the one-argument constructor leaves it true.
     */
    private boolean enabled = true;

    public TagAdapter(Context context) {
        this(context, true);
    }

    public TagAdapter(Context context, boolean enabled) {
        this.context = context;
        this.enabled = enabled;
        items = new ArrayList<>();
    }

    private final Context context;
    private final List<T> items;

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an item's id changes when the items before it shift.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Builds a fresh view on each call rather than reusing convertView.
        View view = inflater.inflate(R.layout.tag_item, null);
        TextView textView = (TextView) view.findViewById(R.id.tv_tag);
        T value = items.get(position);
        // Any other item type leaves the text as the layout sets it.
        if (value instanceof String) {
            textView.setText((String) value);
        } else if (value instanceof GetCommentDetailResponse.Result.NameValues.IdNameCheck) {
            textView.setText(((GetCommentDetailResponse.Result.NameValues.IdNameCheck) value).name);
        } else if (value instanceof GetLabelDetailResponse.Result.ResultList.Item) {
            textView.setText(((GetLabelDetailResponse.Result.ResultList.Item) value).name);
        }
        view.setEnabled(enabled);
        return view;
    }

    public void addItems(List<T> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Package-private and not set by any method here. While it is null or empty, selection comes
     * only from each item's own flag.
     */
    List<T> selectedItems = null;

    @Override
    public boolean isSelected(int position) {
        T item = items.get(position);
        // The match uses equals, so selectedItems needs equal values, not the same instances. An
        // item found here counts as selected even if its own flag is unset.
        if (selectedItems != null && selectedItems.size() > 0) {
            for (T selectedItem : selectedItems) {
                if (selectedItem.equals(item)) {
                    return true;
                }
            }
        }
        if (item instanceof GetCommentDetailResponse.Result.NameValues.IdNameCheck) {
            GetCommentDetailResponse.Result.NameValues.IdNameCheck idNameCheck = (GetCommentDetailResponse.Result.NameValues.IdNameCheck) item;
            // An is_checked of 1 means checked; any other value falls through to false.
            if (idNameCheck.is_checked == 1) return true;
        } else if (item instanceof GetLabelDetailResponse.Result.ResultList.Item) {
            GetLabelDetailResponse.Result.ResultList.Item itemNew = (GetLabelDetailResponse.Result.ResultList.Item) item;
            // checked is a string, and only "1" counts; null counts as unchecked.
            return itemNew.checked != null && itemNew.checked.equals("1");
        }
        return false;
    }

    /**
     * Example: checked entries with ids 3 and 7 build "3,7," and the trailing comma is cut to give
     * "3,7". With no checked entries or no items, the result is null. Only the items' own flags
     * count here, not selectedItems, and plain string items are skipped.
     */
    public String getCheckedIds() {
        String checkIds = null;
        if (items != null && items.size() > 0) {
            StringBuilder builder = new StringBuilder();
            for (T item : items) {
                if (item instanceof GetCommentDetailResponse.Result.NameValues.IdNameCheck) {
                    GetCommentDetailResponse.Result.NameValues.IdNameCheck idNameCheck = (GetCommentDetailResponse.Result.NameValues.IdNameCheck) item;
                    if (idNameCheck.is_checked == 1) {
                        builder.append(idNameCheck.id);
                        builder.append(",");
                    }
                }
                if (item instanceof GetLabelDetailResponse.Result.ResultList.Item) {
                    GetLabelDetailResponse.Result.ResultList.Item itemNew = (GetLabelDetailResponse.Result.ResultList.Item) item;
                    if (itemNew.checked != null && itemNew.checked.equals("1")) {
                        builder.append(itemNew.id);
                        builder.append(",");
                    }
                }
            }
            checkIds = builder.toString();
            if (checkIds.equals("")) checkIds = null;
            else checkIds = checkIds.substring(0, checkIds.length() - 1);
        }
        return checkIds;
    }
}
