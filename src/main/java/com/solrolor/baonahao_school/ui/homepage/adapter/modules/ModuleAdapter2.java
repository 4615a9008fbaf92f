/*
 * Adapts a list of Module objects to a RecyclerView of ModuleViewHolder rows and stands between
 * those rows and an outer ModuleActionListener. Each holder gets this adapter as its callback, so
 * a badge tap comes back to onTabSelected, which flips the module's status, removes its row and
 * then reports to the outer listener. Moves and removals act directly on the list reference the
 * adapter was given.
 */
package com.solrolor.baonahao_school.ui.homepage.adapter.modules;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solrolor.baonahao.school.dao.Module;
import com.solrolor.baonahao_school.R;
import com.solrolor.www.lib.tools.check.LengthUtils;

import java.util.List;

public class ModuleAdapter2 extends RecyclerView.Adapter implements ModuleActionListener {
    private List<Module> modules;
    private ModuleActionListener listener;
    private int mode;
    private long sourceId;

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindModule((ModuleViewHolder)holder, position);
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createModuleViewHolder(parent, viewType);
    }

    /** mode: 0(添加)|1(删除) */
    public ModuleAdapter2(List<Module> modules, ModuleActionListener listener, int mode, long sourceId) {
        this.modules = modules;
        this.listener = listener;
        this.sourceId = sourceId;
        this.mode = mode;
    }

    public ModuleViewHolder createModuleViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.widget_module, parent, false);
        return new ModuleViewHolder(view, this, mode, sourceId);
    }

    public void bindModule(ModuleViewHolder holder, int position) {
        holder.bindModule(modules.get(position));
    }

    @Override public int getItemCount() {
        return LengthUtils.sizeOf(modules);
    }

    @Override public int getModuleCount() {
        return getItemCount();
    }

    @Override public void onModuleMoved(int fromPosition, int toPosition) {
        // Remove then insert: moving 0 to 2 in [A, B, C, D] gives [B, C, A, D].
        Module module = modules.remove(fromPosition);
        modules.add(toPosition, module);

        // Renumbers every module to its new list position so each stored index matches the
        // on-screen order.
        int index = 0;
        for (Module moduleRef : modules) {
            moduleRef.setModuleIndex(index);
            index++;
        }
        // The listener may be null for moves, but the other forwarding methods call it without a
        // check, so they need it set.
        if (listener != null) {
            listener.onModuleMoved(fromPosition, toPosition);
        }

        notifyItemMoved(fromPosition, toPosition);
    }

    public void removeItemAt(int position) {
        modules.remove(position);
        notifyItemRemoved(position);
    }

    @Override public void onModuleSelected(int indexOfParent) {
        listener.onModuleSelected(indexOfParent);
    }

    @Override public boolean isEditing() {
        return listener.isEditing();
    }

    @Override public void onModuleHidden(int position) {
        listener.onModuleHidden(position);
    }

    @Override public void onModulesChanged(List<Module> modules) {
        listener.onModulesChanged(this.modules);
    }

    @Override
    public void onTabSelected(int position) {
        Module module = modules.get(position);
        // Mode 0 gives status 1 and any other mode gives status 0.
        module.setStatus(mode == 0 ? 1 : 0);
        // The row is removed before the outer listener hears of it, so its onTabSelected gets the
        // old position of a row no longer in this list.
        removeItemAt(position);
        onModuleUpdated(module);
        listener.onTabSelected(position);
    }

    /**刷新数据源*/
    public void setModules(List<Module> modules) {
        // Keeps the new reference as given, and notifyDataSetChanged redraws every row.
        this.modules = modules;
        notifyDataSetChanged();
    }

    @Override
    public void onModuleUpdated(Module module) {
        listener.onModuleUpdated(module);
    }

    @Override
    public void exitEditMode() {
        listener.exitEditMode();
    }
}
