/*
 * Compound view that shows a search text next to a clear icon, inflated from its own layout into
 * this LinearLayout. A tap on the clear icon is forwarded to the ClearListener set through
 * setOnSearchTitleDelegate, and with none set the tap does nothing. Owners read or replace the
 * text through setSearchContent and getSearchContent.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

/**
 * Function:带清除的编辑控件(search page没有输入框,但要有清除键)
 */
public class ClearEditSearchList extends LinearLayout {
    /**
     * Read at click time, so it may be set before or after construction; null means clear taps are
     * ignored.
     */
    private ClearListener listener;

    @Bind(R.id.searchContent)
    TextView searchContent;
    @Bind(R.id.ivClear)
    ImageView ivClear;

    public ClearEditSearchList(Context context) {
        this(context, null);
    }

    public ClearEditSearchList(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClearEditSearchList(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.widget_clear_editext_searchlist, this, true);
        // Must follow the inflate call, because binding looks the ids up among the children just
        // added and the listeners below use the bound fields.
        ButterKnife.bind(this);
        ivClear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onClear();
            }
        });
        // Makes the text view clickable; an owner calling setOnClickListener on getSearchContent
        // replaces this empty handler.
        searchContent.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

    }

    public void setSearchContent(String msg) {
        searchContent.setText(msg);
    }

    /**
     * 设置代理
     */
    public void setOnSearchTitleDelegate(ClearListener delegate) {
        listener = delegate;
    }

    public interface ClearListener {
        void onClear();
    }

    public TextView getSearchContent() {
        return searchContent;
    }
}
