/*
 * Plain RecyclerView holder that resolves a name label and an avatar image once in the constructor
 * and exposes both as public fields.
 */
package com.solrolor.baonahao_school.ui.homepage.adapter.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrolor.baonahao_school.R;

public class NameAvatarViewHolder extends RecyclerView.ViewHolder {

    public TextView nameView;
    public ImageView avatarView;

    public NameAvatarViewHolder(View itemView) {
        super(itemView);
        initViews();
    }

    private void initViews() {
        nameView = (TextView) itemView.findViewById(R.id.name);
        // Uses the courseAvatar ID, so the row layout must hold a view with that ID.
        avatarView = (ImageView) itemView.findViewById(R.id.courseAvatar);
    }
}
