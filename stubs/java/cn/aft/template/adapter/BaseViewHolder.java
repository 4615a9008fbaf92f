// Stand-in for the maker's cn.aft template view holder: binds to an item view, then shows an item.
package cn.aft.template.adapter;

import android.view.View;

public interface BaseViewHolder {

    void attachView(View contentView);

    void bindData(Object object, int position);
}
