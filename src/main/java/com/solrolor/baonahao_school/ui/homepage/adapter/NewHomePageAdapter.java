/*
 * Builds the RecyclerView rows for a flat menu list. setItems keeps the full list in items and
 * calls refresh, which rebuilds shown as the visible subset. Every position callback (view type,
 * holder creation, binding, count) reads shown, so shown must only be replaced through refresh. A
 * title row's click flips that title's more flag and runs refresh again, so expanding and
 * collapsing go through the same filter.
 */
package com.solrolor.baonahao_school.ui.homepage.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solrolor.baonahao_school.data.model.response.GetMenuResponse;
import com.solrolor.baonahao_school.ui.homepage.adapter.modules.NewHomePageTitleHolder;
import com.solrolor.baonahao_school.ui.homepage.adapter.modules.NewHomePageVH;
import com.solrolor.baonahao_school.ui.homepage.presenter.HomePagePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Workbench menu: a title row per menu group followed by its rows of up to four tiles. A folded
 * group (title "展开") shows only its first row.
 */
public class NewHomePageAdapter extends RecyclerView.Adapter {
    private Activity activity;
    private HomePagePresenter presenter;
    /**
     * The list passed to setItems is kept as the same object, so later changes to it appear only
     * after the next refresh.
     */
    private List<GetMenuResponse.NewMenu> items = new ArrayList<>();
    private List<GetMenuResponse.NewMenu> shown = new ArrayList<>();

    public NewHomePageAdapter(Activity activity, HomePagePresenter presenter) {
        this.activity = activity;
        this.presenter = presenter;
    }

    public void setItems(List<GetMenuResponse.NewMenu> items) {
        this.items = items;
        refresh();
    }

    /**
     * Keeps every title. After a title, a row is kept only if it is marked first or the title's
     * more flag is set. Rows before any title are always kept. Example: title T with more false
     * and rows A (first), B, C gives T, A; once T.more is true it gives T, A, B, C. A null items
     * list throws in the loop.
     */
    private void refresh() {
        shown = new ArrayList<>();
        GetMenuResponse.NewMenu title = null;
        for (GetMenuResponse.NewMenu menu : items) {
            if (menu.type == GetMenuResponse.NewMenu.Type.Title) {
                title = menu;
                shown.add(menu);
            } else if (menu.first || title == null || title.more) {
                shown.add(menu);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The enum ordinal is the view type, so onCreateViewHolder compares it with Title's
        // ordinal. Any other ordinal gets the tile holder.
        return shown.get(position).type.ordinal();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == GetMenuResponse.NewMenu.Type.Title.ordinal()) {
            return new NewHomePageTitleHolder(inflater.inflate(NewHomePageTitleHolder.getLayoutId(), parent, false));
        }
        // Only tile holders receive the presenter; title holders are wired to this adapter's
        // refresh in onBindViewHolder instead.
        return new NewHomePageVH(inflater.inflate(NewHomePageVH.getLayoutId(), parent, false), presenter);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final GetMenuResponse.NewMenu menu = shown.get(position);
        if (holder instanceof NewHomePageTitleHolder) {
            NewHomePageTitleHolder titleHolder = (NewHomePageTitleHolder) holder;
            titleHolder.item = menu;
            titleHolder.attachContext(activity);
            titleHolder.btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // menu is the same object that items holds, so the flipped flag is still there
                    // when refresh rebuilds shown from items.
                    menu.more = !menu.more;
                    refresh();
                }
            });
        } else {
            NewHomePageVH vh = (NewHomePageVH) holder;
            vh.item = menu;
            vh.attachContext(activity);
        }
    }

    @Override
    public int getItemCount() {
        return shown.size();
    }
}
