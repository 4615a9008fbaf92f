/*
 * Renders a section header for a home menu group: attachContext sets the title from the item's
 * name and sets up a toggle button whose label and visibility come from the item's more and zhedie
 * flags.
 */
package com.solrolor.baonahao_school.ui.homepage.adapter.modules;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.GetMenuResponse;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

public class NewHomePageTitleHolder extends BaseViewHolder<GetMenuResponse.NewMenu> {
    @Bind(R.id.titleText)
    TextView titleText;
    @Bind(R.id.btn)
    public TextView btn;

    public NewHomePageTitleHolder(View itemView) {
        super(itemView);
    }


    @Override
    public void attachContext(Context context) {
        if (item.more) {
            btn.setText("收起");
        } else {
            btn.setText("展开");
        }
        // zhedie alone decides visibility; when it is false the label is still set but the button
        // is gone.
        if (item.zhedie) {
            btn.setVisibility(View.VISIBLE);
        } else {
            btn.setVisibility(View.GONE);
        }
        titleText.setText(item.name);
    }

    public static int getLayoutId() {
        return R.layout.list_expandable_title;
    }
}
