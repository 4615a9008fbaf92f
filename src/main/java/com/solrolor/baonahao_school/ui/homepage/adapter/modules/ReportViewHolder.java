/*
 * Renders one menu entry as a single cell with an icon and a name. attachContext builds a
 * HomePageAction for the item through HomePageActionFactory, lets it supply the icon for the image
 * view, and routes clicks on the whole cell to the action's onClick.
 */
package com.solrolor.baonahao_school.ui.homepage.adapter.modules;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.GetMenuResponse;
import com.solrolor.baonahao_school.ui.homepage.action.HomePageAction;
import com.solrolor.baonahao_school.ui.homepage.action.HomePageActionFactory;
import com.solrolor.baonahao_school.ui.homepage.presenter.HomePagePresenter;
import com.solrolor.www.lib.listener.ClickThrottleListener;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

public class ReportViewHolder extends BaseViewHolder<GetMenuResponse.Result.Item> {

    @Bind(R.id.img)
    ImageView img;
    @Bind(R.id.name)
    TextView name;

    HomePagePresenter presenter;

    public ReportViewHolder(View itemView, HomePagePresenter presenter) {
        super(itemView);
        this.presenter = presenter;
    }


    @Override
    public void attachContext(Context context) {
        name.setText(item.name);
        // The factory receives the context cast to Activity, so binding with any other context
        // throws.
        final HomePageAction action = HomePageActionFactory.create(item, (Activity) context, presenter);
        action.setImg(img);
        img.setImageResource(action.getIconResId());
        // Each bind sets a new listener that replaces the previous one, so a recycled cell runs
        // only the action of the item it last showed.
        itemView.setOnClickListener(new ClickThrottleListener() {
            @Override
            public void onSingleClick(View v) {
                action.onClick();
            }
        });
    }
}
