/*
 * Row holder that shows one button for a HomePageAction. The ButterKnife binder fills moduleBtn.
 * attachContext then sets a fixed label and a click listener that calls tumpClick on the item the
 * adapter last bound.
 */
package com.solrolor.baonahao_school.ui.test.adapter.vh;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.homepage.action.HomePageAction;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

public class ModuleViewHolder extends BaseViewHolder<HomePageAction> {


    @Bind(R.id.moduleBtn)
    Button moduleBtn;

    public ModuleViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * moduleBtn must already be bound here, or these calls fail on a null field.
     */
    @Override public void attachContext(Context context) {
        moduleBtn.setText("textM");
        moduleBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // item is read when the click happens, so a rebound holder acts on its newest
                // item.
                item.tumpClick();
            }
        });
    }


}
