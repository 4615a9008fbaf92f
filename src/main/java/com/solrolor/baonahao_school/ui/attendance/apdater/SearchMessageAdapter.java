/*
 * Lists search suggestions and, when one is tapped, hands its text back to the calling screen as a
 * result and closes that screen. getView recycles rows through a tag-cached ViewHolder, picks the
 * teacher or goods name by the entry's search state, and attaches a click listener that calls
 * returnResult on the adapter.
 */
package com.solrolor.baonahao_school.ui.attendance.apdater;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.api.result.SearchMessage;

import java.util.List;

public class SearchMessageAdapter extends BaseAdapter {
    private Activity activity;
    /**
     * Overwritten on every getView call, so it only refers to the most recently bound row.
     */
    private ViewHolder viewHolder;
    private List<SearchMessage> searchMessages;

    @Override
    public Object getItem(int position) {
        return getSearchMessage(position);
    }


    /**
     * Replaces the whole list rather than merging, then redraws the rows; the list must not be
     * null because getCount reads its size.
     */
    public void setSearchMessages(List<SearchMessage> searchMessages) {
        this.searchMessages = searchMessages;
        notifyDataSetChanged();
    }


    public SearchMessageAdapter(Activity activity, List<SearchMessage> searchMessages) {
        this.activity = activity;
        this.searchMessages = searchMessages;
    }


    @Override
    public int getCount() {
        return searchMessages.size();
    }


    public SearchMessage getSearchMessage(int position) {
        return searchMessages.get(position);
    }


    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable across a setSearchMessages call.
        return position;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(activity, R.layout.item_search_message, null);
        }
        // A recycled view already carries its holder in its tag, so view binding runs only once
        // per row view.
        viewHolder = ViewHolder.getOrCreateHolder(convertView);
        final SearchMessage searchMessage = searchMessages.get(position);
        // State 1 shows the teacher name and state 2 the goods name; for any other state the text
        // is not set here.
        if (searchMessage.getSearchState() == 1) {
            viewHolder.searchMessage.setText(searchMessage.getLesson().getTeacher_name());
        } else if (searchMessage.getSearchState() == 2) {
            viewHolder.searchMessage.setText(searchMessage.getLesson().getGoods_name());
        }
        viewHolder.searchMessage.setOnClickListener(new SearchMessageClickListener(this, searchMessage));
        return convertView;
    }

    private void returnResult(String condition) {
        Intent intent = new Intent();
        intent.putExtra("searchMessage", condition);
        activity.setResult(194, intent);
        activity.finish();
    }

    static class ViewHolder {
        @Bind(R.id.search_message)
        TextView searchMessage;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        public static ViewHolder getOrCreateHolder(View view) {
            ViewHolder holder = (ViewHolder) view.getTag();
            if (holder == null) {
                holder = new ViewHolder(view);
                view.setTag(holder);
            }
            return holder;
        }
    }

    /**
     * Returns the tapped suggestion's text as the search condition.
     */
    static class SearchMessageClickListener implements View.OnClickListener {
        private final SearchMessageAdapter adapter;
        private final SearchMessage searchMessage;

        SearchMessageClickListener(SearchMessageAdapter adapter, SearchMessage searchMessage) {
            this.adapter = adapter;
            this.searchMessage = searchMessage;
        }

        @Override
        public void onClick(View v) {
            // The condition is whatever text the row shows, so it follows the state choice made in
            // getView.
            adapter.returnResult(((TextView) v).getText().toString());
        }
    }
}
