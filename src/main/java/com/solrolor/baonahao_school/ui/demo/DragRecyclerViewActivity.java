/*
 * Shows a demo four-column grid of eight draggable cells. initViews sets the layout manager, then
 * builds the items, wraps the adapter in a touch callback handed to an ItemTouchHelper, and
 * attaches both the helper and the adapter to the recycler view.
 */
package com.solrolor.baonahao_school.ui.demo;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import butterknife.Bind;

import com.solrolor.www.lib.mvp.presenter.BasePresenter;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.base.MvpView;
import com.solrolor.baonahao_school.ui.base.ViewPresenter;

import java.util.ArrayList;
import java.util.List;

public class DragRecyclerViewActivity extends BaseActivity implements MvpView {

    @Bind(R.id.drag_grid)
    RecyclerView dragGrid;

    /**
     * The presenter is a plain ViewPresenter; subclasses can override newPresenter to supply
     * another.
     */
    @Override protected BasePresenter createPresenterInstance() {
        return newPresenter();
    }

    protected ViewPresenter<MvpView> newPresenter() {
        return new ViewPresenter<>();
    }

    @Override protected int getLayoutId() {
        return R.layout.activity_drag_recycler_view;
    }


    @Override protected void initViews() {
        super.initViews();
        initGrid();
        initDragAdapter();
    }


    private void initGrid() {
        initLayoutManager();
    }

    private void initLayoutManager() {
        // Four spans with vertical scrolling; the cell holder sizes each cell to a quarter of the
        // screen width to match.
        final GridLayoutManager manager = new GridLayoutManager(getHostActivity(), 4, GridLayoutManager.VERTICAL, false);
        dragGrid.setLayoutManager(manager);
    }

    private void initDragAdapter() {
        final List<DragItem> items = new ArrayList<>();
        // Eight items named I0 through I7.
        for (int i = 0; i < 8; i++) {
            items.add(new DragItem("I" + i));
        }
        final DragAdapter adapter = new DragAdapter(items);
        // The callback and the grid share one adapter instance.
        final DragItemTouchCallback callBack = new DragItemTouchCallback(adapter);
        final ItemTouchHelper touchHelper = new ItemTouchHelper(callBack);
        touchHelper.attachToRecyclerView(dragGrid);
        dragGrid.setAdapter(adapter);
    }

}
