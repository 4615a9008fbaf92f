/*
 * Renders one student row from its archive item: the avatar through the image loader, the name,
 * and a character label that is shown only when getCharacter returns non-empty text.
 */
package com.solrolor.baonahao_school.ui.chengzhang.adapter.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.config.ImageOptions;
import com.solrolor.baonahao_school.data.model.response.ArchiveGetStudentListResponse;
import com.solrolor.www.lib.tools.glide.ImageLoader2;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

public class ChengZhangStudentViewHolder extends BaseViewHolder<ArchiveGetStudentListResponse.Result.Item> {
    @Bind(R.id.alpha)
    TextView alpha;
    @Bind(R.id.courseAvatar)
    ImageView courseAvatar;
    @Bind(R.id.name)
    TextView name;
    @Bind(R.id.layout_content)
    LinearLayout layoutContent;

    public ChengZhangStudentViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void attachContext(Context context) {
        ImageLoader2.load(context, item.avatar, courseAvatar, ImageOptions.childOptions());
        name.setText(item.student_name);
        // getCharacter is called three times; for null or "" the text is still set but the label
        // is GONE, so "" leaves an empty hidden view, while "A" makes it visible.
        alpha.setText(item.getCharacter());
        if (item.getCharacter() != null && !item.getCharacter().equals("")) {
            alpha.setVisibility(View.VISIBLE);
        } else {
            alpha.setVisibility(View.GONE);
        }
    }
}
