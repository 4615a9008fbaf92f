/*
 * Shows the first-launch intro as a swipeable series of image pages, with a dot indicator attached
 * to the pager. Reaching the last page swaps the indicator for an action view. Tapping that view
 * clears the first-launch flag the splash checks, opens login/registration and closes this screen.
 * The page images come from the pages array. The same array is handed to the adapter and later
 * used to evict the page bitmaps from the cache on destroy.
 */
package com.solrolor.baonahao_school.ui.enter.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.enter.adapter.ImagePagerAdapter;
import com.solrolor.baonahao_school.ui.enter.contract.PlainView;
import com.solrolor.baonahao_school.ui.enter.presenter.PlaceholderPresenter;
import com.solrolor.baonahao_school.utils.PreferenceStore;
import com.solrolor.baonahao_school.widget.CircleIndicator;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.annotation.CloseStatusBar;
import com.solrolor.www.lib.tools.bitmap.BitmapCache;

@CloseStatusBar
public class IndicatorActivity extends BaseActivity implements PlainView {

    @Bind(R.id.viewpager)
    ViewPager viewpager;
    @Bind(R.id.indicator)
    CircleIndicator indicator;
    @Bind(R.id.experience)
    TextView experience;

    /**
     * Drawable resource ids, one per page, in display order; an empty array gives the pager no
     * pages.
     */
    int[] pages = {};

    @Override
    protected BasePresenter providePresenter() {
        return createPresenter();
    }

    protected PlaceholderPresenter createPresenter(){
        return new PlaceholderPresenter();
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_indicator;
    }

    @Override
    protected void initViews() {
        super.initViews();
        viewpager.setAdapter(new ImagePagerAdapter(pages));
        indicator.setViewPager(viewpager);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only the last index shows the action view; with four pages, position 3 shows it
                // and positions 0 to 2 show the indicator.
                if(position==pages.length-1){
                    experience.setVisibility(View.VISIBLE);
                    indicator.setVisibility(View.GONE);
                }else{
                    experience.setVisibility(View.GONE);
                    indicator.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        experience.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PreferenceStore.clearFirstLaunch();
                LoginAndRegisterActivity.start(getHostActivity());
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Bitmaps decoded for the pages stay in the shared cache until they are removed here by
        // resource id.
        BitmapCache.removeAll(pages);
    }
}
