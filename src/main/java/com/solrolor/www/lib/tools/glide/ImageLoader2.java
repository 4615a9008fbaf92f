/*
 * Loads images into an ImageView through Glide, with animation turned off and a shared placeholder
 * and error image. setDefaults stores the two resource ids in static fields, so one call affects
 * every later load in the process. Each load overload passes the caller's options through
 * buildOptions, which starts from the shared defaults and applies the caller's options last. A
 * resource id of 0 means "not set": it is skipped, and a warning is logged on every load.
 */
package com.solrolor.www.lib.tools.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solrolor.www.lib.tools.log.LogUtils;

public class ImageLoader2 {
    /**
     * Shared by all loads. Both fields stay 0 until setDefaults runs.
     */
    static private int placeholderRes = 0;
    static private int errorRes = 0;

    /**
     提供一个可全局设置的默认显示图片和错误图片的方法
     @param placeholder 默认显示图片
     @param error 错误图片
     */
    public static void setDefaults(int placeholder,
                                   int error) {
        ImageLoader2.placeholderRes = placeholder;
        ImageLoader2.errorRes = error;
    }

    /**
     构建options
     */
    public static RequestOptions buildOptions(RequestOptions options) {
        if (options != null) {
            options.dontAnimate();
        }

        // Fresh options are built on every call, so the static defaults are read again each time.
        RequestOptions baseOptions = new RequestOptions().dontAnimate();

        if (placeholderRes != 0) {
            baseOptions.placeholder(placeholderRes);
        } else {
            LogUtils.logWarn("mPlaceholder is not set value");
        }
        if (errorRes != 0) {
            baseOptions.error(errorRes);
        } else {
            LogUtils.logWarn("mError is not set value");
        }

        // The caller's options are applied after the defaults, so a placeholder or error image
        // they set replaces the shared one.
        if (options != null) {
            baseOptions.apply(options);
        }

        return baseOptions;
    }

    /**
     加载网络图片的地址到ImageView中显示
     @param options 加载选项 可为空
     */
    public static void load(Context context,
                            String _urlPath,
                            ImageView imageView,
                            RequestOptions options) {
        // Java picks the overload from the argument's static type: String paths come here and
        // Integer resource ids go to the next method.
        Glide.with(context)
                .load(_urlPath)
                .apply(buildOptions(options))
                .into(imageView);
    }

    /**
     加载图片到ImageView中显示
     @param options 加载选项 可为空
     */
    public static void load(Context context,
                            Integer _urlPath,
                            ImageView imageView,
                            RequestOptions options) {
        Glide.with(context)
                .load(_urlPath)
                .apply(buildOptions(options))
                .into(imageView);
    }

    /**
     加载图片到ImageView中显示
     @param options 加载选项 可为空
     */
    public static void load(Context context,
                            Object _urlPath,
                            ImageView imageView,
                            RequestOptions options) {
        // Catches any other source type Glide's load accepts. The option handling is the same as
        // in the other overloads.
        Glide.with(context)
                .load(_urlPath)
                .apply(buildOptions(options))
                .into(imageView);
    }


}
