/*
 * Shows saved search queries of one search type in a RecyclerView. The type given to the
 * constructor is passed to every row holder along with this adapter. A row can then delete its
 * entry, reload the list for that same type and push it back through setItems.
 */
package com.solrolor.baonahao_school.ui.attendance.apdater;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.solrolor.baonahao.school.dao.SearchHistory;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.attendance.apdater.viewholder.HistorySearchViewHolder;
import com.solrolor.baonahao_school.widget.recycler.BaseRecyclerAdapter;

import java.util.List;

public class HistorySearchAdapter extends BaseRecyclerAdapter<SearchHistory> {
    /**
     * Search type whose history is listed; rows use it to filter the reload after a delete, so it
     * must match the type the list was first loaded with.
     */
    private int searchType;

    public HistorySearchAdapter(int searchType, List<SearchHistory> list) {
        super(list);
        this.searchType = searchType;
    }

    @Override
    public HistorySearchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HistorySearchViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_history_search, parent, false), this, searchType);
    }

    /**
     * Row views of the history list, bound by id: the query text and its clear button.
     */
    static class ViewHolder {
        @Bind(R.id.search_message)
        TextView searchMessage;
        @Bind(R.id.imageviewClear)
        ImageView imageviewClear;
    }
}
