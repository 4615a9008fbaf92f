/*
 * Shows picked media as a grid of tiles with an ADD placeholder kept as the last list entry.
 * addItems inserts new media just before that placeholder and then moves one video to the front.
 * getItemCount caps the grid at nine tiles, which hides the ADD tile once nine media are present;
 * deleting a tile shows it again. An ADD tap goes out through AddClickListener. A media tap
 * rebuilds a preview list from the image and video entries and opens the picture selector's
 * preview.
 */
package com.solrolor.baonahao_school.ui.moments.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.homework.adapter.HomeWorkImagesAdapter;
import com.solrolor.baonahao_school.ui.moments.adapter.viewholder.MomentsViewHolder;
import com.solrolor.www.lib.tools.storage.FileStorage;
import com.solrolor.www.lib.tools.storage.StorageType;

import java.util.ArrayList;
import java.util.List;

public class MomentsAdapter extends RecyclerView.Adapter<MomentsViewHolder> {

    /**
     * The last entry is the ADD placeholder for as long as media enter only through addItems; the
     * list may hold more than nine entries, but only the first nine are shown.
     */
    List<HomeWorkImagesAdapter.ImageItem> items = new ArrayList<>();
    Context context;
    int layoutId = R.layout.item_moments_sendimage;
    AddClickListener listener = null;

    public MomentsAdapter(Context context) {
        this.context = context;
        // Seeds the placeholder, so the grid shows a single ADD tile before anything is picked.
        items.add(new HomeWorkImagesAdapter.ImageItem(null, HomeWorkImagesAdapter.MediaType2.ADD));

    }

    public MomentsAdapter(Context context, int layoutId) {
        this.context = context;
        this.layoutId = layoutId;
        items.add(new HomeWorkImagesAdapter.ImageItem(null, HomeWorkImagesAdapter.MediaType2.ADD));
    }

    @Override
    public MomentsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new MomentsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MomentsViewHolder holder, final int position) {
        holder.item = items.get(position);
        holder.attachContext(context);
        holder.momentsSendimageAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAddClick();
                }
            }
        });
        holder.momentsSendimageDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                items.remove(position);
                notifyItemRemoved(position);
                // Back under the nine-tile cap, the hidden ADD tile shows again as the last tile.
                if (items.size() == 9) {
                    notifyItemInserted(items.size() - 1);
                }
                // Rebinds every tile from the removed position onward, so each click listener
                // picks up its new index; otherwise a later delete or preview would use the stale
                // position captured at bind time.
                notifyItemRangeChanged(position, items.size());
            }
        });
        // The whole-view click is cleared for the ADD tile, since the view may be recycled from a
        // media tile that still carries a preview listener.
        if (holder.item.getMediaType().equals(HomeWorkImagesAdapter.MediaType2.ADD)) {
            holder.itemView.setOnClickListener(null);
        } else {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    List<LocalMedia> temp = new ArrayList<>();
                    for (HomeWorkImagesAdapter.ImageItem item : items) {
                        if (item.getMediaType().equals(HomeWorkImagesAdapter.MediaType2.NOMERA)) {
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPictureType("image");
                            localMedia.setPath(item.getPath());
                            temp.add(localMedia);
                        } else if (item.getMediaType().equals(HomeWorkImagesAdapter.MediaType2.VIDEO)) {
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPictureType("video");
                            localMedia.setPath(item.getVideoPath());
                            temp.add(localMedia);
                        }
                    }
                    // The context must be an Activity for this cast to succeed; position is also
                    // used as the index into the preview list, which keeps the image and video
                    // entries in list order.
                    PictureSelector.create((Activity) context)
                            .themeStyle(R.style.picture_default_style)
                            .openExternalPreview(position, FileStorage.getDirectoryPath(StorageType.TYPE_TEMP), temp);
                }
            });
        }
    }

    public void setListener(AddClickListener listener) {
        this.listener = listener;
    }

    public List<HomeWorkImagesAdapter.ImageItem> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        // For example, nine pictures plus the ADD entry make ten entries, so nine tiles show and
        // the ADD tile stays hidden.
        return items.size() > 9 ? 9 : items.size();
    }

    /**
     * 添加素材
     */
    public void addItems(List<HomeWorkImagesAdapter.ImageItem> images) {
        // Inserts before the last entry to keep the placeholder at the end: [A, ADD] plus [B, V]
        // becomes [A, B, V, ADD], then [V, A, B, ADD] after moveVideoToFront.
        items.addAll(items.size() - 1, images);
        moveVideoToFront();
        notifyDataSetChanged();
    }

    /**
     * Moves only the first video found to index 0 and then stops; if index 0 already holds a
     * video, nothing moves, and any later videos keep their places.
     */
    public void moveVideoToFront() {
        for (int i = 0; i < items.size(); i++) {
            HomeWorkImagesAdapter.ImageItem item = items.get(i);
            if (i == 0 && item.mediaType.equals(HomeWorkImagesAdapter.MediaType2.VIDEO)) {
                break;
            } else if (item.mediaType.equals(HomeWorkImagesAdapter.MediaType2.VIDEO)) {
                items.remove(i);
                items.add(0, item);
                break;
            }
        }
    }

    public void clearItems() {
        // Removes the ADD placeholder as well, leaving the grid with no tiles.
        items.clear();
        notifyDataSetChanged();
    }

    public interface AddClickListener {
        void onAddClick();
    }
}
