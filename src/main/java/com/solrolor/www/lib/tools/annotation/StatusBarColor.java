/*
 * Runtime-kept class annotation that gives a screen its status bar color.
 */
package com.solrolor.www.lib.tools.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 状态栏颜色(颜色资源id)
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface StatusBarColor {
    /**
     * Has no default, so it must always be given. It is a color resource id, not an ARGB value.
     */
    int value();
}
