/*
 * Styles MPAndroidChart bar, line and pie views so they cannot be touched, then fills them from
 * overview and campus response lists. The style methods configure a chart. The show methods then
 * turn each item's numeric string fields into entries through BigDecimal, using the list position
 * as the x value. Bar show methods reuse the chart's existing BarData when it already has data
 * sets and swap only the entry values, so labels, colors and formatters come from the first call
 * that builds them. A null or empty list clears the data and shows the no-data string. The three
 * static fields size the groups in the two grouped bar methods.
 */
package com.solrolor.baonahao_school.utils.chart;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.CampusReSignUpDetailResponse;
import com.solrolor.baonahao_school.data.model.response.OverviewResponse;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ChartHelper {
    /**
     * Grouped bars depend on 2 × (barWidth + barSpace) + groupSpace = 2 × (0.34 + 0.06) + 0.2 =
     * 1.0, so each two-bar group fills exactly one x unit and matches the 0..items.size() axis
     * range. These fields are public and mutable, so changing one without the others makes groups
     * drift off their slots.
     */
    public static float groupSpace = 0.2f;
    public static float barSpace = 0.06f;
    public static float barWidth = 0.34f;


    /***
     * 配置BarChart
     *
     * @param mChart BarChart
     * @return BarChart
     */
    public static BarChart styleBarChart(Context context, BarChart mChart) {
        //不显示图表的描述文本
        mChart.getDescription().setEnabled(false);
        //设置是否可以拖拽
        mChart.setDragEnabled(false);
        //设置是否可以缩放
        mChart.setScaleEnabled(false);
        //设置是否可以绘制阴影
        mChart.setDrawBarShadow(false);
        //设置是否可以在柱形上方显示值
        mChart.setDrawValueAboveBar(true);
        //设置是否支持同时在X轴和Y轴上进行缩放
        mChart.setPinchZoom(false);
        //设置是否可以触摸
        mChart.setTouchEnabled(false);
        // Touch, drag and scale are all off, so the chart stays at the full view that fitScreen
        // resets it to. Any zoom left on a reused chart is undone here.
        mChart.fitScreen();
        mChart.animateXY(1000, 1000);
        //没有数据时的提示语
        mChart.setNoDataText("正在加载数据...");
        //设置不显示右侧的YAxis
        YAxis yAxisRight = mChart.getAxisRight();
        // Only the left axis is kept, and its labels are hidden below, so values are read from bar
        // value labels and grid lines.
        yAxisRight.setEnabled(false);

        //设置图标所在位置
        Legend legend = mChart.getLegend();
        // The legend sits above the chart, left-aligned in one horizontal row outside the plot
        // area, with small circle forms and no extra gap between entries.
        legend.setFormSize(9f);
        legend.setForm(Legend.LegendForm.CIRCLE);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);
        legend.setTextSize(11f);
        legend.setXEntrySpace(0f);
        legend.setTextColor(Color.BLACK);
        //YAxis（左侧Y轴）
        YAxis yAxisLeft = mChart.getAxisLeft();
        // Forcing exactly five evenly spaced levels from the zero minimum fixes five horizontal
        // grid lines, which are still drawn although the labels are turned off.
        yAxisLeft.setLabelCount(5, true);
        yAxisLeft.setGridColor(Color.parseColor("#eeeeee"));
        yAxisLeft.setGridLineWidth(1.0f);
        yAxisLeft.setAxisMinimum(0f);
        yAxisLeft.setDrawAxisLine(false);
        yAxisLeft.setDrawLabels(false);
        //XAxis
        XAxis xAxis = mChart.getXAxis();
        xAxis.setTextSize(10f);
        xAxis.setTextColor(ContextCompat.getColor(context, R.color.color999999));
        // Granularity 1 keeps x labels on whole-number steps. Centered labels sit between steps,
        // which matches groups spanning [i, i+1]. The single-series bar methods and the line
        // method turn centering off again.
        xAxis.setGranularity(1.0f);
        xAxis.setCenterAxisLabels(true);
        xAxis.setDrawAxisLine(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setAxisLineColor(Color.parseColor("#F5A623"));
        xAxis.setAxisLineWidth(1.5f);
        return mChart;
    }

    /***
     * 配置LineChart
     *
     * @param mChart LineChart
     * @return LineChart
     */
    public static LineChart styleLineChart(Context context, LineChart mChart) {
        //不显示图表的描述文本
        mChart.getDescription().setEnabled(false);
        //设置是否可以拖拽
        mChart.setDragEnabled(false);
        //设置是否可以缩放
        mChart.setScaleEnabled(false);
        //设置是否支持同时在X轴和Y轴上进行缩放
        mChart.setPinchZoom(false);
        //设置是否可以触摸
        mChart.setTouchEnabled(false);
        // Same non-interactive setup as styleBarChart, minus the bar-only shadow and
        // value-position options.
        mChart.fitScreen();
        mChart.animateXY(1000, 1000);
        //没有数据时的提示语
        mChart.setNoDataText("正在加载数据...");
        //设置不显示右侧的YAxis
        YAxis yAxisRight = mChart.getAxisRight();
        yAxisRight.setEnabled(false);

        //设置图标所在位置
        Legend legend = mChart.getLegend();
        legend.setFormSize(9f);
        legend.setForm(Legend.LegendForm.CIRCLE);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);
        legend.setTextSize(11f);
        legend.setXEntrySpace(0f);
        legend.setTextColor(Color.BLACK);
        //YAxis（左侧Y轴）
        YAxis yAxisLeft = mChart.getAxisLeft();
        yAxisLeft.setLabelCount(5, true);
        yAxisLeft.setGridColor(Color.parseColor("#eeeeee"));
        yAxisLeft.setGridLineWidth(1.0f);
        yAxisLeft.setAxisMinimum(0f);
        yAxisLeft.setDrawAxisLine(false);
        yAxisLeft.setDrawLabels(false);
        //XAxis
        XAxis xAxis = mChart.getXAxis();
        xAxis.setTextSize(10f);
        xAxis.setTextColor(ContextCompat.getColor(context, R.color.color999999));
        xAxis.setGranularity(1.0f);
        xAxis.setCenterAxisLabels(true);
        xAxis.setDrawAxisLine(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // Half a unit of padding on each side keeps the end points off the chart edges. For
        // example, four points at x = 0..3 give an axis from -0.5 to 3.5.
        xAxis.setSpaceMax(0.5f);
        xAxis.setSpaceMin(0.5f);
        xAxis.setAxisLineColor(Color.parseColor("#F5A623"));
        xAxis.setAxisLineWidth(1.5f);
        return mChart;
    }

    /***
     * 配置PieChart
     *
     * @param pieChart PieChart
     */
    public static PieChart stylePieChart(Context context, PieChart pieChart) {
        //显示成百分比
        pieChart.setUsePercentValues(true);
        //不显示图表的描述文本
        pieChart.getDescription().setEnabled(false);
        //设置是否可以触摸
        pieChart.setTouchEnabled(false);
        //设置显示文本
        pieChart.setNoDataText("正在加载数据...");
        //设置不空心
        pieChart.setDrawHoleEnabled(false);
        //设置初始旋转角度
        pieChart.setRotationAngle(0);
        //设置不可旋转
        pieChart.setRotationEnabled(false);
        //设置点击不突出
        pieChart.setHighlightPerTapEnabled(false);
        //设置动画
        pieChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);
        // Only the bottom gets extra padding, 5 units below the pie; the other sides get none.
        pieChart.setExtraOffsets(0f, 0f, 0f, 5f);

        Legend legend = pieChart.getLegend();
        legend.setFormSize(9f);
        //设置图标形状
        legend.setForm(Legend.LegendForm.CIRCLE);
        //设置图标所在位置
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        //设置图标所在方向
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        //设置图标水平排列
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);
        legend.setTextSize(11f);
        //设置文本颜色
        legend.setTextColor(Color.BLACK);
        // Legend entries here get 13 units of horizontal and 5 of vertical spacing, unlike the
        // zero horizontal gap in the bar and line styles.
        legend.setXEntrySpace(13f);
        legend.setYEntrySpace(5f);
        return pieChart;
    }

    /***
     * 显示收益
     *
     * @param context 上下文
     * @param mChart  BarChart
     * @param items   数据项
     */
    public static void showFinanceBars(final Context context, BarChart mChart, List<OverviewResponse.Result.Finance.Item> items) {

        // A null or empty list replaces the loading text with the no-data string and drops the
        // current data. The next non-empty call therefore takes the build branch and recreates
        // both data sets.
        if (items == null || items.size() == 0) {
            mChart.setNoDataText(context.getString(R.string.chart_no_data));
            mChart.setData(null);
            mChart.notifyDataSetChanged();
            return;
        }
        // The axis runs from 0 to the item count so that item i's group occupies [i, i+1]. For
        // example, three items give a 0..3 axis with groups starting at 0, 1 and 2.
        XAxis xAxis = mChart.getXAxis();
        xAxis.setAxisMinimum(0f);
        xAxis.setAxisMaximum((float) items.size());
        ArrayList<BarEntry> values1 = new ArrayList<>();
        ArrayList<BarEntry> values2 = new ArrayList<>();
        float val1;
        float val2;
        for (int i = 0; i < items.size(); i++) {
            // If BigDecimal cannot convert a value, it throws here, after the axis range has
            // already changed but before any chart data is touched. Each entry starts at x = i,
            // and groupBars shifts it later.
            val1 = new BigDecimal(items.get(i).income).floatValue();
            val2 = new BigDecimal(items.get(i).expense).floatValue();
            values1.add(new BarEntry(i, val1));
            values2.add(new BarEntry(i, val2));
        }
        // With existing data, only the entry lists are replaced, so set labels, colors and the
        // formatter stay as first built. This branch reads sets 0 and 1, so it relies on the chart
        // already holding the two-set data that the else branch creates.
        if (mChart.getData() != null && ((BarData) mChart.getData()).getDataSetCount() > 0) {
            BarDataSet set1 = (BarDataSet) ((BarData) mChart.getData()).getDataSetByIndex(0);
            BarDataSet set2 = (BarDataSet) ((BarData) mChart.getData()).getDataSetByIndex(1);
            set1.setValues(values1);
            set2.setValues(values2);
            ((BarData) mChart.getData()).notifyDataChanged();
            mChart.notifyDataSetChanged();

        } else {

            // Both colors use the #AARRGGBB form with the same B3 alpha byte, so income and
            // expense bars are drawn partly transparent.
            BarDataSet set1 = new BarDataSet(values1, "收入");
            set1.setColor(Color.parseColor("#B3FD3E3E"));
            set1.setDrawIcons(false);
            BarDataSet set2 = new BarDataSet(values2, "支出");
            set2.setColors(new int[]{Color.parseColor("#B3007AFF")});
            set2.setDrawIcons(false);

            //设置x轴两个柱，所以要分成两个dataset
            BarData data = new BarData(set1, set2);

            data.setValueTextSize(9f);
            //设置当前值字体颜色
            data.setValueTextColor(ContextCompat.getColor(context, R.color.color999999));
            //设置柱的宽度
            data.setBarWidth(barWidth);
            //设置不显示值
            data.setValueFormatter(new IValueFormatter() {
                // Returning an empty string for every entry hides all value labels, so
                // setDrawValueAboveBar in styleBarChart has no visible effect on this chart.
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    return "";
                }
            });
            mChart.setData(data);
        }

        //设置为分组柱状图
        mChart.groupBars(0.0f, groupSpace, barSpace);
        // Grouping runs on both branches because freshly set entries sit at x = i and would
        // overlap until groupBars moves them. Starting at 0 with a group width of 1.0, item i's
        // income bar spans about i+0.13 to i+0.47 and its expense bar i+0.53 to i+0.87, and the
        // remaining 0.1 on each side is group space.
        mChart.invalidate();
    }

    /***
     * 显示班级数量与班级人数
     *
     * @param context 上下文
     * @param mChart  BarChart
     * @param items   数据源
     */
    public static void showLeadClassBars(final Context context, BarChart mChart, List<OverviewResponse.Result.LeadClass.Item> items) {

        // Same empty-list handling as showFinanceBars: the data is dropped, so the next non-empty
        // call rebuilds both sets.
        if (items == null || items.size() == 0) {
            mChart.setNoDataText(context.getString(R.string.chart_no_data));
            mChart.setData(null);
            mChart.notifyDataSetChanged();
            return;
        }
        XAxis xAxis = mChart.getXAxis();
        xAxis.setAxisMinimum(0f);
        xAxis.setAxisMaximum((float) items.size());
        ArrayList<BarEntry> values1 = new ArrayList<>();
        ArrayList<BarEntry> values2 = new ArrayList<>();
        float classNum;
        float studentNum;
        for (int i = 0; i < items.size(); i++) {
            // Class and student counts become floats through BigDecimal; a value it cannot convert
            // throws after the axis range is set.
            classNum = new BigDecimal(items.get(i).class_num).floatValue();
            studentNum = new BigDecimal(items.get(i).student_num).floatValue();
            values1.add(new BarEntry(i, classNum));
            values2.add(new BarEntry(i, studentNum));
        }
        // The reuse branch also expects exactly the two sets the else branch builds, count first
        // and headcount second. Only their values change.
        if (mChart.getData() != null && ((BarData) mChart.getData()).getDataSetCount() > 0) {
            BarDataSet set1 = (BarDataSet) ((BarData) mChart.getData()).getDataSetByIndex(0);
            BarDataSet set2 = (BarDataSet) ((BarData) mChart.getData()).getDataSetByIndex(1);
            set1.setValues(values1);
            set2.setValues(values2);
            ((BarData) mChart.getData()).notifyDataChanged();
            mChart.notifyDataSetChanged();
        } else {
            BarDataSet set1 = new BarDataSet(values1, "班级数量");
            set1.setColor(Color.parseColor("#B315C640"));
            set1.setDrawIcons(false);
            BarDataSet set2 = new BarDataSet(values2, "班级人数");
            set2.setColors(new int[]{Color.parseColor("#B3007AFF")});
            set2.setDrawIcons(false);

            //设置x轴两个柱，所以要分成两个dataset
            BarData data = new BarData(set1, set2);


            data.setValueTextSize(9f);
            //设置当前值字体颜色
            data.setValueTextColor(ContextCompat.getColor(context, R.color.color999999));
            //设置柱的宽度
            data.setBarWidth(barWidth);
            //值显示为整数
            data.setValueFormatter(new IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    // The cast truncates toward zero, so 12.9 shows as "12" and 30.0 as "30", and
                    // whole counts lose their trailing ".0".
                    return String.valueOf((int) value);
                }
            });
            mChart.setData(data);
        }

        //设置为分组柱状图
        mChart.groupBars(0.0f, groupSpace, barSpace);
        // Regrouping is needed on every call for the same reason as in showFinanceBars, because
        // new entries start at x = i.
        mChart.invalidate();
    }

    /***
     * 显示班级续报率
     *
     * @param context 上下文
     * @param mChart  BarChart
     * @param items   数据源
     */
    public static void showClassResignupBars(final Context context, BarChart mChart, final List<OverviewResponse.Result.ClassResignup> items) {

        if (items == null || items.size() == 0) {
            mChart.setNoDataText(context.getString(R.string.chart_no_data));
            mChart.setData(null);
            mChart.notifyDataSetChanged();
            return;
        }
        XAxis xAxis = mChart.getXAxis();
        // The formatter truncates the axis value to an index and shows that item's alias, so 2.0
        // shows items.get(2).alias. It holds this call's list, and each call installs a new
        // formatter, so labels follow the latest list.
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return items.get((int) value).alias;
            }
        });
        // These bars are not grouped and sit directly on whole x values, so labels go under each
        // bar instead of between steps, and one label per item is requested.
        xAxis.setCenterAxisLabels(false);
        xAxis.setLabelCount(items.size());
        ArrayList<BarEntry> values = new ArrayList<>();
        float percent;
        for (int i = 0; i < items.size(); i++) {
            percent = new BigDecimal(items.get(i).percent).floatValue();
            values.add(new BarEntry(i, percent));
        }
        // The reuse branch reads only set 0 and swaps its values; the label, color and two-decimal
        // formatter stay from the first build.
        if (mChart.getData() != null && ((BarData) mChart.getData()).getDataSetCount() > 0) {
            BarDataSet set = (BarDataSet) ((BarData) mChart.getData()).getDataSetByIndex(0);
            set.setValues(values);
            ((BarData) mChart.getData()).notifyDataChanged();
            mChart.notifyDataSetChanged();
        } else {
            BarDataSet set = new BarDataSet(values, "班级续报率");
            set.setDrawIcons(false);
            set.setColor(Color.parseColor("#B3FD3E3E"));
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set);
            BarData data = new BarData(dataSets);
            // No groupBars call follows, so each 0.3-wide bar stays centered on x = i, leaving 0.7
            // of every unit empty.
            data.setBarWidth(0.3f);
            data.setValueTextSize(11f);
            data.setValueTextColor(ContextCompat.getColor(context, R.color.color999999));
            data.setValueFormatter(new IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    // The float widens to double exactly, and then HALF_UP rounds to two places.
                    // For example, 0.125 gives "0.13" and 45.5 gives "45.50", so every label has
                    // two decimals.
                    BigDecimal decimal = new BigDecimal(value);
                    return decimal.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
                }
            });

            mChart.setData(data);
        }
        mChart.invalidate();
    }

    /***
     * 显示授课概况
     *
     * @param context 上下文
     * @param mChart  BarChart
     * @param items   数据源
     */
    public static void showTeacherClassHourBars(final Context context, BarChart mChart, List<OverviewResponse.Result.TeacherClassshour.Item> items) {

        // Same empty-list handling as the other bar methods.
        if (items == null || items.size() == 0) {
            mChart.setNoDataText(context.getString(R.string.chart_no_data));
            mChart.setData(null);
            mChart.notifyDataSetChanged();
            return;
        }
        // No axis value formatter is set here, so labels come from whatever formatter the axis
        // already holds.
        XAxis xAxis = mChart.getXAxis();
        xAxis.setCenterAxisLabels(false);
        xAxis.setLabelCount(items.size());
        ArrayList<BarEntry> values = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            float percent = new BigDecimal(items.get(i).class_hour).floatValue();
            values.add(new BarEntry(i, percent));
        }
        // As in the other single-set methods, an existing data set keeps its styling and formatter
        // and only its values change.
        if (mChart.getData() != null && ((BarData) mChart.getData()).getDataSetCount() > 0) {
            BarDataSet set = (BarDataSet) ((BarData) mChart.getData()).getDataSetByIndex(0);
            set.setValues(values);
            ((BarData) mChart.getData()).notifyDataChanged();
            mChart.notifyDataSetChanged();
        } else {
            BarDataSet set = new BarDataSet(values, "授课概况");
            set.setDrawIcons(false);
            set.setColor(Color.parseColor("#B3007AFF"));
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set);
            BarData data = new BarData(dataSets);
            data.setBarWidth(0.3f);
            data.setValueTextSize(11f);
            data.setValueTextColor(ContextCompat.getColor(context, R.color.color999999));
            data.setValueFormatter(new IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    // The value is rounded to one decimal place with HALF_UP, so 2.25 becomes
                    // "2.3" and 3 becomes "3.0".
                    BigDecimal classHour = new BigDecimal(value);
                    return classHour.setScale(1, BigDecimal.ROUND_HALF_UP).toString();
                }
            });

            mChart.setData(data);
        }
        mChart.invalidate();
    }

    /***
     * 显示家长评分
     *
     * @param context 上下文
     * @param mChart  LineChart
     * @param items   数据源
     */
    public static void showParentScoreLine(final Context context, LineChart mChart, final List<OverviewResponse.Result.ParentScore.Item> items) {

        // The empty case drops the line data and shows the no-data string, as the bar methods do.
        if (items == null || items.size() == 0) {
            mChart.setNoDataText(context.getString(R.string.chart_no_data));
            mChart.setData(null);
            mChart.notifyDataSetChanged();
            return;
        }
        XAxis xAxis = mChart.getXAxis();
        xAxis.setCenterAxisLabels(false);
        // Points sit on whole x values with uncentered labels, one requested per item, inside the
        // half-unit padding from styleLineChart.
        xAxis.setLabelCount(items.size());
        ArrayList<Entry> values = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            float percent = new BigDecimal(items.get(i).score).floatValue();
            // Each point carries the same icon resource, loaded again for every entry, drawn with
            // the point.
            values.add(new Entry(i, percent, context.getResources().getDrawable(R.mipmap.icon_bi_spot)));
        }
        // Unlike the bar methods, the data is rebuilt on every call, so any earlier LineData, its
        // styling and its formatter are replaced outright.
        LineDataSet set1 = new LineDataSet(values, "家长评分");
        set1.setLineWidth(0.5f);
        set1.setCircleRadius(6.5f);
        // Color 0 is the fully transparent ARGB int, so the circles' outer color adds nothing
        // visible at the points.
        set1.setCircleColor(0);
        set1.setColor(Color.parseColor("#B315C640"));
        LineData data = new LineData(set1);
        data.setValueTextSize(11f);
        data.setValueTextColor(ContextCompat.getColor(context, R.color.color999999));
        //设置值为2位小数
        data.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                // The value gets two decimals with HALF_UP, as in the rate bar charts, so a score
                // of 4.5 shows as "4.50".
                BigDecimal decimal = new BigDecimal(value);
                return decimal.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
            }
        });

        mChart.setData(data);
        mChart.invalidate();
    }

    /***
     * 显示商家续报率
     *
     * @param context 上下文
     * @param mChart  BarChart
     * @param items   数据源
     */
    public static void showMerchantResignupBars(final Context context, BarChart mChart, final List<OverviewResponse.Result.MerchantResignup> items) {

        // Same empty-list handling as the other bar methods.
        if (items == null || items.size() == 0) {
            mChart.setNoDataText(context.getString(R.string.chart_no_data));
            mChart.setData(null);
            mChart.notifyDataSetChanged();
            return;
        }
        XAxis xAxis = mChart.getXAxis();
        // As in showClassResignupBars, the truncated x value indexes this call's list to pick the
        // alias label, and each call replaces the formatter.
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return items.get((int) value).alias;
            }
        });
        xAxis.setCenterAxisLabels(false);
        xAxis.setLabelCount(items.size());
        ArrayList<BarEntry> values = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            float percent = new BigDecimal(items.get(i).percent).floatValue();
            values.add(new BarEntry(i, percent));
        }
        // Only set 0 is reused, with its label, color and formatter left as first built.
        if (mChart.getData() != null && ((BarData) mChart.getData()).getDataSetCount() > 0) {
            BarDataSet set = (BarDataSet) ((BarData) mChart.getData()).getDataSetByIndex(0);
            set.setValues(values);
            ((BarData) mChart.getData()).notifyDataChanged();
            mChart.notifyDataSetChanged();
        } else {
            BarDataSet set = new BarDataSet(values, "商家续报率");
            set.setDrawIcons(false);
            set.setColor(Color.parseColor("#B3FD3E3E"));
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set);
            BarData data = new BarData(dataSets);
            data.setBarWidth(0.3f);
            data.setValueTextSize(11f);
            data.setValueTextColor(ContextCompat.getColor(context, R.color.color999999));
            data.setValueFormatter(new IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    // The value gets two decimals with HALF_UP, so 0.125 gives "0.13".
                    BigDecimal decimal = new BigDecimal(value);
                    return decimal.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
                }
            });

            mChart.setData(data);
        }
        mChart.invalidate();
    }

    /***
     * 显示学员类型分区
     *
     * @param context 上下文
     * @param mChart  PieChart
     * @param items   数据源
     */
    public static void showStudentPie(final Context context, PieChart mChart, List<OverviewResponse.Result.Student> items) {

        // Here the empty case calls invalidate rather than notifyDataSetChanged to redraw with the
        // no-data message.
        if (items == null || items.size() == 0) {
            mChart.setNoDataText(context.getString(R.string.chart_no_data));
            mChart.setData(null);
            mChart.invalidate();
            return;
        }
        ArrayList<PieEntry> values = new ArrayList<>();

        for (int i = 0; i < items.size(); i++) {
            // The slice size comes from percent, and num goes into the entry's data slot, which
            // the value formatter shows later.
            float percent = new BigDecimal(items.get(i).percent).floatValue();
            values.add(new PieEntry(percent, items.get(i).name, items.get(i).num));
        }
        PieDataSet dataSet = new PieDataSet(values, "");
        // Slices have no gap between them. The 5-unit selection shift would only matter for a
        // highlighted slice, but stylePieChart turns touch and tap highlighting off.
        dataSet.setSliceSpace(0f);
        dataSet.setSelectionShift(5f);

        //设置扇形颜色
        dataSet.setColors(new int[]{Color.parseColor("#FFC11A"), Color.parseColor("#4CA1FF")});

        //设置每个扇形边上的文字color
        mChart.setEntryLabelColor(Color.parseColor("#6A6A6A"));
        // These settings shape the connector lines to labels placed outside the slices, which here
        // are the entry names; the values stay inside.
        dataSet.setValueLinePart1OffsetPercentage(94f);
        dataSet.setValueLineColor(Color.parseColor("#6A6A6A"));
        dataSet.setValueLinePart1Length(0.6f);
        dataSet.setValueLinePart2Length(0.8f);

        //位置（内部和外部）
        dataSet.setYValuePosition(PieDataSet.ValuePosition.INSIDE_SLICE);
        dataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        PieData data = new PieData(dataSet);
        data.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                // stylePieChart turns on percent values, but this formatter ignores the value and
                // returns the entry's data, so slices show num instead of a percentage. The cast
                // requires num to be a String, and any entry that is not a PieEntry gets an empty
                // label.
                String sNum = "";
                if (entry instanceof PieEntry) {
                    PieEntry pieEntry = (PieEntry) entry;
                    sNum = (String) entry.getData();
                }
                return sNum;
            }
        });
        data.setValueTextSize(11f);
        // The value text drawn inside the slices is white, against the slice colors set above.
        data.setValueTextColor(ContextCompat.getColor(context, R.color.white));
        mChart.setData(data);
        // Clearing highlights drops any highlight left from earlier data whose entry indices may
        // not match the new slices.
        mChart.highlightValues(null);
        mChart.invalidate();
    }

    /***
     * 显示校区续报率
     *
     * @param context 上下文
     * @param mChart  BarChart
     * @param items   数据源
     */
    public static void showCampusResignupBars(final Context context, BarChart mChart, List<CampusReSignUpDetailResponse.Result.Data> items) {

        // Same empty-list handling as the other bar methods.
        if (items == null || items.size() == 0) {
            mChart.setNoDataText(context.getString(R.string.chart_no_data));
            mChart.setData(null);
            mChart.notifyDataSetChanged();
            return;
        }
        // This method does not touch the x axis, so range, centering and formatter stay as
        // styleBarChart or earlier calls left them.
        ArrayList<BarEntry> values = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            float percent = new BigDecimal(items.get(i).percent).floatValue();
            values.add(new BarEntry(i, percent));
        }
        // The reuse branch swaps only set 0's values and keeps its label, color and formatter.
        if (mChart.getData() != null && ((BarData) mChart.getData()).getDataSetCount() > 0) {
            BarDataSet set = (BarDataSet) ((BarData) mChart.getData()).getDataSetByIndex(0);
            set.setValues(values);
            ((BarData) mChart.getData()).notifyDataChanged();
            mChart.notifyDataSetChanged();
        } else {
            BarDataSet set = new BarDataSet(values, "校区续报率");
            set.setDrawIcons(false);
            set.setColor(Color.parseColor("#B3FD3E3E"));
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set);
            BarData data = new BarData(dataSets);
            data.setBarWidth(0.3f);
            data.setValueTextSize(11f);
            data.setValueTextColor(ContextCompat.getColor(context, R.color.color999999));
            data.setValueFormatter(new IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    // The value gets two decimals with HALF_UP, as in the other rate charts, so
                    // 45.5 shows as "45.50".
                    BigDecimal decimal = new BigDecimal(value);
                    return decimal.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
                }
            });

            mChart.setData(data);
        }
        mChart.invalidate();
    }

}
