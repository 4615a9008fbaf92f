/*
 * Lists group members under an optional header view, with name, children, avatar and a role label.
 * Position 0 is kept for the header, so member rows are shifted by one: getItemCount adds one
 * slot, getItemViewType gives 0 to the header and 1 to members, and binding reads item position -
 * 1. Taps on a member row go to the base adapter's listener.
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
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.im.adapter.holder.SimpleViewHolder;
import com.solrolor.baonahao_school.ui.im.response.QueryGroupUserResponse;
import com.solrolor.baonahao_school.ui.im.widget.SelectableRoundedImageView;

public class GroupMembersAdapter extends BaseRecyclerAdapter<QueryGroupUserResponse.ResultBean> {

    /**
     * Must be set through setHeaderView before the list is shown, because the type-0 holder wraps
     * this view directly.
     */
    private View headerView;


    public GroupMembersAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == 0) {
            holder = new SimpleViewHolder(headerView);
        } else if (viewType == 1) {
            MemberHolder memberHolder = new MemberHolder(LayoutInflater.from(context).inflate(R.layout.item_group_members, parent, false));
            holder = memberHolder;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MemberHolder) {
            // Member rows start at position 1, so position 3 reads items[2]; the position == 0
            // branch only keeps the index non-negative.
            final QueryGroupUserResponse.ResultBean resultBean = items.get(position == 0 ? position : position - 1);
            ((MemberHolder) holder).nameView.setText(resultBean.user_name);
            if (resultBean.student_info != null && resultBean.student_info.size() > 0) {
                StringBuilder builder = new StringBuilder();
                // Child names are joined with "、" and none after the last, so two children A and B
                // show "孩子：A、B".
                for (int i = 0; i < resultBean.student_info.size(); i++) {
                    builder.append(resultBean.student_info.get(i).student_name);
                    if (i != resultBean.student_info.size() - 1) {
                        builder.append("、");
                    }
                }
                ((MemberHolder) holder).childView.setVisibility(View.VISIBLE);
                ((MemberHolder) holder).childView.setText("孩子：" + builder.toString());
            } else {
                ((MemberHolder) holder).childView.setVisibility(View.GONE);
                ((MemberHolder) holder).childView.setText("");
            }
            Glide.with(context)
                    .load(resultBean.user_avatar)
                    .apply(new RequestOptions()
                            .placeholder(R.mipmap.irc_default_portrait)
                            .error(R.mipmap.irc_default_portrait))
                    .into(((MemberHolder) holder).avatarView);

            // duty_type "1" always shows 管理员; duty_type "3" shows 老师 only when user_type is "2";
            // every other case hides the label.
            if ("1".equals(resultBean.duty_type)) {
                ((MemberHolder) holder).managerView.setVisibility(View.VISIBLE);
                ((MemberHolder) holder).managerView.setText("管理员");
            } else if ("3".equals(resultBean.duty_type)) {
                if ("2".equals(resultBean.user_type)) {
                    ((MemberHolder) holder).managerView.setVisibility(View.VISIBLE);
                    ((MemberHolder) holder).managerView.setText("老师");
                } else {
                    ((MemberHolder) holder).managerView.setVisibility(View.GONE);
                }
            } else {
                ((MemberHolder) holder).managerView.setVisibility(View.GONE);
            }

            ((MemberHolder) holder).containerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The raw adapter position is passed, which is one more than the member's
                    // index in items, with 0 as the last argument.
                    onItemClickListener.onItemClick(((MemberHolder) holder).containerView, resultBean, position, 0);
                }
            });
        }
    }

    public void setHeaderView(View headerView) {
        this.headerView = headerView;
    }

    @Override
    public int getItemCount() {
        // Always one more than the items, even when there are no members, for the header slot.
        return items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with a header, position 0 gives 0 and positions 1 and above give 1; with no
        // header, position 0 gives -1.
        return (position == 0 && headerView != null) ? 0 : position > 0 ? 1 : -1;
    }

    private static class MemberHolder extends RecyclerView.ViewHolder {
        private SelectableRoundedImageView avatarView;
        private TextView nameView;
        private TextView childView;
        private TextView managerView;
        private LinearLayout containerView;

        public MemberHolder(View itemView) {
            super(itemView);
            avatarView = (SelectableRoundedImageView) itemView.findViewById(R.id.iv_avatar);
            nameView = (TextView) itemView.findViewById(R.id.tv_name);
            childView = (TextView) itemView.findViewById(R.id.tv_child);
            managerView = (TextView) itemView.findViewById(R.id.tv_manager);
            containerView = (LinearLayout) itemView.findViewById(R.id.ll_container);
        }
    }

}
