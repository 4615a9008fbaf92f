/*
 * A search screen opened for a result. It prefills the query passed in, lists past searches that
 * SearchHistoryPresenter loads for the given searchType, and finishes with result code 0x80
 * carrying the chosen query. Once history has been shown, typing hides the history and shows a
 * single line offering to search the typed text. Tapping that line saves the query to history and
 * returns it, while tapping a history row returns its stored condition without saving it. The
 * isShowSearchContent flag received in the intent is sent back unchanged in every result.
 */
package com.solrolor.baonahao_school.ui.attendance.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.solrolor.baonahao.school.dao.SearchHistory;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.attendance.presenter.SearchHistoryPresenter;
import com.solrolor.baonahao_school.ui.attendance.apdater.HistorySearchAdapter;
import com.solrolor.baonahao_school.ui.attendance.view.SearchHistoryView;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.utils.ClearEditText;
import com.solrolor.baonahao_school.widget.listener.OnItemClickListener;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.check.Validator;

import java.util.List;

/**
 * 功能描述: 搜索
 */
public class SearchListActivity extends BaseActivity implements SearchHistoryView {
    @Bind(R.id.searchContent) ClearEditText searchContentEditText;
    @Bind(R.id.historyView) RecyclerView historyList;
    @Bind(R.id.historyLayout) LinearLayout historyLayout;
    @Bind(R.id.searchMessage) TextView searchMessage;
    @Bind(R.id.searchView) RecyclerView searchView;
    @Bind(R.id.searchLayout) LinearLayout searchLayout;
    @Bind(R.id.tvClear) TextView tvClear;
    private HistorySearchAdapter historyAdapter;
    private int searchType;
    private String searchHint;
    /**
     * Read from the launching intent and passed back as-is in finishWithResult. This screen never
     * changes it.
     */
    private boolean showSearchContent;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    protected SearchHistoryPresenter newPresenter() {
        return new SearchHistoryPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_searchlist;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Defaults to 4 when the caller gives no searchType. AttendanceActivity passes 0.
        searchType = getIntent().getIntExtra("searchType", 4);
        showSearchContent = getIntent().getBooleanExtra("isShowSearchContent", false);
        String searchEditTextDisplay = getIntent().getStringExtra("searchEditTextDisplay");
        if (TextUtils.isEmpty(searchEditTextDisplay))
            searchHint = "搜索教师名、课程名称";
        else searchHint = searchEditTextDisplay;
        searchContentEditText.setHint(searchHint);
        String beforeSearchContent = getIntent().getStringExtra("beforeSearchContent");
        // With a previous query, the box gets focus and that text, with the caret placed at its
        // end: a five-character query puts it after the fifth character. The search line shows the
        // plain query here rather than the quoted search form. The text watcher is only added
        // later in showSearchHistory, so this setText does not switch panels.
        if (!TextUtils.isEmpty(beforeSearchContent)) {
            searchContentEditText.requestFocus();
            searchContentEditText.setText(beforeSearchContent);
            Editable searchContentEdit = searchContentEditText.getText();
            Selection.setSelection(searchContentEdit, searchContentEdit.length());
            searchMessage.setText(beforeSearchContent);
            searchContentEditText.setTextColor(getResources().getColor(R.color.color666666));
        } else {
            searchMessage.setText(searchHint);
            searchContentEditText.setHint(searchHint);
        }
        setupRecyclerViews();
        if (Validator.isNotEmpty(searchType))
            ((SearchHistoryPresenter) presenter).loadHistory(searchType);
        searchView.setVisibility(View.GONE);
    }

    private void setupRecyclerViews() {
        historyList.setLayoutManager(new LinearLayoutManager(this));
        searchView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void showSearchHistory(int visibility, List<SearchHistory> searchHistoryList) {
        // visibility applies to the clear button only. A new adapter replaces the previous history
        // list each time.
        tvClear.setVisibility(visibility);
        historyAdapter = new HistorySearchAdapter(searchType, searchHistoryList);
        historyList.setAdapter(historyAdapter);
        if (null != historyAdapter) {
            historyAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position, long id) {
                    SearchHistory searchHistory = (SearchHistory) historyAdapter.getItem(position);
                    // A history pick returns its stored condition directly, without calling
                    // saveSearch.
                    finishWithResult(searchHistory.getCondition());
                }
            });
        }
        // The text watcher is attached only here, so typing changes nothing on screen until
        // history has been delivered.
        setupSearchTextWatcher();
    }

    private void setupSearchTextWatcher() {
        // 搜索框输入事件监听
        searchContentEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(final CharSequence s, int start, int before, int count) {
                // Any edit, including deleting all the text, swaps the history panel for the
                // search panel.
                historyLayout.setVisibility(View.GONE);
                searchLayout.setVisibility(View.VISIBLE);
                updateSearchMessage(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void updateSearchMessage(final String message) {
        // Empty text shows the hint and removes the click listener, so an empty query cannot be
        // submitted. If the user types "math", the line reads 搜索“math”, and tapping it saves
        // "math" for this searchType and then returns it.
        if (TextUtils.isEmpty(message)) {
            searchMessage.setText(searchHint);
            searchMessage.setOnClickListener(null);
        } else {
            searchMessage.setText("搜索“" + message + "”");
            searchMessage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((SearchHistoryPresenter) presenter).saveSearch(message, searchType);
                    finishWithResult(message);
                }
            });
        }
    }

    private void finishWithResult(String searchMessage) {
        // Result code 0x80 is the one AttendanceActivity.onActivityResult pairs with request code
        // 0x70.
        Intent intent = new Intent();
        intent.putExtra("searchMessage", searchMessage);
        intent.putExtra("isShowSearchContent", showSearchContent);
        setResult(0x80, intent);
        finish();
    }

    @OnClick({R.id.cancel, R.id.tvClear})
    public void onClick(View view) {
        // cancel finishes without a result intent, so the caller receives null data. tvClear asks
        // the presenter to clear the history for the current searchType.
        switch (view.getId()) {
            case R.id.cancel:
                finish();
                break;
            case R.id.tvClear:
                ((SearchHistoryPresenter) presenter).clearHistory(searchType);
                break;
        }
    }

    @Override
    public void hideSearchHistory() {
        // Hides the history list and the clear button, while historyLayout keeps its current
        // visibility.
        historyList.setVisibility(View.GONE);
        tvClear.setVisibility(View.GONE);
    }
}
