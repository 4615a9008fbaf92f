/*
 * Runtime-kept class annotation on an Application that names an icon font to load from assets.
 */
package com.solrolor.www.lib.tools.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标记Application加载assets中的图标字体
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface SFontdType {
    /**
     * A path relative to the assets folder, which defaults to fonts/iconfont.ttf when none is
     * given.
     */
    String value() default "fonts/iconfont.ttf";
}
