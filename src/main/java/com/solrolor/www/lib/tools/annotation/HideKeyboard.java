/*
 * Runtime-kept class annotation that marks a screen to close the soft keyboard on touches outside
 * input fields.
 */
package com.solrolor.www.lib.tools.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标记触摸输入框以外区域时收起软键盘
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface HideKeyboard {
    /**
     * Defaults to true, so the bare annotation is enough and false switches it off.
     */
    boolean value() default true;
}
