/*
 * Base for a page that draws one AChartEngine pie chart into pieChartContainer. A subclass gives
 * the slice count, the slice colors, the dataset and the title. setupChart fills the two shared
 * fields renderer and dataset, and showChart reads them, so setupChart must run first or the chart
 * factory receives nulls. Each showChart builds a new chart view that replaces whatever the
 * container held.
 */
package com.solrolor.baonahao_school.ui.statistics.fragment;

import android.graphics.Paint;
import android.util.DisplayMetrics;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.aft.tools.LoggerManager;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.base.BaseFragmentPresenter;
import com.solrolor.baonahao_school.ui.base.BaseMvpFragment;
import com.solrolor.baonahao_school.ui.base.MvpView;

import java.util.List;

public abstract class StatisticsPieChartFragment<V extends MvpView, P extends BaseFragmentPresenter<V>>
        extends BaseMvpFragment<V, P> {
    @Bind(R.id.pieChartDescribe)
    public TextView pieChartDescribe;
    @Bind(R.id.pieChartContainer)
    LinearLayout pieChartContainer;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_statistics_pie_chart;
    }

    private org.achartengine.renderer.DefaultRenderer renderer;
    private org.achartengine.model.CategorySeries dataset;

    /**
     * getValues supplies the slice colors, which the renderer is built from before the dataset is
     * created.
     */
    protected void setupChart() {
        renderer = buildRenderer(getValues());
        dataset = createDataset();
    }


    /**
     * 构建渲染器
     */
    private org.achartengine.renderer.DefaultRenderer buildRenderer(List<Integer> colors) {
        // An XYMultipleSeriesRenderer, a subclass of DefaultRenderer, carries the pie settings
        // below. The legend scales with screen density, e.g. density 3.0 gives 10 * 3.0 = 30 px,
        // while the label size stays a fixed 30 px on every screen.
        org.achartengine.renderer.XYMultipleSeriesRenderer mRenderer = new org.achartengine.renderer.XYMultipleSeriesRenderer();
        DisplayMetrics metrics = new DisplayMetrics();
        // Uses getActivity(), so the renderer can only be built while the fragment is attached.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        LoggerManager.get().e("metrics.density=" + metrics.density + " metrics.densityDpi=" + metrics.densityDpi);

        mRenderer.setChartTitleTextSize(20.0F);
        mRenderer.setZoomButtonsVisible(false);
        mRenderer.setApplyBackgroundColor(true);
        mRenderer.setOrientation(org.achartengine.renderer.XYMultipleSeriesRenderer.Orientation.VERTICAL);
        mRenderer.setZoomEnabled(false);
        mRenderer.setPanEnabled(false, false);

        mRenderer.setLabelsTextSize(30.0F);
        mRenderer.setLegendTextSize(10 * metrics.density);
        mRenderer.setShowLabels(true);
        mRenderer.setShowLegend(true);
        mRenderer.setStartAngle(0.0F);
        mRenderer.setLabelsColor(getResources().getColor(R.color.color333333));
        mRenderer.setZoomEnabled(false, false);
        mRenderer.setClickEnabled(false);
        mRenderer.setMargins(new int[]{0, 0, 0, 0});
        mRenderer.setXLabelsAlign(Paint.Align.CENTER);
        mRenderer.setAxisTitleTextSize(20.0F);
        // One SimpleSeriesRenderer per slice, colored by index: colors must hold at least
        // sliceCount entries or colors.get throws IndexOutOfBoundsException.
        int  sliceCount = getSliceCount();
        //每个扇区一个渲染器
        for (int i = 0; i < sliceCount; i++) {
            org.achartengine.renderer.SimpleSeriesRenderer r = new org.achartengine.renderer.SimpleSeriesRenderer();
            r.setColor(colors.get(i));

            mRenderer.addSeriesRenderer(r);

        }

        return mRenderer;
    }

    /**
     * Must not exceed the size of getValues(), which buildRenderer indexes up to this count.
     */
    protected abstract int getSliceCount();

    protected abstract org.achartengine.model.CategorySeries createDataset();
    protected abstract List<Integer> getValues();
    protected abstract CharSequence getChartTitle();

    /**
     * Needs setupChart to have run and the container to be bound; removeAllViews keeps at most one
     * chart in it across repeated calls.
     */
    protected void showChart() {
        //展示饼状图
        org.achartengine.GraphicalView chart1 = org.achartengine.ChartFactory.getPieChartView(getActivity(), dataset, renderer);
        pieChartContainer.removeAllViews();
        pieChartContainer.addView(chart1);

    }
}
