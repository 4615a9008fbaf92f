/*
 * Handles long-press drag reordering of modules for ItemTouchHelper, with every position movable.
 * Picking an item first hides any module still selected in edit mode, then records the new
 * position, vibrates and selects the holder. Each move goes straight to the ModuleActionListener.
 * On release, clearView either shows the remove icon and reselects the module, or clears
 * selectedPosition and exits edit mode. Swiping is not used because the swipe flags are zero.
 */
package com.solrolor.baonahao_school.ui.homepage.adapter.modules.touchdragbasic;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import com.solrolor.baonahao_school.ui.homepage.adapter.modules.ModuleActionListener;
import com.solrolor.baonahao_school.ui.homepage.adapter.modules.ModuleViewHolder;
import com.solrolor.baonahao_school.utils.VibratorUtils;

/**
 * 模块拖拽事件回调类
 *
 */
public class BasicModuleDragCallback extends ItemTouchHelper.Callback {
    /**
     * -1 means no module is selected. The value is kept after release for the position check in
     * clearView.
     */
    private int selectedPosition = -1;

    private ModuleActionListener moduleAdapter;

    public BasicModuleDragCallback(ModuleActionListener adapter) {
        this.moduleAdapter = adapter;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;  //设置可以长按拖动
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return true;  //允许item侧滑
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.RIGHT | ItemTouchHelper.LEFT;
        int swipeFlags = 0;
        return makeMovementFlags(dragFlags, swipeFlags);
    }


    /**
     * EDIT选中模块监听
     * EDIT选中隐藏模块监听
     * DRAG选中模块监听
     */
    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        // No position is excluded here, so the last module can be picked and moved like any other.
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {//选中模块
            if (moduleAdapter.isEditing()) {//选中前如果有隐藏模块，则隐藏模块
                moduleAdapter.onModuleHidden(selectedPosition);
            }
            if (viewHolder instanceof ModuleViewHolder) {
                ModuleViewHolder holder = (ModuleViewHolder) viewHolder;
                selectedPosition = viewHolder.getAdapterPosition();
                moduleAdapter.onModuleSelected(selectedPosition);
                //震动
                VibratorUtils.vibrate();
                //选中
                holder.select();
            }

        } else if (actionState == ItemTouchHelper.ACTION_STATE_IDLE) {//选中结束触发
            // Fires on release, when the holder is null, telling the listener the module order may
            // have changed.
            moduleAdapter.onModulesChanged(null);
        }

    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        if (viewHolder instanceof ModuleViewHolder) {
            ModuleViewHolder holder = (ModuleViewHolder) viewHolder;
            // Example: a module picked at position 2 that still reports position 2 when released
            // stays selected and shows its remove icon. If its adapter position now reads 3, it is
            // deselected and edit mode ends.
            if(selectedPosition==viewHolder.getAdapterPosition()){
                holder.showRemoveIcon();
                moduleAdapter.onModuleSelected(selectedPosition);
            }else {
                moduleAdapter.exitEditMode();
                selectedPosition = -1;
                holder.deselect();
            }
        }
    }

    /**
     * 拖拽移动模块
     */
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Every move is forwarded without checks and reported as done by returning true.
        moduleAdapter.onModuleMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
    }
}
