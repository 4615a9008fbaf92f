/*
 * Displays one saved search query and deletes it when its clear icon is tapped. Deleting removes
 * the record from the database and requeries the newest 15 entries of this holder's search type.
 * It posts HistoryClearedEvent if none remain, then hands the new list to the owning adapter so
 * the list redraws.
 */
package com.solrolor.baonahao_school.ui.attendance.apdater.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solrolor.baonahao.school.dao.DaoSessionHelper;
import com.solrolor.baonahao.school.dao.SearchHistory;
import com.solrolor.baonahao.school.dao.SearchHistoryDao;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.events.model.HistoryClearedEvent;
import com.solrolor.baonahao_school.ui.attendance.apdater.HistorySearchAdapter;
import com.solrolor.baonahao_school.widget.recycler.BaseViewHolder;
import com.solrolor.www.lib.tools.bus.EventBus;

import java.util.List;

public class HistorySearchViewHolder extends BaseViewHolder<SearchHistory> {
    @Bind(R.id.searchMessage)
    TextView searchMessage;
    @Bind(R.id.imageviewClear)
    ImageView ivClear;
    private HistorySearchAdapter adapter;
    private int searchType;

    public HistorySearchViewHolder(View itemView, HistorySearchAdapter adapter, int searchType) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.adapter = adapter;
        this.searchType = searchType;
    }

    @Override
    public void bindData(final SearchHistory data, int position) {
        searchMessage.setText(data.getCondition());
        // A new listener is set on every bind so a reused holder deletes the entry it currently
        // shows, not an earlier one.
        ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteHistory(data);
            }
        });
    }

    private void deleteHistory(SearchHistory data) {
        DaoSessionHelper.getDaoSession().delete(data);
        // Newest first by timestamp, capped at 15; e.g. with 20 saved entries of this type,
        // deleting one shows the 15 newest of the remaining 19.
        List<SearchHistory> list = DaoSessionHelper.getDaoSession().getSearchHistoryDao().queryBuilder()
                .where(SearchHistoryDao.Properties.SearchType.eq(searchType))
                .orderDesc(SearchHistoryDao.Properties.TimeStamp)
                .limit(15).build().list();
        // Notify listeners once no history entries are left
        if (list.size() == 0) {
            EventBus.post(new HistoryClearedEvent());
        }
        // Runs even when the list is empty, so the last row also disappears from the screen.
        adapter.setItems(list);
    }
}
