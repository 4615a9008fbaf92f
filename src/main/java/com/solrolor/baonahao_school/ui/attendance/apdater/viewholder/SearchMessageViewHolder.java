/*
 * Shows one search suggestion in a list row: bindData picks the teacher name or the goods name
 * from the item's lesson according to its search state.
 */
package com.solrolor.baonahao_school.ui.attendance.apdater.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.api.result.SearchMessage;
import com.solrolor.baonahao_school.widget.recycler.BaseViewHolder;

public class SearchMessageViewHolder extends BaseViewHolder<SearchMessage> {
    @Bind(R.id.searchMessage)
    TextView searchMessage;

    public SearchMessageViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }

    @Override
    public void bindData(SearchMessage data, int position) {
        // Only states 1 and 2 set text; any other value leaves whatever text the recycled row
        // showed before.
        if(data.getSearchState() == 1){
            searchMessage.setText(data.getLesson().getTeacher_name());
        }else if(data.getSearchState() == 2){
            searchMessage.setText(data.getLesson().getGoods_name());
        }
    }
}
