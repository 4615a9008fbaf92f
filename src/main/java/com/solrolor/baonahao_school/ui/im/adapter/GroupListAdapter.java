/*
 * Lists groups with name, avatar and a type label, and reports row taps to the listener set on the
 * base adapter. The type string chooses the label: "1" shows 内部, "2" shows 班级, and any other value
 * hides it.
 */
package com.solrolor.baonahao_school.ui.im.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Glide;
import com.solrolor.baonahao.school.dao.Groups;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.im.widget.SelectableRoundedImageView;

public class GroupListAdapter extends BaseRecyclerAdapter<Groups> {
    public GroupListAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GroupHolder(LayoutInflater.from(context).inflate(R.layout.item_group_list, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof GroupHolder) {
            // Final so the click listener below can hand this group to onItemClick.
            final Groups groupEntity = items.get(position);
            ((GroupHolder) holder).nameView.setText(groupEntity.group_name);
            Glide.with(context)
                    .load(groupEntity.group_avatar)
                    .apply(new RequestOptions()
                            .placeholder(R.mipmap.irc_default_groups)
                            .error(R.mipmap.irc_default_groups))
                    .into(((GroupHolder) holder).avatarView);
            ((GroupHolder) holder).typeMarkView.setVisibility(View.VISIBLE);
            // The label is made visible first and hidden again only in the last branch, because
            // rows are reused and a row that showed no label before must show one for type "1" or
            // "2".
            if ("1".equals(groupEntity.type)) {
                ((GroupHolder) holder).typeMarkView.setText("内部");
            } else if ("2".equals(groupEntity.type)) {
                ((GroupHolder) holder).typeMarkView.setText("班级");
            } else {
                ((GroupHolder) holder).typeMarkView.setVisibility(View.GONE);
            }

            ((GroupHolder) holder).containerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // setOnItemClickListener must have been called before any row is tapped, since
                    // the listener is called without a null check; the last argument is always 0
                    // here.
                    onItemClickListener.onItemClick(((GroupHolder) holder).containerView, groupEntity, position, 0);
                }
            });
        }
    }

    private class GroupHolder extends RecyclerView.ViewHolder {
        private SelectableRoundedImageView avatarView;
        private TextView nameView;
        private TextView typeMarkView;
        private LinearLayout containerView;

        public GroupHolder(View itemView) {
            super(itemView);
            avatarView = (SelectableRoundedImageView) itemView.findViewById(R.id.iv_avatar);
            nameView = (TextView) itemView.findViewById(R.id.tv_group_name);
            typeMarkView = (TextView) itemView.findViewById(R.id.tv_type_mark);
            containerView = (LinearLayout) itemView.findViewById(R.id.ll_container);
        }
    }
}
