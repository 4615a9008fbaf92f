/*
 * Drives accordion behaviour for an animated expandable list of apply or clue harvest groups, so
 * that clicks keep at most one group open. init installs a group-click listener that asks the
 * filter first and then calls toggleGroup. toggleGroup animates the change, tells the matching
 * adapter which view holder changed, and records the open group's position and a soft reference to
 * its view. collapsePrevious uses that record to close the old group before a new one opens.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.helper;

import android.view.View;
import android.widget.ExpandableListView;

import com.idunnololz.widgets.AnimatedExpandableListView;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.adapter.ApplyHarvestAdapter;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.adapter.ClueHarvestAdapter;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.adapter.viewholder.ApplyHarvestViewHolder;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.adapter.viewholder.ClueHarvestViewHolder;

import java.lang.ref.SoftReference;

public class HarvestListHelper {

    /**
     * Selects the adapter and view-holder classes that the toggle code casts to. The list's
     * adapter and each group view's tag must match the chosen type, or the casts throw
     * ClassCastException.
     */
    public enum HarvestType {
        Apply,
        Clue,
    }

    /**
     * Default filter that lets every group toggle.
     */
    private static class ExpandStateHelper implements HarvestGroupFilter {

        @Override
        public boolean accept(int i) {
            return true;
        }

    }

    /**
     * Returning false makes the click listener consume the click without toggling, so the group
     * stays as it is.
     */
    public static interface HarvestGroupFilter {
        public boolean accept(int groupPosition);
    }


    /**
     * One instance for the whole process. Call init again for each list, since it replaces the
     * type and forgets the open group. The list and filter are held only by the list's listener.
     */
    public final static HarvestListHelper INSTANCE = new HarvestListHelper();

    private HarvestType type;
    /**
     * Position of the open group, or -1 when none is recorded.
     */
    private int expandedPosition = -1;
    /**
     * The collector may clear this reference. In that case collapsePrevious skips only the adapter
     * mark for the old group, not its collapse.
     */
    private SoftReference<View> expandedView = null;

    private HarvestListHelper() {
    }

    public void init(AnimatedExpandableListView listView, HarvestType type) {
        init(listView, type, new ExpandStateHelper());
    }

    public void init(
            AnimatedExpandableListView listView,
            HarvestType type,
            final HarvestGroupFilter filter
    ) {
        // A null listView only sets the type and clears state. Otherwise the listener below keeps
        // the filter for later clicks.
        this.type = type;
        reset();
        if (listView != null) {
            listView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                @Override
                public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                    // Both branches return true, so the list's own expand and collapse handling
                    // never runs and all toggling goes through toggleGroup.
                    return filter.accept(groupPosition)
                            ? toggleGroup((AnimatedExpandableListView) parent, v, groupPosition, id) : true;
                }
            });
        }
    }

    private void reset() {
        expandedPosition = -1;
        expandedView = null;
    }


    private boolean toggleGroup(AnimatedExpandableListView listView, View view, int groupPosition, long id) {
        // Example: tapping open group 2 collapses it and clears the record. Tapping closed group 3
        // while 2 is open first closes 2, then opens 3 and records 3 with its view.
        if (listView.isGroupExpanded(groupPosition)) {
            listView.collapseGroupWithAnimation(groupPosition);
            switch (type) {
                case Apply:
                    ((ApplyHarvestAdapter) listView.getExpandableListAdapter())
                            .markCollapsed((ApplyHarvestViewHolder) view.getTag(), groupPosition);
                    break;
                case Clue:
                    ((ClueHarvestAdapter) listView.getExpandableListAdapter())
                            .markCollapsed((ClueHarvestViewHolder) view.getTag(), groupPosition);
                    break;
            }
            expandedPosition = -1;
            expandedView = null;
        } else {
            // The old group closes before the new one expands, so two groups are not open at once.
            collapsePrevious(listView, groupPosition);
            listView.expandGroupWithAnimation(groupPosition);
            switch (type) {
                case Apply:
                    ((ApplyHarvestAdapter) listView.getExpandableListAdapter())
                            .markExpanded((ApplyHarvestViewHolder) view.getTag(), groupPosition);
                    break;
                case Clue:
                    ((ClueHarvestAdapter) listView.getExpandableListAdapter())
                            .markExpanded((ClueHarvestViewHolder) view.getTag(), groupPosition);
                    break;
            }
            expandedView = new SoftReference<View>(view);
            expandedPosition = groupPosition;
        }
        return true;
    }

    // Collapses the previously expanded group; when the last group is opened it collapses without animation.
    private void collapsePrevious(AnimatedExpandableListView listView, int newPosition) {
        // Skips when nothing is recorded or the open group is tapped again. Example: with 5
        // groups, opening group 4 while group 1 is open collapses 1 at once, since 4 equals 5 - 1;
        // opening group 3 would animate it.
        if (expandedPosition != -1 && expandedPosition != newPosition) {
            if (expandedView != null && expandedView.get() != null) {
                switch (type) {
                    case Apply:
                        ((ApplyHarvestAdapter) listView.getExpandableListAdapter())
                                .markCollapsed(
                                        (ApplyHarvestViewHolder) expandedView.get().getTag(),
                                        expandedPosition
                                );
                        break;
                    case Clue:
                        ((ClueHarvestAdapter) listView.getExpandableListAdapter())
                                .markCollapsed(
                                        (ClueHarvestViewHolder) expandedView.get().getTag(),
                                        expandedPosition
                                );
                        break;
                }
            }

            if (newPosition == listView.getExpandableListAdapter().getGroupCount() - 1) {
                listView.collapseGroup(expandedPosition);
            } else {
                listView.collapseGroupWithAnimation(expandedPosition);
            }
        }
    }

}
