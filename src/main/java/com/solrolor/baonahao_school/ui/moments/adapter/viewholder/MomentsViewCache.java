/*
 * Public view references for one moments row, grouped by section: header (icon, title, divider),
 * video (cover, duration), image (preview, count) and add button. Holds no behaviour; callers
 * assign and read the fields directly.
 */
package com.solrolor.baonahao_school.ui.moments.adapter.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 家校合一条目
 */
public class MomentsViewCache {
    public LinearLayout container;
    public FrameLayout frame;
    public ImageView icon;
    public TextView title;
    public View divider;
    public LinearLayout videoContainer;
    public ImageView videoCover;
    public TextView videoDuration;
    public LinearLayout imageContainer;
    public ImageView imagePreview;
    public TextView imageCount;
    public LinearLayout addContainer;
    public ImageView addIcon;
    public TextView addText;
}
