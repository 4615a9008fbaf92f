/*
 * Runtime-kept class annotation that marks an Activity to be shown full screen, so it can be read
 * by reflection.
 */
package com.solrolor.www.lib.tools.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标记Activity去掉状态栏(全屏)
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface CloseStatusBar {
    /**
     * Defaults to true, so the bare annotation is enough and false switches it off.
     */
    boolean value() default true;
}
