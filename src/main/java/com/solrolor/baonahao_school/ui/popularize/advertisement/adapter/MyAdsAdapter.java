/*
 * Binds a list of MyAdvertise items into rows through BaseListAdapter. It supplies the
 * adapter_popularize layout and one MyAdsViewHolder per row, and that holder does the per-item
 * display.
 */
package com.solrolor.baonahao_school.ui.popularize.advertisement.adapter;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.MyAdsResponse;
import com.solrolor.baonahao_school.ui.popularize.advertisement.adapter.viewholder.MyAdsViewHolder;
import com.solrolor.baonahao_school.widget.adapter.BaseListAdapter;
import com.solrolor.baonahao_school.widget.adapter.ItemViewHolder;

import java.util.List;

public class MyAdsAdapter extends BaseListAdapter<MyAdsResponse.Result.MyAdvertise> {


  public MyAdsAdapter(List<MyAdsResponse.Result.MyAdvertise> list) {
    super(list);
  }

  @Override protected int getLayoutId() {
    return R.layout.adapter_popularize;
  }

  /**
   * viewType is ignored, so every row gets the same holder type.
   */
  @Override protected ItemViewHolder<MyAdsResponse.Result.MyAdvertise> createViewHolder(int viewType) {
    return new MyAdsViewHolder();
  }
}
