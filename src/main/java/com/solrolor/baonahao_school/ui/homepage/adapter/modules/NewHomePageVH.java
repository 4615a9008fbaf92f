/*
 * Renders one home menu row as a horizontal LinearLayout of item cells rebuilt on every bind. For
 * each menu entry it inflates a cell, sets its name, and gets an action from HomePageActionFactory
 * that supplies the icon and handles clicks, which reach it through RxBinding. Short rows are
 * padded with invisible cells up to four, and the click subscriptions live in a container handed
 * to the presenter at construction.
 */
package com.solrolor.baonahao_school.ui.homepage.adapter.modules;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.GetMenuResponse;
import com.solrolor.baonahao_school.ui.homepage.action.HomePageAction;
import com.solrolor.baonahao_school.ui.homepage.action.HomePageActionFactory;
import com.solrolor.baonahao_school.ui.homepage.presenter.HomePagePresenter;
import com.solrolor.www.lib.tools.rx.RxTransformers;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

public class NewHomePageVH extends BaseViewHolder<GetMenuResponse.NewMenu> {

    @Bind(R.id.linearLayout)
    LinearLayout linearLayout;
    HomePagePresenter presenter;
    private final CompositeDisposable clickDisposables = new CompositeDisposable();

    public NewHomePageVH(View itemView, HomePagePresenter presenter) {
        super(itemView);
        this.presenter = presenter;
        presenter.addDisposable(clickDisposables);
    }


    @Override
    public void attachContext(final Context context) {
        // Holders are reused, so old cells and their click subscriptions are dropped before the
        // new ones are built; without the clear, subscriptions from earlier binds would stay in
        // the container.
        linearLayout.removeAllViews();
        clickDisposables.clear();
        for (final GetMenuResponse.Result.Item it : item.item) {
            // 创建item
            final View subView = createItemView(context);
            // 名字
            ((TextView) subView.findViewById(R.id.name)).setText(it.name);
            // 图片
            ImageView img = (ImageView) subView.findViewById(R.id.img);
            // 跳转
            final HomePageAction action = HomePageActionFactory.create(it, (Activity) context, presenter);
            // The context is cast to Activity for the factory, so this holder must be bound with
            // an Activity context or the cast throws.
            action.setImg(img);
            img.setImageResource(action.getIconResId());
            // Each click subscription is kept in a container that is cleared on every bind and
            // disposed along with the presenter.
            clickDisposables.add(com.jakewharton.rxbinding2.view.RxView.clicks(subView).compose(RxTransformers.applySchedulers()).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    action.onClick();
                }
            }));
            linearLayout.addView(subView);
        }
        // 不足4个时用不可见的占位项补齐
        for (int i = 0; i < 4 - item.item.size(); i++) {
            // 创建item
            final View subView = createItemView(context);
            // Placeholders stay INVISIBLE rather than GONE so they keep their weighted share: with
            // 3 entries one placeholder is added and each cell gets a quarter of the row; with 4
            // or more none is added.
            subView.setVisibility(View.INVISIBLE);
            linearLayout.addView(subView);
        }
    }

    private View createItemView(Context context) {
        // Inflated without a parent, so no layout params come from the parent and they are set
        // explicitly; zero width with weight 1 splits the row equally among all cells.
        View subView = LayoutInflater.from(context).inflate(R.layout.item_homepage_item_sub, null);
        subView.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return subView;
    }

    public static int getLayoutId() {
        return R.layout.item_homepage_item;
    }
}
