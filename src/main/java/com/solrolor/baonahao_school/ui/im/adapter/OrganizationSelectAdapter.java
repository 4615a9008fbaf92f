/*
 * Flattens the first OrganizationInfo in the inherited items list into one RecyclerView: its
 * sublist entries become group rows at the top and its user_info entries become member rows after
 * them. getItemCount and getItemViewType apply the same split, so a position p below the group
 * count is a group and any later position is member p minus the group count. Clicks go to the
 * inherited onItemClickListener with type 0 for a group and 1 for a member. Rows only read
 * SelectionCache to show checked and locked states.
 */
package com.solrolor.baonahao_school.ui.im.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Glide;
import com.solrolor.baonahao.school.dao.Friend;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.ui.im.entity.OrganizationInfo;
import com.solrolor.baonahao_school.ui.im.response.OrganizationResponse;
import com.solrolor.baonahao_school.ui.im.selection.SelectionCache;
import com.solrolor.baonahao_school.ui.im.utils.ImUserUtils;
import com.solrolor.baonahao_school.ui.im.widget.SelectableRoundedImageView;

import java.util.List;

public class OrganizationSelectAdapter extends BaseRecyclerAdapter<OrganizationInfo> {
    private int selectedPosition = 0;

    public OrganizationSelectAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType returns type 1 for group rows and type 2 for member rows.
        if (viewType == 1) {
            return new GroupViewHolder(LayoutInflater.from(context).inflate(R.layout.item_organization_group, parent, false));
        } else if (viewType == 2) {
            return new UserViewHolder(LayoutInflater.from(context).inflate(R.layout.item_organization_user_select, parent, false));
        } else {
            // Any other type, including the -1 reported when there are no items, yields no holder.
            return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only the first OrganizationInfo is read; binding assumes items is non-empty, which holds
        // whenever getItemCount is above 0.
        final OrganizationInfo organizationInfo = items.get(0);
        if (holder instanceof GroupViewHolder) {
            if (organizationInfo.getSublist() != null && organizationInfo.getSublist().size() > 0) {
                final List<OrganizationResponse.ResultBean.DataBean> sublist = organizationInfo.getSublist();
                // Group rows come first, so the adapter position indexes the sublist directly.
                final OrganizationResponse.ResultBean.DataBean dataBean = sublist.get(position);
                ((GroupViewHolder) holder).groupName.setText(dataBean.name);
                ((GroupViewHolder) holder).groupNum.setText(dataBean.num);
                // The spacer shows only under the last group and only when member rows follow it,
                // which separates the two sections.
                if (position == sublist.size() - 1&&organizationInfo.getUser_info()!=null&&organizationInfo.getUser_info().size()>0) {
                    ((GroupViewHolder) holder).spaceView.setVisibility(View.VISIBLE);
                } else {
                    ((GroupViewHolder) holder).spaceView.setVisibility(View.GONE);
                }
                ((GroupViewHolder) holder).groupLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A group whose num is the string "0" ignores taps, so empty groups cannot
                        // be opened.
                        if (!"0".equals(dataBean.num)) {
                            // Type 0 marks a group click; the position passed is the group's own
                            // index in the sublist.
                            onItemClickListener.onItemClick(((GroupViewHolder) holder).groupLayout, dataBean, position, 0);
                        }
                    }
                });
            }
        } else if (holder instanceof UserViewHolder) {
            if (organizationInfo.getUser_info() != null && organizationInfo.getUser_info().size() > 0) {
                // Member rows follow the groups, so the member index is the position minus the
                // group count. For example, 3 groups and position 5 give member 2. A null
                // getSublist() counts as 0 groups.
                final int groupCount = organizationInfo.getSublist() == null ? 0 : organizationInfo.getSublist().size();
                // Entries of user_info are cast to Friend, so the list must hold Friend objects.
                final Friend friend = (Friend) organizationInfo.getUser_info().get(position - groupCount);
                // isSelect is set to "1" when SelectionCache holds the friend and to "2"
                // otherwise, which keeps the Friend's flag in step with the checkbox.
                if (SelectionCache.containsFriend(friend)) {
                    friend.setIsSelect("1");
                    ((UserViewHolder) holder).selectBox.setChecked(true);
                } else {
                    friend.setIsSelect("2");
                    ((UserViewHolder) holder).selectBox.setChecked(false);
                }
                ((UserViewHolder) holder).userName.setText(ImUserUtils.getDisplayName(friend.getName(), friend.getPhone(), friend.getUserType()));

                //load avatar
                Glide.with(context).load(friend.getPortraitUri()).apply(new RequestOptions()
                        .placeholder(R.mipmap.irc_default_portrait)
                        .error(R.mipmap.irc_default_portrait)).into(((UserViewHolder) holder).avatar);
                // Existing group users and the signed-in member, whose id equals
                // UserSession.getMemberId(), get the grey background, lose row clicks and show
                // checked, so they cannot be picked. getMemberId() must be non-null here.
                if (SelectionCache.containsGroupUser(friend) || UserSession.getMemberId().equals(friend.getId())) {
                    ((UserViewHolder) holder).organizationLayout.setBackgroundColor(context.getResources().getColor(R.color.rootlayout_background));
                    ((UserViewHolder) holder).organizationLayout.setClickable(false);
                    ((UserViewHolder) holder).selectBox.setChecked(true);
                } else {
                    ((UserViewHolder) holder).organizationLayout.setBackground(context.getResources().getDrawable(R.drawable.btn_list_item_bg));
                    ((UserViewHolder) holder).organizationLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Type 1 marks a member click; the index sent points into user_info,
                            // not the adapter position.
                            onItemClickListener.onItemClick(((UserViewHolder) holder).organizationLayout, friend, position - groupCount, 1);
                        }
                    });
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // No items, or an empty items list, means no rows.
        if (items == null || items.size() == 0) {
            return 0;
        } else {
            int sublistSize = 0;
            int userSize = 0;
            if (items.get(0).getSublist() != null) {
                sublistSize = items.get(0).getSublist().size();
            }
            if (items.get(0).getUser_info() != null) {
                userSize = items.get(0).getUser_info().size();
            }
            // Total rows are groups plus members, with a null list counting as 0. For example, 3
            // groups and 4 members give 7 rows: positions 0 to 2 are groups and 3 to 6 are
            // members.
            return sublistSize + userSize;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (items != null && items.size() > 0) {
            // Positions below the group count are groups; with 3 groups, position 2 returns 1 and
            // position 3 returns 2.
            if (items.get(0).getSublist() != null && items.get(0).getSublist().size() > position) {
                return 1;
            } else {
                return 2;
            }
        }
        // -1 is returned only when there are no items.
        return -1;
    }

    /**
     * Views of a group row: name, member count, trailing spacer and clickable container.
     */
    private static class GroupViewHolder extends RecyclerView.ViewHolder {
        private TextView groupName;
        private TextView groupNum;
        private View spaceView;
        private RelativeLayout groupLayout;

        public GroupViewHolder(View itemView) {
            super(itemView);
            groupName = (TextView) itemView.findViewById(R.id.tv_group_name);
            groupNum = (TextView) itemView.findViewById(R.id.tv_num);
            spaceView = itemView.findViewById(R.id.view_space);
            groupLayout = (RelativeLayout) itemView.findViewById(R.id.rl_organization);
        }
    }

    /**
     * Views of a member row: clickable container, avatar, display name and checkbox.
     */
    private static class UserViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout organizationLayout;
        private SelectableRoundedImageView avatar;
        private TextView userName;
        private CheckBox selectBox;

        public UserViewHolder(View itemView) {
            super(itemView);
            organizationLayout = (LinearLayout) itemView.findViewById(R.id.ll_organization);
            avatar = (SelectableRoundedImageView) itemView.findViewById(R.id.iv_avatar);
            userName = (TextView) itemView.findViewById(R.id.tv_user_name);
            selectBox = (CheckBox) itemView.findViewById(R.id.cb_select_friend);
        }
    }
}
