/*
 * Lists modules in a three-column grid whose tiles can be dragged and selected for editing.
 * initViews builds the grid first and then asks the ModuleOrderPresenter to load modules. The
 * first call to showModules creates the adapter with moduleCallback, which tiles use to report
 * selection, hiding, updates and list changes. The fields moduleSelected and selectedPosition hold
 * the edit state that the callback, refreshItem and the ModuleView methods share.
 */
package com.solrolor.baonahao_school.ui.homepage.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.homepage.adapter.modules.ModuleActionListener;
import com.solrolor.baonahao_school.ui.homepage.adapter.modules.ModuleAdapter2;
import com.solrolor.baonahao_school.ui.homepage.adapter.modules.ModuleViewHolder;
import com.solrolor.baonahao_school.ui.homepage.adapter.modules.touchdragbasic.BasicModuleDragCallback;
import com.solrolor.baonahao_school.ui.homepage.presenter.ModuleOrderPresenter;
import com.solrolor.baonahao_school.ui.homepage.view.ModuleView;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.baonahao_school.widget.recycler.divider.GridDividerDecoration;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;

import java.util.List;

public class ModuleLibraryActivity extends BaseActivity implements ModuleView {

    @Bind(R.id.moduleLibrary)
    RecyclerView moduleLibrary;
    @Bind(R.id.emptyPage)
    EmptyPageLayout emptyPage;
    private ModuleAdapter2 adapter;
    /**
     * True while a tile is selected for editing. onModuleSelected sets it; refreshItem and
     * exitEditMode clear it; hasMoreData reports it.
     */
    private boolean moduleSelected = false;
    /**
     * Adapter position of the last selected tile, which showMoreData uses to deselect that tile.
     */
    private int selectedPosition;

    /**
     * Adapter callbacks that act on this activity's fields. getModuleCount reports 0 until
     * showModules has created the adapter, so callers never touch a null adapter.
     */
    private ModuleActionListener moduleCallback = new ModuleActionListener() {
        @Override
        public boolean isEditing() {
            return moduleSelected;
        }

        @Override
        public void onModuleMoved(int fromPosition, int toPosition) {
        }

        @Override
        public int getModuleCount() {
            return adapter != null ? adapter.getItemCount() : 0;
        }

        @Override
        public void onModuleSelected(int position) {
            moduleSelected = true;
            selectedPosition = position;
        }

        @Override
        public void onModuleHidden(int position) {
            refreshItem(position);
        }

        @Override
        public void onModuleUpdated(com.solrolor.baonahao.school.dao.Module module) {
            ((ModuleOrderPresenter) presenter).moveModule(module);
            // The presenter field is cast to ModuleOrderPresenter, which newPresenter supplies.
            // Edit mode ends only after the module has been passed on.
            exitEditMode();
        }

        @Override
        public void onModulesChanged(List<com.solrolor.baonahao.school.dao.Module> modules) {
            ((ModuleOrderPresenter) presenter).replaceModulesByStatus(modules, 0);
        }

        @Override
        public void exitEditMode() {
            moduleSelected = false;
        }

        @Override
        public void onTabSelected(int position) {
            // With no modules yet, refreshModules swaps the grid for the empty page before the
            // toast appears.
            if (getModuleCount() == 0) {
                refreshModules();
            }
            showToast("已添加到首页");
        }
    };

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    protected ModuleOrderPresenter newPresenter() {
        return new ModuleOrderPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_module_library;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The layout manager and divider are set before the load request, so modules shown later
        // land in a grid that is already configured.
        initLayout();
        ((ModuleOrderPresenter) presenter).loadModules();
    }


    private void initLayout() {
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        // Three columns, vertical scrolling, not reversed; the divider decoration receives the
        // same column count of 3 so its lines match the grid.
        GridLayoutManager layoutManager = new GridLayoutManager(getHostActivity(), 3, GridLayoutManager.VERTICAL, false);
        ModuleLibraryActivity.this.moduleLibrary.setLayoutManager(layoutManager);
        ModuleLibraryActivity.this.moduleLibrary.addItemDecoration(new GridDividerDecoration(getResources().getDrawable(R.drawable.modules_row_divider), 3));
    }

    @Override
    public void showModules(List<com.solrolor.baonahao.school.dao.Module> modules) {
        // The adapter is built only on the first call. Later calls reuse it with its original list
        // and start time and do not pass it the new modules argument.
        if (this.adapter == null) {
            this.adapter = new ModuleAdapter2(modules, this.moduleCallback, 0, ((ModuleOrderPresenter) presenter).getStartTime());
        }

        // Drag handling is linked to the adapter through BasicModuleDragCallback and attached to
        // the grid before the adapter is set.
        BasicModuleDragCallback moduleDragCallback = new BasicModuleDragCallback(this.adapter);
        ItemTouchHelper touchHelper = new ItemTouchHelper(moduleDragCallback);
        touchHelper.attachToRecyclerView(this.moduleLibrary);
        moduleLibrary.setAdapter(this.adapter);
    }

    private void refreshItem(int position) {
        // Positions outside 0 to count minus one skip the deselect, and so does a holder that is
        // scrolled off screen and comes back null. Edit mode ends in every case.
        if (position >= 0 && position < this.moduleCallback.getModuleCount()) {
            ModuleViewHolder holder = (ModuleViewHolder) this.moduleLibrary.findViewHolderForAdapterPosition(position);
            if (holder != null) {
                holder.deselect();
            }
        }
        this.moduleSelected = false;
    }

    @Override
    public boolean hasMoreData() {
        return moduleSelected;
    }

    @Override
    public void showMoreData() {
        // Deselects the tile recorded by onModuleSelected and ends edit mode.
        refreshItem(this.selectedPosition);
    }

    @Override
    public void refreshModules() {
        emptyPage.setVisibility(View.VISIBLE);
        moduleLibrary.setVisibility(View.GONE);
    }

    @Override
    public void showNetworkError() {
        emptyPage.setVisibility(View.GONE);
        moduleLibrary.setVisibility(View.VISIBLE);
    }
}
