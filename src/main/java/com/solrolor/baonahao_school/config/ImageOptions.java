/*
 * Provides shared UI resources: four empty-page descriptors built once when the class loads, and
 * factory methods that each return a new Glide RequestOptions. The circle-crop methods differ only
 * in the image shown while loading or after a failure. downloadOptions and rectOptions center-crop
 * the image and then round its corners with a radius scaled for display density.
 */
package com.solrolor.baonahao_school.config;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.solrolor.baonahao_school.R;
import com.solrolor.www.lib.tools.DensityUtils;
import com.solrolor.www.lib.widget.emptypage.EmptyPageLayout;

public class ImageOptions {

    /**
     * This is the only descriptor that passes true as the third setContent argument; the other
     * three pass false.
     */
    public static final EmptyPageLayout.Builder.EmptyType emptyOopsPage = new EmptyPageLayout.Builder().setContent(R.string.emptyPageOops, R.mipmap.oppos, true).build();

    public static final EmptyPageLayout.Builder.EmptyType emptyNoDataPage = new EmptyPageLayout.Builder().setContent(R.string.emptyPageNoData, R.mipmap.no_data, false).build();
    public static final EmptyPageLayout.Builder.EmptyType emptyAllAddPage = new EmptyPageLayout.Builder().setContent(R.string.emptyPageAllAdd, R.mipmap.gongneng, false).build();
    public static final EmptyPageLayout.Builder.EmptyType emptyNoMessagePage = new EmptyPageLayout.Builder().setContent(R.string.emptyPageNoMessage, R.mipmap.no_message, false).build();


    /**
     * Every options method below passes the same resource to both placeholder and error.
     */
    public static RequestOptions childOptions() {
        // bitmapTransform starts a new options object on each call, so changing the returned
        // options does not affect options returned by other calls.
        RequestOptions options = RequestOptions.bitmapTransform(new CircleCrop());
        options.placeholder(R.mipmap.children);
        options.error(R.mipmap.children);
        return options;
    }

    public static RequestOptions avatarOptions() {
        RequestOptions options = RequestOptions.bitmapTransform(new CircleCrop());
        options.placeholder(R.mipmap.ic_default_avatar);
        options.error(R.mipmap.ic_default_avatar);
        return options;
    }

    public static RequestOptions greenPhotoOptions() {
        RequestOptions options = RequestOptions.bitmapTransform(new CircleCrop());
        options.placeholder(R.drawable.crm_green_photo);
        options.error(R.drawable.crm_green_photo);
        return options;
    }

    public static RequestOptions bluePhotoOptions() {
        RequestOptions options = RequestOptions.bitmapTransform(new CircleCrop());
        options.placeholder(R.drawable.crm_blue_photo);
        options.error(R.drawable.crm_blue_photo);
        return options;
    }

    public static RequestOptions teacherOptions() {
        RequestOptions options = RequestOptions.bitmapTransform(new CircleCrop());
        options.placeholder(R.mipmap.teacher_default_circle);
        options.error(R.mipmap.teacher_default_circle);
        return options;
    }

    public static RequestOptions campusOptions() {
        RequestOptions options = RequestOptions.bitmapTransform(new CircleCrop());
        options.placeholder(R.mipmap.ic_xiaoqu_icon);
        options.error(R.mipmap.ic_xiaoqu_icon);
        return options;
    }

    public static RequestOptions userOptions() {
        RequestOptions options = RequestOptions.bitmapTransform(new CircleCrop());
        options.placeholder(R.mipmap.ic_home_user);
        options.error(R.mipmap.ic_home_user);
        return options;
    }

    public static RequestOptions downloadOptions() {
        RequestOptions options = new RequestOptions();
        // Creates new options on each call. The 5dp value is converted to pixels by DensityUtils at
        // call time, so the result follows the current display.
        return options.placeholder(R.drawable.download_background)
                .error(R.drawable.download_background)
                .transforms(new Transformation[]{new CenterCrop(), new RoundedCorners(DensityUtils.dpToPx(5.0F))});

    }

    public static RequestOptions rectOptions() {
        RequestOptions options = new RequestOptions();
        // Order matters here: CenterCrop first fills the target size, then RoundedCorners rounds
        // the cropped bitmap. In the reverse order, cropping would cut the rounded corners away.
        // The 15dp radius is converted on each call, like the 5dp one in downloadOptions.
        return options.placeholder(R.drawable.write_rect_15)
                .error(R.drawable.write_rect_15)
                .transforms(new Transformation[]{new CenterCrop(), new RoundedCorners(DensityUtils.dpToPx(15.0F))});

    }

}
