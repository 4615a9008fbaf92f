/*
 * Pop-up with five share buttons above a card image. A tap reports the button's position (0 to 4,
 * in the order of the ids array) to the OnShareItemClickListener, together with a new share
 * request and a bitmap drawn from the card view, and then closes. initViews and onClick each build
 * the same ids array, so that order fixes the positions.
 */
package com.solrolor.baonahao_school.ui.merchant.popupwindow;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.widget.ImageView;

import com.tencent.mm.sdk.modelmsg.SendMessageToWX;

import com.solrolor.baonahao_school.R;
import com.solrolor.www.lib.widget.base.BasePopupWindow;

/**
 * Share targets of the older about screen (WeChat, moments, QQ, Qzone) and saving the card picture (position 4).
 */
public class SharePopupWindow extends BasePopupWindow implements View.OnClickListener {
    private final OnShareItemClickListener listener;
    private ImageView card;

    public SharePopupWindow(Activity activity, OnShareItemClickListener listener) {
        super(activity);
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popupwindow_merchant_share;
    }

    @Override
    protected int computeHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected void initViews(View contentView) {
        card = (ImageView) contentView.findViewById(R.id.card);
        int[] ids = {R.id.shareWechat, R.id.shareMoments, R.id.shareQQ, R.id.shareQzone, R.id.saveCard};
        for (int id : ids) {
            contentView.findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        int[] ids = {R.id.shareWechat, R.id.shareMoments, R.id.shareQQ, R.id.shareQzone, R.id.saveCard};
        // Matching by index turns a view id into its position; for example, saveCard is the fifth
        // entry and reports 4. A click on a view that is not listed reports nothing but still
        // dismisses.
        for (int position = 0; position < ids.length; position++) {
            if (ids[position] == v.getId()) {
                listener.itemClicked(new SendMessageToWX.Req(), position, cardBitmap());
            }
        }
        dismiss();
    }

    private Bitmap cardBitmap() {
        // A view not yet laid out has zero size, and Bitmap.createBitmap rejects zero dimensions,
        // so each side is at least 1 pixel.
        int width = Math.max(card.getWidth(), 1);
        int height = Math.max(card.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        card.draw(new Canvas(bitmap));
        return bitmap;
    }
}
