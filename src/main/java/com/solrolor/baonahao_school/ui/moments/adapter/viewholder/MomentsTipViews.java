/*
 * Plain pair of public view references for a tip row: icon and text.
 */
package com.solrolor.baonahao_school.ui.moments.adapter.viewholder;

import android.widget.ImageView;
import android.widget.TextView;

public class MomentsTipViews {
    public ImageView tipIcon;
    public TextView tipText;
}
