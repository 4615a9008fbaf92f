/*
 * Shows one Module as a square grid cell with an icon, a name and a hidden add or remove badge.
 * Tapping the cell posts a ModuleTimeHolder for the module and sourceId on the event bus, while
 * tapping the badge reports the holder's current adapter position to the ModuleCallback. select,
 * deselect and showRemoveIcon switch the badge and the selected state after binding.
 */
package com.solrolor.baonahao_school.ui.homepage.adapter.modules;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solrolor.baonahao.school.dao.Module;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.model.ModuleTimeHolder;
import com.solrolor.baonahao_school.ui.homepage.modules.ModuleCallback;
import com.solrolor.baonahao_school.utils.ResourceUtils;
import com.solrolor.www.lib.tools.DensityUtils;
import com.solrolor.www.lib.tools.bus.EventBus;

public class ModuleViewHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.moduleIcon)
    ImageView moduleIcon;
    @Bind(R.id.removeModule)
    ImageView removeModule;
    @Bind(R.id.moduleName)
    TextView moduleName;

    ModuleCallback listener;
    long sourceId;
    private int mode;

    public ModuleViewHolder(View itemView, ModuleCallback listener, int mode, long sourceId) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.listener = listener;
        this.mode = mode;
        this.sourceId = sourceId;
        setItemSize();
    }

    /**设置item大小*/
    private void setItemSize() {
        // Cells are square at a third of the screen width: a 1080 px screen gives 360 by 360.
        int width = DensityUtils.getScreenWidth() / 3;
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(width, width);
        itemView.setLayoutParams(params);
    }

    public void bindModule(final Module module) {
        if (mode == 1) {
            removeModule.setImageResource(R.mipmap.ic_remove_module);
        } else {
            removeModule.setImageResource(R.mipmap.ic_add_module);
        }

        // Each bind hides the badge; select or showRemoveIcon must be called afterwards to show
        // it.
        removeModule.setVisibility(View.GONE);
        // The icon is looked up by drawable name, so a module named "x" needs an "ic_x" resource.
        moduleIcon.setImageResource(ResourceUtils.getResourceId(itemView.getContext(), "ic_" + module.getName()));
        moduleName.setText(module.getNameText());

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.post(new ModuleTimeHolder(module, sourceId));
            }
        });

        removeModule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = getAdapterPosition();
                // The position can be NO_POSITION while the row is being removed or before layout,
                // and such taps are dropped.
                if (position != RecyclerView.NO_POSITION) {
                    listener.onTabSelected(position);
                }
            }
        });
    }

    public void select() {
        itemView.setSelected(true);
        removeModule.setVisibility(View.VISIBLE);
    }

    public void deselect() {
        itemView.setSelected(false);
        removeModule.setVisibility(View.GONE);
    }

    public void showRemoveIcon() {
        itemView.setSelected(false);
        removeModule.setVisibility(View.VISIBLE);
    }

    public boolean isSelected() {
        return itemView.isSelected();
    }
}
