/*
 * Adds a search bar to a screen. Tapping it opens SearchListActivity for a result, and the
 * returned text is shown with a clear icon; clearing empties the text. Both paths then call
 * onSearchChanged, and the subclass can read the current text with getSearchContent.
 */
package com.solrolor.baonahao_school.ui.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.attendance.activity.SearchListActivity;
import com.solrolor.www.lib.mvp.MvpView;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

public abstract class BaseSearchActivity<V extends MvpView, P extends BasePresenter<V>> extends BaseActivity<V, P> {
    @Bind(R.id.search)
    TextView search;
    @Bind(R.id.clear)
    ImageView clear;
    @Bind(R.id.search_layout)
    FrameLayout search_layout;

    @Override
    protected void initViews() {
        // super runs first so the title bar is set up before the search views get their hint and
        // listeners.
        super.initViews();
        search.setHint(getSearchHint());
        search_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSearch();
            }
        });
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing hides the icon again, the reverse of onActivityResult, which shows it
                // when text arrives.
                search.setText("");
                clear.setVisibility(View.GONE);
                onSearchChanged();
            }
        });
    }

    protected void openSearch() {
        Bundle bundle = new Bundle();
        bundle.putInt("searchType", getSearchType());
        bundle.putString("searchEditTextDisplay", getSearchDisplayText());
        bundle.putString("beforeSearchContent", getSearchContent());
        // Uses the request code from getRequestCode, 128 by default; onActivityResult expects that
        // same number back as the result code too.
        ActivityNavigator.getInstance().startActivityForResult(getHostActivity(), SearchListActivity.class, bundle, getRequestCode());
    }

    public String getSearchContent() {
        return search.getText().toString();
    }

    protected abstract int getSearchType();

    protected abstract String getSearchDisplayText();

    protected int getRequestCode() {
        return 128;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result is only taken when both the request and result code equal getRequestCode(),
        // e.g. 128 and 128. In that case a null Intent ends the method before the super call,
        // while any other result goes straight to super.
        if (requestCode == getRequestCode() && resultCode == getRequestCode()) {
            if (data == null) {
                return;
            } else {
                String searchContent = data.getStringExtra("searchMessage");
                search.setText(searchContent);
                clear.setVisibility(View.VISIBLE);
                onSearchChanged();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    protected abstract String getSearchHint();

    protected abstract void onSearchChanged();
}
