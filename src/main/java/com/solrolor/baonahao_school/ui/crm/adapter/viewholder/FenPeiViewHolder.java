/*
 * Fills one row of a list of GetLiablerResponse items through the views bound by
 * FenPeiViewHolder$$ViewBinder. attachContext loads the avatar into courseAvatar with the teacher
 * image options, writes the name, and shows the letter label only when the item has one.
 */
package com.solrolor.baonahao_school.ui.crm.adapter.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.config.ImageOptions;
import com.solrolor.baonahao_school.data.model.response.GetLiablerResponse;
import com.solrolor.www.lib.tools.glide.ImageLoader2;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

public class FenPeiViewHolder extends BaseViewHolder<GetLiablerResponse.Result.Item> {
    @Bind(R.id.alpha)
    TextView alpha;
    @Bind(R.id.courseAvatar)
    ImageView courseAvatar;
    @Bind(R.id.name)
    TextView name;
    @Bind(R.id.layout_content)
    LinearLayout layoutContent;

    public FenPeiViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void attachContext(Context context) {
        ImageLoader2.load(context,item.avatar,courseAvatar, ImageOptions.teacherOptions());
        name.setText(item.name);
        alpha.setText(item.getCharacter());
        // The text is set before this check, so an empty or null character simply leaves a hidden
        // label. Both branches set visibility because holders are reused: a row that was hidden
        // for one item must become visible again when it later shows an item with a letter such as
        // "B".
        if (item.getCharacter() == null || item.getCharacter().equals("")) {
            alpha.setVisibility(View.GONE);
        } else {
            alpha.setVisibility(View.VISIBLE);
        }
    }
}
