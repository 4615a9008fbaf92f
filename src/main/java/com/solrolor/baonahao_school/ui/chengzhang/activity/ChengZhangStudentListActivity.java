/*
 * Lists students grouped by initial letter as the way into their growth archives. initViews sets
 * up the search title bar and item clicks, then asks the presenter to load students using the
 * current search text; the presenter answers through showStudents or showEmptyPage. Search runs in
 * a separate SearchListActivity started for result, and the text it returns is written into the
 * title bar before the list is reloaded. Tapping a student opens that student's archive by clue
 * id.
 */
package com.solrolor.baonahao_school.ui.chengzhang.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.ArchiveGetStudentListResponse;
import com.solrolor.baonahao_school.ui.attendance.activity.SearchListActivity;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.chengzhang.adapter.ChengZhangStudentAdapter;
import com.solrolor.baonahao_school.ui.chengzhang.presenter.ArchiveStudentListPresenter;
import com.solrolor.baonahao_school.ui.chengzhang.view.ChengZhangStudentView;
import com.solrolor.baonahao_school.ui.popularize.recruit.common.widget.TitleSearchPreparationWidget;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.baonahao_school.widget.lettlerview.RecycleLetterView;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ChengZhangStudentListActivity extends BaseActivity implements ChengZhangStudentView {
    @Bind(R.id.searchListTitleBar)
    TitleSearchPreparationWidget searchListTitleBar;
    @Bind(R.id.recycleLetterView)
    RecycleLetterView            recycleLetterView;
    @Bind(R.id.emptyPage)
    EmptyPageLayout emptyPage;

    /**
     * Built in initViews before the first load, since showStudents hands it to the letter view.
     */
    ChengZhangStudentAdapter    adapter;

    @Override protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override protected int getLayoutId() {
        return R.layout.activity_cheng_zhang_student_list;
    }

    /**
     * Needs an Activity context because of the cast; no extras are passed.
     */
    public static void open(Context context) {

        ActivityNavigator.getInstance().startActivity((Activity) context, ChengZhangStudentListActivity.class);
    }


    protected ArchiveStudentListPresenter newPresenter() {
        return new ArchiveStudentListPresenter();
    }


    @Override protected void initViews() {
        super.initViews();
        searchListTitleBar.setTitleName("成长档案");
        // The clear button empties the text, hides itself and the search layout, then reloads, so
        // the list is fetched again with an empty search string.
        searchListTitleBar.getClear().setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                searchListTitleBar.getSearch().setText("");
                searchListTitleBar.getClear().setVisibility(View.GONE);
                searchListTitleBar.getSearch_layout().setVisibility(View.GONE);
                searchStudents();
            }
        });
        searchListTitleBar.getFilterCondition().setVisibility(View.GONE);
        searchListTitleBar.setOnSearchTitleDelegate(new TitleSearchPreparationWidget.TitlePreparationListener() {
            @Override public void onBackClick() {
                finish();
            }

            @Override public void onSearchClick() {
                Bundle params = new Bundle();
                // The type, hint and current text come from the protected hooks below, so a
                // subclass can reuse this screen with other values.
                params.putInt("searchType", getSearchType());
                params.putString("searchEditTextDisplay", getSearchHint());
                params.putString("beforeSearchContent", getSearchText());
                ActivityNavigator.getInstance().startActivityForResult(getHostActivity(), SearchListActivity.class, params, getSearchRequestCode());
            }

            @Override public void onFilterClick(View v) {

            }

            @Override public void onClearClick() {
                searchListTitleBar.getSearch().setText("");
                searchStudents();
            }
        });

        adapter = new ChengZhangStudentAdapter(getHostActivity(), new BaseViewHolder.OnItemClickListener<ArchiveGetStudentListResponse.Result.Item>() {
            @Override public void onItemClick(View view, ArchiveGetStudentListResponse.Result.Item item, int position) {
                ChengZhangDocActivity.open(getHostActivity(), item.clue_id);
            }
        });
        // Runs after the adapter exists so the first result has something to bind into.
        searchStudents();
    }

    /**
     * Used both as the request code sent to SearchListActivity and as the result code expected
     * back in onActivityResult.
     */
    protected int getSearchRequestCode() {
        return 128;
    }

    /**
     * The cast holds because newPresenter's return type is ArchiveStudentListPresenter, and subclass
     * overrides must keep that type.
     */
    private void searchStudents() {
        ((ArchiveStudentListPresenter) presenter).loadStudents(getSearchText());
    }

    protected int getSearchType() {
        return 19;
    }

    protected String getSearchHint() {
        return "输入学生姓名";
    }

    public String getSearchText() {
        return searchListTitleBar.getSearch().getText().toString();
    }

    @Override public void showEmptyPage(EmptyPageLayout.EmptyType emptyType) {
        emptyPage.setVisibility(View.VISIBLE);
        // Only the empty-data type gets the fixed message; other types are passed to the layout
        // unchanged. The list is hidden in both cases.
        if (emptyType == EmptyPageLayout.EmptyType.EmptyData) {
            emptyPage.showEmpty(emptyType, "暂无学生");
        } else {
            emptyPage.setEmptyType(emptyType);
        }
        recycleLetterView.setVisibility(View.GONE);
    }

    @Override public void showStudents(List<ArchiveGetStudentListResponse.Result> studentListResultList) {
        emptyPage.setVisibility(View.GONE);
        recycleLetterView.setVisibility(View.VISIBLE);
        List<ArchiveGetStudentListResponse.Result.Item> items = new ArrayList<>();
        // Flattens the groups into one list and stamps each item with its group's initial.
        // Example: groups A with [x, y] and B with [z] give [x, y, z] marked A, A, B. An empty
        // input list leaves the letter view shown with no items.
        for (ArchiveGetStudentListResponse.Result result : studentListResultList) {
            for (ArchiveGetStudentListResponse.Result.Item item : result.item) {
                item.setCharacter(result.initial);
                items.add(item);
            }
        }
        recycleLetterView.bindData(items,getHandler(),adapter);
    }



    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both codes must equal the hook value, 128 by default; anything else skips straight to
        // super, which runs in every case.
        if (requestCode == getSearchRequestCode() &&
                resultCode == getSearchRequestCode()) {
            // A matching result without an intent leaves the search text and the list unchanged.
            if (data == null) {
                return;
            }
            String searchMessage = data.getStringExtra("searchMessage");
            searchListTitleBar.getSearch().setText(searchMessage);
            searchListTitleBar.getClear().setVisibility(View.VISIBLE);
            searchListTitleBar.getSearch_layout().setVisibility(View.VISIBLE);
            searchStudents();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
