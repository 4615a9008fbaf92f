package com.solrolor.baonahao_school.config;

import com.bumptech.glide.d.g;
import com.bumptech.glide.load.m;
import com.bumptech.glide.load.resource.bitmap.f;
import com.bumptech.glide.load.resource.bitmap.h;
import com.bumptech.glide.load.resource.bitmap.s;
import com.solrolor.baonahao_school.R;
import com.solrolor.www.lib.tools.DensityUtils;
import com.solrolor.www.lib.widget.emptypage.EmptyPageLayout;

public class ImageOptions {

    /**
     * These empty-page types are built once at class load and shared; only the oops page passes
     * true as the third argument.
     */
    public static final EmptyPageLayout.Builder.EmptyType emptyOopsPage = new EmptyPageLayout.Builder().setContent(R.string.emptyPageOops, R.mipmap.oppos, true).build();

    public static final EmptyPageLayout.Builder.EmptyType emptyNoDataPage = new EmptyPageLayout.Builder().setContent(R.string.emptyPageNoData, R.mipmap.no_data, false).build();
    public static final EmptyPageLayout.Builder.EmptyType emptyAllAddPage = new EmptyPageLayout.Builder().setContent(R.string.emptyPageAllAdd, R.mipmap.gongneng, false).build();
    public static final EmptyPageLayout.Builder.EmptyType emptyNoMessagePage = new EmptyPageLayout.Builder().setContent(R.string.emptyPageNoMessage, R.mipmap.no_message, false).build();


    /**
     * Every options method below passes the same resource to both a and b.
     */
    public static g childOptions() {
        g options = g.a(new h());
        options.a(R.mipmap.children);
        options.b(R.mipmap.children);
        return options;
    }

    public static g avatarOptions() {
        g options = g.a(new h());
        options.a(R.mipmap.ic_default_avatar);
        options.b(R.mipmap.ic_default_avatar);
        return options;
    }

    public static g greenPhotoOptions() {
        g options = g.a(new h());
        options.a(R.drawable.crm_green_photo);
        options.b(R.drawable.crm_green_photo);
        return options;
    }

    public static g bluePhotoOptions() {
        g options = g.a(new h());
        options.a(R.drawable.crm_blue_photo);
        options.b(R.drawable.crm_blue_photo);
        return options;
    }

    public static g teacherOptions() {
        g options = g.a(new h());
        options.a(R.mipmap.teacher_default_circle);
        options.b(R.mipmap.teacher_default_circle);
        return options;
    }

    public static g campusOptions() {
        g options = g.a(new h());
        options.a(R.mipmap.ic_xiaoqu_icon);
        options.b(R.mipmap.ic_xiaoqu_icon);
        return options;
    }

    public static g userOptions() {
        g options = g.a(new h());
        options.a(R.mipmap.ic_home_user);
        options.b(R.mipmap.ic_home_user);
        return options;
    }

    public static g downloadOptions() {
        g options = new g();
        // Creates a new g on each call. The 5dp value is converted to pixels by DensityUtils at
        // call time, so the result follows the current display.
        return options.a(R.drawable.download_background)
                .b(R.drawable.download_background)
                .a(new m[]{new f(), new s(DensityUtils.dpToPx(5.0F))});

    }

    public static g rectOptions() {
        g options = new g();
        // Same chain as downloadOptions, differing only in drawable and in passing 15dp instead of
        // 5dp.
        return options.a(R.drawable.write_rect_15)
                .b(R.drawable.write_rect_15)
                .a(new m[]{new f(), new s(DensityUtils.dpToPx(15.0F))});

    }

}
