/*
 * Keeps per-type search history in a local DAO table. loadHistory reads up to 15 of the newest
 * entries for a search type, saveSearch inserts a new entry or refreshes the timestamp of an
 * existing one, and clearHistory deletes all entries of a type. The view is shown or hidden from
 * these results. A subscription made when the view attaches hides the history layout whenever a
 * HideSearchHistoryEvent is posted.
 */
package com.solrolor.baonahao_school.ui.attendance.presenter;

import android.view.View;

import com.solrolor.baonahao.school.dao.DaoSessionHelper;
import com.solrolor.baonahao.school.dao.SearchHistory;
import com.solrolor.baonahao.school.dao.SearchHistoryDao;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.event.search.HideSearchHistoryEvent;
import com.solrolor.baonahao_school.ui.attendance.view.SearchHistoryView;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.www.lib.tools.check.Validator;
import com.solrolor.www.lib.tools.bus.EventBus;

import io.reactivex.functions.Consumer;

import java.util.Date;
import java.util.List;

public class SearchHistoryPresenter extends BasePresenterDecorator<SearchHistoryView> {

    @Override
    protected void onViewAttached() {
        //收到事件时隐藏搜索历史记录布局
        addDisposable(EventBus.subscribe(HideSearchHistoryEvent.class, new Consumer<HideSearchHistoryEvent>() {
            @Override
            public void accept(HideSearchHistoryEvent event) throws Exception {
                getView().hideSearchHistory();
            }
        }));
    }

    public void loadHistory(int searchType) {
        List<SearchHistory> histories = DaoSessionHelper.getDaoSession().getSearchHistoryDao().queryBuilder()
                .where(SearchHistoryDao.Properties.SearchType.eq(searchType))
                .orderDesc(SearchHistoryDao.Properties.TimeStamp)
                .limit(15)//最多查询15条搜索记录
                .build()
                .list();
        // VISIBLE is chosen when at least one entry came back and GONE for an empty result, and
        // the list is passed along in both cases.
        getView().showSearchHistory(Validator.isNotEmpty(histories) ? View.VISIBLE : View.GONE, histories);
    }

    /**
     * 保存或修改搜索历史记录
     */
    public void saveSearch(String condition, int searchType) {
        List<SearchHistory> histories =
                DaoSessionHelper.getDaoSession().getSearchHistoryDao().queryBuilder()
                        .where(SearchHistoryDao.Properties.Condition.eq(condition),
                                SearchHistoryDao.Properties.SearchType.eq(searchType))
                        .build()
                        .list();
        // The insert and every update in this call share this one timestamp.
        Long timeStamp = new Date().getTime();
        if (histories.size() == 0) {
            SearchHistory searchHistory = new SearchHistory();
            // The id joins member id, condition, the literal "SearchTag" and the type, so the same
            // condition saved under two search types gets two rows. Example: member "m1",
            // condition "math" and type 2 give "m1mathSearchTag2".
            searchHistory.setId(UserSession.getMemberId() + condition + "SearchTag" + searchType);
            searchHistory.setMemberId(UserSession.getMemberId());
            searchHistory.setCondition(condition);
            searchHistory.setTimeStamp(timeStamp);
            searchHistory.setSearchType(searchType);
            DaoSessionHelper.getDaoSession().getSearchHistoryDao().insert(searchHistory);
        } else {
            // Refreshing the timestamp moves an existing entry to the top of loadHistory's
            // descending order instead of adding a duplicate. condition must be non-null here,
            // since equals is called on it.
            for (SearchHistory item : histories) {
                if (condition.equals(item.getCondition())) {
                    item.setTimeStamp(timeStamp);
                    DaoSessionHelper.getDaoSession().getSearchHistoryDao().update(item);
                }
            }
        }
    }

    /**
     * 清除搜索的历史记录
     */
    public void clearHistory(int searchType) {
        for (SearchHistory history : DaoSessionHelper.getDaoSession().getSearchHistoryDao().queryBuilder()
                .where(SearchHistoryDao.Properties.SearchType.eq(searchType))
                .build()
                .list()) {
            // Rows are deleted one at a time from the query result, and the layout is hidden
            // afterwards however many rows were removed, including none.
            DaoSessionHelper.getDaoSession().getSearchHistoryDao().delete(history);
        }
        getView().hideSearchHistory();
    }
}
