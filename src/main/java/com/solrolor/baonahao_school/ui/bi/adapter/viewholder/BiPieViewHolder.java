/*
 * Shows one course's share of teaching hours as a small ring chart, together with its name and
 * hour count. The constructor sizes and configures the chart once per holder. attachContext then
 * sets the centre text and labels and calls bindChartData, which rebuilds the two-slice data set
 * for the current item on each bind.
 */
package com.solrolor.baonahao_school.ui.bi.adapter.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.TeachingClassHourResponse;
import com.solrolor.www.lib.tools.DensityUtils;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

import java.math.BigDecimal;
import java.util.ArrayList;

public class BiPieViewHolder extends BaseViewHolder<TeachingClassHourResponse.Result.Detail.Data> {


    @Bind(R.id.piechart)
    PieChart pieChart;
    @Bind(R.id.layout)
    LinearLayout layout;
    @Bind(R.id.name)
    TextView name;
    @Bind(R.id.keshi)
    TextView keshi;
    @Bind(R.id.pieLayout)
    LinearLayout pieLayout;

    public BiPieViewHolder(View itemView) {
        super(itemView);
        // The chart is square, with a side of one third of the screen width minus 15dp, e.g. a
        // 1080px screen at density 3 gives 360 - 45 = 315px.
        int width = DensityUtils.getScreenWidth() / 3 - DensityUtils.dp2px(itemView.getContext(), 15f);
        pieChart.setLayoutParams(new LinearLayout.LayoutParams(width, width));
        // Percent mode scales each slice to its share of the total, so the two entries, which sum
        // to 100, draw as given.
        pieChart.setUsePercentValues(true);
        pieChart.getDescription().setEnabled(false);
        // Turning off touch, rotation and tap highlighting makes the chart display-only.
        pieChart.setTouchEnabled(false);
        pieChart.setDrawHoleEnabled(true);
        pieChart.setHoleColor(Color.WHITE);
        pieChart.setTransparentCircleColor(Color.WHITE);
        pieChart.setTransparentCircleAlpha(110);
        pieChart.setHoleRadius(50f);
        pieChart.setTransparentCircleRadius(50f);
        pieChart.setDrawCenterText(true);
        pieChart.setCenterTextColor(Color.parseColor("#FF6A6A6A"));
        pieChart.setCenterTextSize(13f);
        pieChart.setRotationAngle(0);
        pieChart.setRotationEnabled(false);
        pieChart.setHighlightPerTapEnabled(false);
        // The entry animation starts here, once per holder, not on each bind.
        pieChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);
        pieChart.getLegend().setEnabled(false);
    }

    @Override
    public void attachContext(Context context) {
        pieChart.setCenterText(item.percent + "%");
        name.setText(item.goods_name);
        keshi.setText(item.num + "课时");
        bindChartData();
    }

    private void bindChartData() {
        pieChart.setDrawEntryLabels(false);
        ArrayList<PieEntry> entries = new ArrayList<>();
        // The first slice is the item's percent and the second is the remainder to 100, e.g. a
        // percent of 35 gives slices of 35 and 65.
        float value = new BigDecimal(item.percent).floatValue();
        entries.add(new PieEntry(value, item.goods_name));
        // The remainder is computed with BigDecimal subtraction, so it carries no float rounding
        // before it is converted.
        value = new BigDecimal(100).subtract(new BigDecimal(item.percent)).floatValue();
        entries.add(new PieEntry(value, item.goods_name));
        PieDataSet pieDataSet = new PieDataSet(entries, "");
        pieDataSet.setDrawIcons(false);
        pieDataSet.setSliceSpace(0f);
        pieDataSet.setSelectionShift(0f);
        // In each pair, the first colour fills the share and the second, the same hue with a lower
        // alpha, fills the remainder.
        int[] blueColors = new int[]{Color.parseColor("#FF4CA1FF"), Color.parseColor("#804CA1FF")};
        int[] redColors = new int[]{Color.parseColor("#FFFF7676"), Color.parseColor("#80FF7676")};
        // Rows at adapter positions 0 to 2 use the red ring and colours; later rows use blue.
        if (getAdapterPosition() >= 3) {
            pieLayout.setBackgroundResource(R.drawable.bi_pie_blue_ring_circle);
            pieDataSet.setColors(blueColors);
        } else {
            pieLayout.setBackgroundResource(R.drawable.bi_pie_red_ring_circle);
            pieDataSet.setColors(redColors);
        }
        PieData pieData = new PieData(pieDataSet);
        pieData.setDrawValues(false);
        pieChart.setData(pieData);
        // Clears any highlight left from the holder's previous item before the chart is redrawn.
        pieChart.highlightValues(null);
        pieChart.invalidate();
    }
}
