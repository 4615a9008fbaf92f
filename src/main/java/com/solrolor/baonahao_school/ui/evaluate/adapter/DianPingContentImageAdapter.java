/*
 * Shows the picked images and video for a comment, with an ADD tile at the end whose button raises
 * the add listener. getItemCount caps the visible tiles at nine, so once nine media items are
 * present the trailing ADD tile is hidden. Tapping a media tile opens PictureSelector's external
 * preview over all image and video items, and each tile's delete button removes it. addImages,
 * setImages and replaceImages each move the first video found to index 0 before redrawing.
 */
package com.solrolor.baonahao_school.ui.evaluate.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.evaluate.adapter.viewholder.DianPingContentImageVH;
import com.solrolor.baonahao_school.ui.homework.adapter.HomeWorkImagesAdapter;
import com.solrolor.www.lib.tools.storage.FileStorage;
import com.solrolor.www.lib.tools.storage.StorageType;

import java.util.ArrayList;
import java.util.List;

public class DianPingContentImageAdapter extends RecyclerView.Adapter {
    Context context;

    /**
     * The constructor, addImages and setImages keep the ADD tile last. replaceImages appends none,
     * so its caller must include the tile if one should show.
     */
    List<HomeWorkImagesAdapter.ImageItem> items = new ArrayList<>();

    OnAddClickListener addListener = null;

    public DianPingContentImageAdapter(Context context) {
        this.context = context;
        // A fresh adapter holds only the ADD tile, so a single tile shows before any media is
        // added.
        items.add(new HomeWorkImagesAdapter.ImageItem(null, HomeWorkImagesAdapter.MediaType2.ADD));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((DianPingContentImageVH) holder, position);
    }

    public DianPingContentImageVH createItemViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dianping_content_image, parent, false);
        return new DianPingContentImageVH(itemView);
    }

    public void bindItem(DianPingContentImageVH holder, final int position) {
        holder.item = items.get(position);
        holder.attachContext(context);

        // Listeners are set again on each bind, replacing the ones a recycled holder kept from its
        // earlier row.
        holder.dianpingContentSendimageAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (addListener != null) addListener.onAddClick();
            }
        });
        holder.dianpingContentSendimageDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                items.remove(position);
                notifyItemRemoved(position);
                // Back under the nine-tile cap, the hidden ADD tile shows again as the last tile.
                if (items.size() == 9) {
                    notifyItemInserted(items.size() - 1);
                }
                // Rebinds from position to the end, so each shifted tile's click listeners capture
                // its new index.
                notifyItemRangeChanged(position, items.size());
            }
        });

        // The ADD tile gets no item click; taps on it go through its add button instead.
        if (holder.item.getMediaType().equals(HomeWorkImagesAdapter.MediaType2.ADD)) {
            holder.itemView.setOnClickListener(null);
        } else {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Only NOMERA and VIDEO items go into the preview, in list order. With ADD
                    // last, position indexes the same entry in previewMedia.
                    List<LocalMedia> previewMedia = new ArrayList<>();
                    for (HomeWorkImagesAdapter.ImageItem item : items) {
                        if (item.getMediaType().equals(HomeWorkImagesAdapter.MediaType2.NOMERA)) {
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPictureType("image");
                            localMedia.setPath(item.getPath());
                            previewMedia.add(localMedia);
                        } else if (item.getMediaType().equals(HomeWorkImagesAdapter.MediaType2.VIDEO)) {
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPictureType("video");
                            localMedia.setPath(item.getVideoPath());
                            previewMedia.add(localMedia);
                        }
                    }

                    // context must be an Activity for this cast. The preview opens at position and
                    // is given FileStorage's temp directory as its directory path.
                    PictureSelector.create((Activity) context)
                            .themeStyle(R.style.picture_default_style)
                            .openExternalPreview(position, FileStorage.getDirectoryPath(StorageType.TYPE_TEMP), previewMedia);
                }
            });
        }
    }

    public void setAddListener(OnAddClickListener addListener) {
        this.addListener = addListener;
    }

    /**
     * Returns the live list, with the ADD tile when present, not a copy.
     */
    public List<HomeWorkImagesAdapter.ImageItem> getImages() {
        return items;
    }

    @Override
    public int getItemCount() {
        // Example: nine media plus ADD gives ten entries but reports nine, so ADD at index 9 is
        // not drawn. Eight media plus ADD reports all nine.
        return items.size() <= 9 ? items.size() : 9;
    }

    public void addImages(List<HomeWorkImagesAdapter.ImageItem> items) {
        // Inserting before the last entry keeps ADD last, for example [a, ADD] plus [b, c] gives
        // [a, b, c, ADD]. The list must hold at least the ADD tile, or index -1 throws.
        this.items.addAll(this.items.size() - 1, items);
        moveVideoToFront();
        notifyDataSetChanged();
    }

    public void setImages(List<HomeWorkImagesAdapter.ImageItem> data) {
        if (data != null) {
            // The caller's list is used and gets the ADD tile appended to it; a null argument
            // keeps the current items.
            items = data;
            items.add(new HomeWorkImagesAdapter.ImageItem(null, HomeWorkImagesAdapter.MediaType2.ADD));
        }
        moveVideoToFront();
        notifyDataSetChanged();
    }

    public void replaceImages(List<HomeWorkImagesAdapter.ImageItem> data) {
        if (data != null) {
            items = data;
        }
        moveVideoToFront();
        notifyDataSetChanged();
    }

    /**
     * Takes the first VIDEO entry and moves it to index 0, shifting the entries before it back by
     * one, so [img1, img2, vid, ADD] becomes [vid, img1, img2, ADD]. It stops at once if index 0
     * is already a video, and only one video is moved.
     */
    public void moveVideoToFront() {
        for (int i = 0; i < items.size(); i++) {
            HomeWorkImagesAdapter.ImageItem item = items.get(i);
            if (i == 0 && item.mediaType.equals(HomeWorkImagesAdapter.MediaType2.VIDEO)) {
                break;
            }
            if (item.mediaType.equals(HomeWorkImagesAdapter.MediaType2.VIDEO)) {
                items.remove(i);
                items.add(0, item);
                break;
            }
        }
    }

    /**
     * Callback for taps on the ADD tile's button, registered through setAddListener.
     */
    public interface OnAddClickListener {
        void onAddClick();
    }
}
