package com.solrolor.baonahao_school.ui.bi.adapter;

import android.widget.TextView;

/**
 * Receives clicks from BiTableAdapter. position is 1 for the title cell and column+1 for a header
 * cell.
 */
public interface OnBiItemClickListener {

    void onItemClick(TextView textView, int position);

}
