/*
 * A BaseAdapter whose holders carry the same item type T, built from a context only.
 */
package com.solrolor.www.lib.widget.base;

import android.content.Context;

public abstract class BaseAniAdapter<VH extends BaseViewHolder<T>, T> extends BaseAdapter<VH, T> {
    public BaseAniAdapter(Context context) {
        super(context);
    }
}
