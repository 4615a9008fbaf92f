/*
 * Connects the home page fragment's view fields to the views of its inflated layout, and clears
 * them again. bind looks up each id in source through the Finder, checks the view's type for the
 * typed fields, and stores it on the target. unbind sets the same fields back to null. The two
 * calls bracket the view's life, and fragment code that reads these fields only has views to work
 * on between them.
 */
package com.solrolor.baonahao_school.ui.homepage.fragment;

import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.shizhefei.view.indicator.FixedIndicatorView;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;

/**
 * Each field of T is set from the view with the same id name, except indicator, which takes its
 * view from the fixedIndicatorView id.
 */
public class NewHomePageFragment$$ViewBinder<T extends NewHomePageFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with an exception carrying the quoted field description if source
        // lacks the id, and castView fails the same way if the view has a different type. A layout
        // change that drops or retypes any of these views therefore stops binding for the whole
        // fragment rather than leaving one field null.
        target.modules = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.modules, "field 'modules'"), R.id.modules, "field 'modules'");
        target.emptyPage = (EmptyPageLayout) finder.castView((View) finder.findRequiredView(source, R.id.emptyPage, "field 'emptyPage'"), R.id.emptyPage, "field 'emptyPage'");
        target.jigou = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.jigou, "field 'jigou'"), R.id.jigou, "field 'jigou'");
        target.jigouJiantou = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.jigouJiantou, "field 'jigouJiantou'"), R.id.jigouJiantou, "field 'jigouJiantou'");
        target.jigouJiantou2 = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.jigouJiantou2, "field 'jigouJiantou2'"), R.id.jigouJiantou2, "field 'jigouJiantou2'");
        target.jigou2 = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.jigou2, "field 'jigou2'"), R.id.jigou2, "field 'jigou2'");
        target.llSuperData = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llSuperData, "field 'llSuperData'"), R.id.llSuperData, "field 'llSuperData'");
        target.llHomeContent = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llHomeContent, "field 'llHomeContent'"), R.id.llHomeContent, "field 'llHomeContent'");
        target.llHomeUser = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llHomeUser, "field 'llHomeUser'"), R.id.llHomeUser, "field 'llHomeUser'");
        target.jigouName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.jigouName, "field 'jigouName'"), R.id.jigouName, "field 'jigouName'");
        target.ivHomeMerch = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivHomeMerch, "field 'ivHomeMerch'"), R.id.ivHomeMerch, "field 'ivHomeMerch'");
        target.jigouName2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.jigouName2, "field 'jigouName2'"), R.id.jigouName2, "field 'jigouName2'");
        target.ivHomeMerch2 = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivHomeMerch2, "field 'ivHomeMerch2'"), R.id.ivHomeMerch2, "field 'ivHomeMerch2'");
        target.tvXiaoQu = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvXiaoQu, "field 'tvXiaoQu'"), R.id.tvXiaoQu, "field 'tvXiaoQu'");
        target.tvJiaoShi = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvJiaoShi, "field 'tvJiaoShi'"), R.id.tvJiaoShi, "field 'tvJiaoShi'");
        target.tvBanJi = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvBanJi, "field 'tvBanJi'"), R.id.tvBanJi, "field 'tvBanJi'");
        target.tvXueYuan = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvXueYuan, "field 'tvXueYuan'"), R.id.tvXueYuan, "field 'tvXueYuan'");
        // The scroll container whose vertical offset the fragment turns into the title bar's
        // alpha.
        target.nsvHomeScroll = (NestedScrollView) finder.castView((View) finder.findRequiredView(source, R.id.nsvHomeScroll, "field 'nsvHomeScroll'"), R.id.nsvHomeScroll, "field 'nsvHomeScroll'");
        // module_three and module_two stay plain View with no cast, because the fragment only
        // searches inside them for their child title and button views.
        target.module_three = (View) finder.findRequiredView(source, R.id.module_three, "field 'module_three'");
        target.module_two = (View) finder.findRequiredView(source, R.id.module_two, "field 'module_two'");
        target.module_three_content = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.module_three_content, "field 'module_three_content'"), R.id.module_three_content, "field 'module_three_content'");
        target.module_two_content = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.module_two_content, "field 'module_two_content'"), R.id.module_two_content, "field 'module_two_content'");
        target.indicator = (FixedIndicatorView) finder.castView((View) finder.findRequiredView(source, R.id.fixedIndicatorView, "field 'indicator'"), R.id.fixedIndicatorView, "field 'indicator'");
        target.indicatorPager = (ViewPager) finder.castView((View) finder.findRequiredView(source, R.id.indicatorPager, "field 'indicatorPager'"), R.id.indicatorPager, "field 'indicatorPager'");
        // The four report slots are also plain View; their child name text and image are looked up
        // later, when a menu result is bound into them.
        target.report4 = (View) finder.findRequiredView(source, R.id.report4, "field 'report4'");
        target.report1 = (View) finder.findRequiredView(source, R.id.report1, "field 'report1'");
        target.report2 = (View) finder.findRequiredView(source, R.id.report2, "field 'report2'");
        target.report3 = (View) finder.findRequiredView(source, R.id.report3, "field 'report3'");
        target.llHomeTitle = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llHomeTitle, "field 'llHomeTitle'"), R.id.llHomeTitle, "field 'llHomeTitle'");
    }

    /**
     * Clears every field set in bind, one for one, so the fragment keeps no references to a
     * destroyed view hierarchy. Any field added to bind needs a matching null here.
     */
    @Override
    public void unbind(T target) {
        target.modules = null;
        target.emptyPage = null;
        target.jigou = null;
        target.jigouJiantou = null;
        target.jigouJiantou2 = null;
        target.jigou2 = null;
        target.llSuperData = null;
        target.llHomeContent = null;
        target.llHomeUser = null;
        target.jigouName = null;
        target.ivHomeMerch = null;
        target.jigouName2 = null;
        target.ivHomeMerch2 = null;
        target.tvXiaoQu = null;
        target.tvJiaoShi = null;
        target.tvBanJi = null;
        target.tvXueYuan = null;
        target.nsvHomeScroll = null;
        target.module_three = null;
        target.module_two = null;
        target.module_three_content = null;
        target.module_two_content = null;
        target.indicator = null;
        target.indicatorPager = null;
        target.report4 = null;
        target.report1 = null;
        target.report2 = null;
        target.report3 = null;
        target.llHomeTitle = null;
    }
}
