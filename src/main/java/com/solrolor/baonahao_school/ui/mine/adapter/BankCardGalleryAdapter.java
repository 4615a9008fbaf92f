/*
 * Feeds bank cards to a FancyCoverFlow gallery using the list-adapter pattern. A view is inflated
 * and given a BankCardGalleryViewHolder only when no view is recycled; after that, the holder
 * stored in the view tag is reused. Every item gets a fixed pixel size taken from dimension
 * resources. getItem and getCard both index the list directly.
 */
package com.solrolor.baonahao_school.ui.mine.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import at.technikum.mti.fancycoverflow.FancyCoverFlow;
import at.technikum.mti.fancycoverflow.FancyCoverFlowAdapter;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.GetMyCardListResponse;
import com.solrolor.www.lib.tools.check.LengthUtils;

import java.util.List;

public class BankCardGalleryAdapter extends FancyCoverFlowAdapter {
    private List<GetMyCardListResponse.Result.Data> cards;

    public BankCardGalleryAdapter(List<GetMyCardListResponse.Result.Data> data) {
        this.cards = data;
    }

    @Override public Object getItem(int i) {
        return getCard(i);
    }

    @Override public long getItemId(int i) {
        // The position itself is the id, so an id follows its slot rather than its card when the
        // list changes.
        return i;
    }

    @Override public View getCoverFlowItem(int i, View view, ViewGroup viewGroup) {
        BankCardGalleryViewHolder itemViewHolder;
        if (view == null) {
            // The view is inflated without a parent, so the root's XML layout size is not applied.
            // The fixed size set a few lines below replaces it.
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.widget_bank_card_gallery, null);
            itemViewHolder = new BankCardGalleryViewHolder();
            itemViewHolder.initView(view);
            view.setTag(itemViewHolder);
            // getDimensionPixelOffset truncates the dimension to whole pixels for both width and
            // height.
            int width = viewGroup.getContext().getResources().getDimensionPixelOffset(R.dimen.withDraw_bankCardGalleyWidth);
            int height = viewGroup.getContext().getResources().getDimensionPixelOffset(R.dimen.withDraw_bankCardGalleyHeight);
            view.setLayoutParams(new FancyCoverFlow.LayoutParams(width, height));
        } else {
            // A recycled view already carries its holder and its fixed size from its first
            // inflation.
            itemViewHolder = (BankCardGalleryViewHolder) view.getTag();
        }
        itemViewHolder.bindData(getCard(i), i);
        return view;
    }

    @Override public int getCount() {
        return LengthUtils.sizeOf(cards);
    }

    public GetMyCardListResponse.Result.Data getCard(int i) {
        // An index outside the list throws, as List.get does.
        return cards.get(i);
    }
}
