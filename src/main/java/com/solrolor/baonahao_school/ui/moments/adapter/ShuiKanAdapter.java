/*
 * Feeds an expandable list with MomentsItem groups whose children are MomentsMediaItem entries,
 * and keeps every selection flag in those model objects rather than in the adapter. Groups act as
 * a single choice: selectGroup clears all group flags and sets one. Tapping a child's frame flips
 * that child's flag. When the last child of a group is visible, it also shows a row of three
 * options, and a tap marks exactly one of them. Every tap writes to the models and then calls
 * notifyDataSetChanged, so rows are redrawn from model state.
 */
package com.solrolor.baonahao_school.ui.moments.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.moments.adapter.model.MomentsItem;
import com.solrolor.baonahao_school.ui.moments.adapter.viewholder.MomentsTipViews;
import com.solrolor.baonahao_school.ui.moments.adapter.viewholder.MomentsViewCache;

import java.util.ArrayList;
import java.util.List;

public class ShuiKanAdapter extends BaseExpandableListAdapter {

    /**
     * The constructor assigns the caller's list without copying it, so the caller, getGroups and
     * this adapter all work on the same data.
     */
    List<MomentsItem> groups = new ArrayList<>();
    Context context = null;

    public ShuiKanAdapter(Context context, List<MomentsItem> groups) {
        this.context = context;
        this.groups = groups;
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, and hasStableIds reports false to match, since a position can
        // point to a different item after the data changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        MomentsItem momentsItem = groups.get(groupPosition);
        // Returns the raw child object; getChildView casts children to MomentsMediaItem, so every
        // child list must hold that type.
        return momentsItem.getChildren().get(childPosition);
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        MomentsItem momentsItem = groups.get(groupPosition);
        // A null group entry counts as having no children instead of throwing.
        return momentsItem==null?0:momentsItem.getChildren().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        MomentsTipViews view = null;
        // Only a freshly inflated row looks up its views and stores them in the tag; a recycled
        // row reuses the cached holder.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_shui_kan, parent, false);
            view = new MomentsTipViews();
            view.tipText = (TextView) convertView.findViewById(R.id.shuiKanName);
            view.tipIcon = (ImageView) convertView.findViewById(R.id.shuiKanSelect);
            convertView.setTag(view);
        } else {
            view = (MomentsTipViews) convertView.getTag();
        }
        MomentsItem momentsItem = groups.get(groupPosition);
        // The icon is set in both branches because a recycled row may still show the previous
        // group's state.
        if (momentsItem.isSelected()) {
            view.tipIcon.setImageResource(R.mipmap.shui_kan_select_big);
        } else {
            view.tipIcon.setImageResource(R.mipmap.shui_kan_unselect_big);
        }
        view.tipText.setText(momentsItem.getContent());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children are not selectable as list items; their taps are handled by the frame and
        // option listeners instead.
        return false;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        MomentsViewCache cache = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_shui_kan_sub, parent, false);
            cache = new MomentsViewCache();
            cache.title = (TextView) convertView.findViewById(R.id.shuiKanSubName);
            cache.icon = (ImageView) convertView.findViewById(R.id.shuiKanSubCheck);
            cache.container = (LinearLayout) convertView.findViewById(R.id.shuiKanSubLast);
            cache.divider = convertView.findViewById(R.id.shuiKanSubLine);

            cache.frame = (FrameLayout) convertView.findViewById(R.id.shuiKanSubContext);

            cache.videoContainer = (LinearLayout) convertView.findViewById(R.id.shuiKanSub1);
            cache.videoCover = (ImageView) convertView.findViewById(R.id.shuiKanSub1Img);
            cache.videoDuration = (TextView) convertView.findViewById(R.id.shuiKanSub1Name);

            cache.imageContainer = (LinearLayout) convertView.findViewById(R.id.shuiKanSub2);
            cache.imagePreview = (ImageView) convertView.findViewById(R.id.shuiKanSub2Img);
            cache.imageCount = (TextView) convertView.findViewById(R.id.shuiKanSub2Name);

            cache.addContainer= (LinearLayout) convertView.findViewById(R.id.shuiKanSub3);
            cache.addIcon= (ImageView) convertView.findViewById(R.id.shuiKanSub3Img);
            cache.addText= (TextView) convertView.findViewById(R.id.shuiKanSub3Name);
            convertView.setTag(cache);
        } else {
            cache = (MomentsViewCache) convertView.getTag();
        }
        MomentsItem momentsItem = groups.get(groupPosition);
        // Captured as final by the listeners below, which write directly to this model object; a
        // recycled row gets fresh listeners on its next bind.
        final MomentsItem.MomentsMediaItem mediaItem = (MomentsItem.MomentsMediaItem) momentsItem.getChildren().get(childPosition);
        if (mediaItem.isSelected()) {
            cache.icon.setImageResource(R.mipmap.shui_kan_checked);
        } else {
            cache.icon.setImageResource(R.mipmap.shui_kan_unchecked);
        }
        cache.frame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips only this child's own flag; sibling children keep theirs, so several
                // children can be checked at once.
                mediaItem.setSelected(!mediaItem.isSelected());
                notifyDataSetChanged();
            }
        });
        // The options row appears only under the last child, and only when that child is visible;
        // it reads indices 0, 1 and 2 of getMediaItems, so that list needs at least three entries.
        if (isLastChild&&mediaItem.isVisible()) {
            cache.divider.setVisibility(View.VISIBLE);
            cache.container.setVisibility(View.VISIBLE);
            cache.videoDuration.setText(mediaItem.getMediaItems().get(0).getContent());
            cache.imageCount.setText(mediaItem.getMediaItems().get(1).getContent());
            cache.addText.setText(mediaItem.getMediaItems().get(2).getContent());
            cache.videoCover.setImageResource(mediaItem.getMediaItems().get(0).isSelected()
                    ? R.mipmap.shui_kan_select_smail : R.mipmap.shui_kan_unselect_smail);
            cache.imagePreview.setImageResource(mediaItem.getMediaItems().get(1).isSelected()
                    ? R.mipmap.shui_kan_select_smail : R.mipmap.shui_kan_unselect_smail);
            cache.addIcon.setImageResource(mediaItem.getMediaItems().get(2).isSelected()
                    ? R.mipmap.shui_kan_select_smail : R.mipmap.shui_kan_unselect_smail);
            // The three option listeners make a single choice: each sets its own entry and clears
            // the other two, so tapping the second option leaves the flags false, true, false.
            cache.videoContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mediaItem.getMediaItems().get(0).setSelected(true);
                    mediaItem.getMediaItems().get(1).setSelected(false);
                    mediaItem.getMediaItems().get(2).setSelected(false);
                    notifyDataSetChanged();
                }
            });
            cache.imageContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mediaItem.getMediaItems().get(0).setSelected(false);
                    mediaItem.getMediaItems().get(1).setSelected(true);
                    mediaItem.getMediaItems().get(2).setSelected(false);
                    notifyDataSetChanged();
                }
            });
            cache.addContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mediaItem.getMediaItems().get(0).setSelected(false);
                    mediaItem.getMediaItems().get(1).setSelected(false);
                    mediaItem.getMediaItems().get(2).setSelected(true);
                    notifyDataSetChanged();
                }
            });
        } else {
            // Listeners are cleared because a recycled row may still carry listeners bound to
            // another group's last child, and a tap would change that child's options.
            cache.divider.setVisibility(View.GONE);
            cache.container.setVisibility(View.GONE);
            cache.videoContainer.setOnClickListener(null);
            cache.imageContainer.setOnClickListener(null);
            cache.addContainer.setOnClickListener(null);
        }
        // A child that is not loaded (the organisation's options row) hides the clickable frame
        // with its title and check mark, so it cannot be toggled.
        if (mediaItem.isLoaded()) {
            cache.frame.setVisibility(View.VISIBLE);
        } else {
            cache.frame.setVisibility(View.GONE);
        }
        cache.title.setText(mediaItem.getContent());
        return convertView;
    }

    public List<MomentsItem> getGroups() {
        return groups;
    }

    public void selectGroup(int groupPosition){
        // Returns early without a redraw when the group is already selected; otherwise every group
        // is cleared before the chosen one is set, so afterwards exactly that group is selected.
        MomentsItem group = groups.get(groupPosition);
        if(group.isSelected()){
            return ;
        }
        for (MomentsItem item: groups ) {
            item.setSelected(false);
        }
        groups.get(groupPosition).setSelected(true);
        notifyDataSetChanged();
    }
}
