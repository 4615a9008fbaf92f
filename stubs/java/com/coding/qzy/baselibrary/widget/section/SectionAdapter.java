// Stand-in for the maker's own base library (com.coding.qzy.baselibrary) SectionAdapter: rows grouped in sections with header and optional footer.
package com.coding.qzy.baselibrary.widget.section;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

public abstract class SectionAdapter<H extends RecyclerView.ViewHolder, VH extends RecyclerView.ViewHolder, F extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected static final int TYPE_SECTION_HEADER = -1;
    protected static final int TYPE_SECTION_FOOTER = -2;
    protected static final int TYPE_ITEM = -3;

    protected abstract int getSectionCount();

    protected abstract int getItemCountInSection(int section);

    protected abstract boolean hasFooter(int section);

    protected abstract H createHeadViewHolder(ViewGroup parent, int viewType);

    protected abstract F createFooterViewHolder(ViewGroup parent, int viewType);

    protected abstract VH createItemViewHolder(ViewGroup parent, int viewType);

    protected abstract void bindHeader(H holder, int section);

    protected abstract void bindFooter(F holder, int section);

    protected abstract void bindItem(VH holder, int section, int position);

    /** {section, position in section}; position -1 is the header, the item count the footer. */
    private int[] locate(int adapterPosition) {
        int remaining = adapterPosition;
        for (int section = 0; section < getSectionCount(); section++) {
            int size = 1 + getItemCountInSection(section) + (hasFooter(section) ? 1 : 0);
            if (remaining < size) {
                return new int[]{section, remaining - 1};
            }
            remaining -= size;
        }
        throw new IndexOutOfBoundsException("position " + adapterPosition);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int section = 0; section < getSectionCount(); section++) {
            count += 1 + getItemCountInSection(section) + (hasFooter(section) ? 1 : 0);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int[] at = locate(position);
        if (at[1] < 0) {
            return TYPE_SECTION_HEADER;
        }
        return at[1] < getItemCountInSection(at[0]) ? TYPE_ITEM : TYPE_SECTION_FOOTER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_SECTION_HEADER) {
            return createHeadViewHolder(parent, viewType);
        }
        if (viewType == TYPE_SECTION_FOOTER) {
            return createFooterViewHolder(parent, viewType);
        }
        return createItemViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] at = locate(position);
        if (at[1] < 0) {
            bindHeader((H) holder, at[0]);
        } else if (at[1] < getItemCountInSection(at[0])) {
            bindItem((VH) holder, at[0], at[1]);
        } else {
            bindFooter((F) holder, at[0]);
        }
    }
}
