/*
 * Single-method view contract whose sharing action receives the View that triggered it.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.view;

import android.view.View;

import com.solrolor.www.lib.mvp.MvpView;

/**
 * desc  : 预览效果View
 */
public interface PreviewEffectView extends MvpView {
    void shareCreateCourse(View v);
}
