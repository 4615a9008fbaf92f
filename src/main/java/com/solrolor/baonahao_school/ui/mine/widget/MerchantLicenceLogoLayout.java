/*
 * Shows either a placeholder panel or a licence image. Each display method sets one of the two
 * views VISIBLE and the other GONE. The constructor inflates the layout into this view and binds
 * the fields, so they are ready before any setter runs. An image arrives either as a server path
 * through loadPicture or as a Bitmap through setPicture.
 */
package com.solrolor.baonahao_school.ui.mine.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.AppEnvironment;
import com.solrolor.www.lib.tools.glide.ImageLoader2;

public class MerchantLicenceLogoLayout extends LinearLayout {

    @Bind(R.id.rlDefaultLicencePicture)
    RelativeLayout rlDefaultLicencePicture;
    @Bind(R.id.ivLicencePicture)
    ImageView ivLicencePicture;

    public MerchantLicenceLogoLayout(Context context) {
        this(context, null);
    }

    public MerchantLicenceLogoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.widget_merchant_licence_picture, this, true);
        ButterKnife.bind(this);

    }

    /**
     * 设置默认照片
     */
    public void showDefaultPicture() {
        rlDefaultLicencePicture.setVisibility(VISIBLE);
        ivLicencePicture.setVisibility(GONE);
    }

    public void loadPicture(String documentImage) {
        rlDefaultLicencePicture.setVisibility(GONE);
        ivLicencePicture.setVisibility(VISIBLE);
        // An empty path still switches to the image view, which keeps whatever it showed before;
        // the path is appended to the image host with no separator added.
        if (!TextUtils.isEmpty(documentImage)) {
            ImageLoader2.load(getContext(), AppEnvironment.getCurrentConfig().getImageHost() + documentImage, ivLicencePicture, null);
        }
    }

    /**
     * 设置照片
     */
    public void setPicture(Bitmap bitmap) {
        rlDefaultLicencePicture.setVisibility(GONE);
        ivLicencePicture.setVisibility(VISIBLE);
        if (bitmap != null) {
            ivLicencePicture.setImageBitmap(bitmap);
        }
    }

    /**
     * 获得照片控件
     */
    public ImageView getImage() {
        return ivLicencePicture;
    }

    /**
     * 清除照片
     */
    public void clearPicture() {
        // This only swaps visibility, and the old bitmap stays in ivLicencePicture, so a later
        // setPicture(null) shows it again.
        showDefaultPicture();
    }
}
