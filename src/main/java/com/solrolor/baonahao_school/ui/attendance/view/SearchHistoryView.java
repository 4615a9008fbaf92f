/*
 * Declares showing search history entries for a search type, and hiding them.
 */
package com.solrolor.baonahao_school.ui.attendance.view;

import com.solrolor.baonahao.school.dao.SearchHistory;
import com.solrolor.www.lib.mvp.MvpView;

import java.util.List;

public interface SearchHistoryView extends MvpView {
    void showSearchHistory(int searchType, List<SearchHistory> searchHistories);

    void hideSearchHistory();
}
