/*
 * Drives long-press drag reordering of home page modules in a RecyclerView through
 * ItemTouchHelper, keeping the last module fixed in place. When a drag starts, the picked position
 * is recorded in selectedPosition, the device vibrates and the holder is marked selected. onMove
 * forwards moves to the ModuleActionListener, except moves that touch the last slot. clearView
 * then either keeps the module selected with its remove icon, or clears the selection and leaves
 * edit mode. Every decision reads the module count and the edit state from the listener.
 */
package com.solrolor.baonahao_school.ui.homepage.adapter.modules.touchdrag;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import com.solrolor.baonahao_school.ui.homepage.adapter.modules.ModuleActionListener;
import com.solrolor.baonahao_school.ui.homepage.adapter.modules.ModuleViewHolder;
import com.solrolor.baonahao_school.utils.VibratorUtils;

/**
 * 模块拖拽事件回调类
 *
 */
public class ModuleDragCallback extends ItemTouchHelper.Callback {
    /**
     * Adapter position of the module picked when the drag started, or -1 for none. The value is
     * kept after release so clearView can check whether the holder still sits where it was picked
     * up.
     */
    private int selectedPosition = -1;

    private ModuleActionListener moduleAdapter;

    public ModuleDragCallback(ModuleActionListener adapter) {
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
        // Dragging is allowed in all four directions, as in a grid. The swipe flags are zero, so
        // no item can be swiped away even though isItemViewSwipeEnabled returns true.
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
        //最后一项不能拖动，如果拖动最后一项，则当前选中模块为隐藏模块
        if (viewHolder != null && viewHolder.getAdapterPosition() == moduleAdapter.getModuleCount() - 1 || moduleAdapter.getModuleCount() == 1) {
            // Hides the module selected earlier, passing -1 when nothing was selected.
            moduleAdapter.onModuleHidden(selectedPosition);
            selectedPosition = -1;
            moduleAdapter.exitEditMode();
        } else if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {//选中模块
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
            // Reached when the drag ends and ItemTouchHelper reports a null holder with the idle
            // state.
            moduleAdapter.onModulesChanged(null);
        }

    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        if (viewHolder instanceof ModuleViewHolder) {
            ModuleViewHolder holder = (ModuleViewHolder) viewHolder;
            // The selection stays only if the holder's current adapter position equals the one
            // recorded at drag start and there is more than one module. A holder whose position
            // changed during the drag, or any release when there is a single module, takes the
            // else path and leaves edit mode.
            if(selectedPosition==viewHolder.getAdapterPosition()&&moduleAdapter.getModuleCount()!=1){
                holder.showRemoveIcon();
                moduleAdapter.onModuleSelected(selectedPosition);
            }else {
                selectedPosition = -1;
                moduleAdapter.exitEditMode();
                holder.deselect();
            }
        }
    }

    /**
     * 拖拽移动模块
     */
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        //最后一项不能拖动
        int lastPosition = moduleAdapter.getModuleCount();
        // With 5 modules lastPosition is 5, so any move from or onto position 4 is dropped. true
        // is returned in both cases.
        if (target.getAdapterPosition() != lastPosition - 1 && viewHolder.getAdapterPosition() != lastPosition - 1)
            moduleAdapter.onModuleMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
    }

}
