/*
 * Shows one label group: its name as the title and its items as selectable tags in a
 * FlowTagLayout. The chosen tag ids are written back into the group's ids field as a comma-joined
 * string. attachContext builds a new TagAdapter on each bind from the group's checked value,
 * registers a selection listener, then adds the items and seeds ids from the adapter's checked
 * ids. Other code can read item.ids to learn the current selection without asking the view.
 */
package com.solrolor.baonahao_school.ui.evaluate.adapter.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.GetLabelDetailResponse;
import com.solrolor.baonahao_school.ui.evaluate.adapter.TagAdapter;
import com.solrolor.baonahao_school.widget.flowtag.FlowTagLayout;
import com.solrolor.baonahao_school.widget.flowtag.OnTagSelectListener;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

import java.util.List;

public class DianPingContentSelectVH extends BaseViewHolder<GetLabelDetailResponse.Result.ResultList> {
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.flow)
    FlowTagLayout flow;
    private TagAdapter<GetLabelDetailResponse.Result.ResultList.Item> tagAdapter;

    public DianPingContentSelectVH(View itemView) {
        super(itemView);
    }

    @Override
    public void attachContext(final Context context) {
        title.setText(item.name);

        tagAdapter = new TagAdapter<GetLabelDetailResponse.Result.ResultList.Item>(context, item.checked);
        flow.setAdapter(tagAdapter);
        flow.setTagCheckedMode(2);
        flow.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onTagSelect(FlowTagLayout parent, List<Integer> selectedList) {
                // Each selected position is mapped back to its Item through the adapter, and its
                // id is appended with a trailing comma. The last comma is then cut off, so
                // positions 0 and 2 with ids 5 and 9 give "5,9". A null or empty list sets ids to
                // null rather than to an empty string.
                if (selectedList != null && selectedList.size() > 0) {
                    StringBuilder tagIds = new StringBuilder();
                    for (int id : selectedList) {
                        GetLabelDetailResponse.Result.ResultList.Item skillItem = (GetLabelDetailResponse.Result.ResultList.Item) parent.getAdapter().getItem(id);
                        tagIds.append(skillItem.id).append(",");
                    }
                    String ids = tagIds.toString();
                    item.ids = ids.substring(0, ids.length() - 1);
                } else {
                    item.ids = null;
                }
            }
        });

        // Items are added after the listener is registered, and ids is then seeded from
        // getCheckedIds. This way ids reflects the adapter's checked tags even when no selection
        // event arrives.
        tagAdapter.addItems(item.item);
        item.ids = tagAdapter.getCheckedIds();
    }

}
