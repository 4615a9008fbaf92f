/*
 * Shows one homework's details. start puts the homework id and list type into the extras, and
 * initViews reads them back. initViews then sets up a horizontal media strip and a tabbed pager of
 * fragments, and asks the HomeworkDetailPresenter to load the homework. The presenter answers
 * through showHomeWork, which fills the texts, lists videos before images and downloads the first
 * audio clip. It can also answer through showEmptyPage, whose refresh delegate reloads the same
 * id. Results with request code 16 are passed to every pager fragment, and audio playback is
 * stopped on pause and cancelled on destroy.
 */
package com.solrolor.baonahao_school.ui.homework.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.luck.picture.lib.tools.DateUtils;
import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.GetHomeWorkResponse;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.homework.adapter.HomeWorkImagesAdapter;
import com.solrolor.baonahao_school.ui.homework.adapter.HomeWorkPagerAdapter2;
import com.solrolor.baonahao_school.ui.homework.contract.HomeWorkView;
import com.solrolor.baonahao_school.ui.homework.fragment.HomeWorkListFragment;
import com.solrolor.baonahao_school.ui.homework.presenter.HomeworkDetailPresenter;
import com.solrolor.baonahao_school.utils.oss.OssManager;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.baonahao_school.widget.record.RecordReaderVoiceView;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;
import com.solrolor.www.lib.tools.storage.StorageType;

import java.util.ArrayList;
import java.util.List;

public class HomeWorkContextActivity extends BaseActivity implements HomeWorkView {

    /**
     * Read from the intent in initViews. It is then used by both load calls, by both info-screen
     * listeners and by the pager adapter.
     */
    private String homeWorkId;
    @Bind(R.id.home_work_title)
    TextView homeWorkTitle;
    @Bind(R.id.emptyPage)
    EmptyPageLayout emptyPage;
    @Bind(R.id.time)
    TextView time;
    @Bind(R.id.keci)
    TextView keci;
    @Bind(R.id.show_info)
    TextView showInfo;
    HomeWorkImagesAdapter imageAdapter;
    @Bind(R.id.home_work_image)
    RecyclerView homeWorkImage;
    @Bind(R.id.recordReader)
    RecordReaderVoiceView recordReader;
    @Bind(R.id.fixedIndicatorView)
    FixedIndicatorView indicator;
    @Bind(R.id.indicatorPager)
    ViewPager indicatorPager;
    @Bind(R.id.ll_content)
    LinearLayout llContent;
    /**
     * Created in initIndicator. onActivityResult reads its fragments, so it must exist before any
     * result arrives.
     */
    private HomeWorkPagerAdapter2 pagerAdapter;
    private HomeWorkListFragment.ListType listType;
    private String emptyText;
    private IndicatorViewPager indicatorViewPager;


    @Override
    protected BasePresenter createPresenter() {
        // Delegates to newPresenter, so a subclass can supply its own HomeworkDetailPresenter by
        // overriding newPresenter.
        return newPresenter();
    }

    /**
     * The context is cast to Activity, so callers must pass an Activity. The keys homeWorkId and
     * type must match the ones initViews reads.
     */
    public static void start(Context context, String homeWorkId, HomeWorkListFragment.ListType listType) {
        Bundle bundle = new Bundle();
        bundle.putString("homeWorkId", homeWorkId);
        bundle.putSerializable("type", listType);
        ActivityNavigator.getInstance().startActivity((Activity) context, HomeWorkContextActivity.class, bundle);
    }

    protected HomeworkDetailPresenter newPresenter() {
        return new HomeworkDetailPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_work_context;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Both extras must be read before initIndicator runs, because the pager adapter is built
        // with homeWorkId and listType.
        homeWorkId = getIntent().getStringExtra("homeWorkId");
        listType = (HomeWorkListFragment.ListType) getIntent().getSerializableExtra("type");
        titleBar.getRightText().setVisibility(View.GONE);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.HORIZONTAL);
        imageAdapter = new HomeWorkImagesAdapter(getHostActivity(), false);
        homeWorkImage.setLayoutManager(llm);
        homeWorkImage.setHasFixedSize(true);
        homeWorkImage.setAdapter(imageAdapter);
        // The strip starts with an empty list until showHomeWork replaces it with the loaded
        // media.
        imageAdapter.setItems(new ArrayList<HomeWorkImagesAdapter.ImageItem>());
        initIndicator();
        showInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeWorkInfoActivity.start(getHostActivity(), homeWorkId);
            }
        });
        imageAdapter.setOnItemClickListener(new HomeWorkImagesAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view) {
                HomeWorkInfoActivity.start(getHostActivity(), homeWorkId);
            }
        });
        ((HomeworkDetailPresenter) presenter).loadHomework(homeWorkId);
        // A refresh from the empty page repeats the same load for the same homeWorkId.
        emptyPage.setOnRefreshDelegate(new EmptyPageLayout.OnRefreshDelegate() {
            @Override
            public void onRefresh() {
                ((HomeworkDetailPresenter) presenter).loadHomework(homeWorkId);
            }
        });
    }

    /**
     * Links the indicator and the pager, adds a blue bar of height 4 under the current tab and
     * keeps up to 3 pages off screen. Tab text moves between two colours and sizes, the first of
     * each pair going to the selected tab. The adapter is attached last, after this setup.
     */
    private void initIndicator() {
        indicatorViewPager = new IndicatorViewPager(indicator, indicatorPager);
        indicator.setScrollBar(new ColorBar(getHostActivity(), Color.parseColor("#037cff"), 4));
        indicatorViewPager.setPageOffscreenLimit(3);
        indicatorViewPager.setIndicatorOnTransitionListener(new OnTransitionTextListener()
                .setColor(Color.parseColor("#333333"), getResources().getColor(R.color.color666666))
                .setSize(14.400001F, 12F));
        pagerAdapter = new HomeWorkPagerAdapter2(this, getSupportFragmentManager(), homeWorkId, listType);
        indicatorViewPager.setAdapter(pagerAdapter);

    }

    @Override
    public void showHomeWork(GetHomeWorkResponse.Result item) {
        // The empty page is hidden first, so a successful reload after an error shows the content
        // again.
        emptyPage.setVisibility(View.GONE);
        // The title is the homework name followed by a fixed suffix.
        titleBar.setTitle(item.data.name + "作业");
        homeWorkTitle.setText(item.data.content);
        time.setText("截止时间：" + item.data.deadline);
        keci.setText("课程课次：" + item.data.lesson_name);
        List<HomeWorkImagesAdapter.ImageItem> items = new ArrayList<>();
        // Videos are optional. Each one becomes a video item whose image is the OSS snapshot URL
        // of the clip.
        if (item.data.video != null) {
            for (GetHomeWorkResponse.Result.Data.Video v : item.data.video) {
                HomeWorkImagesAdapter.ImageItem imageItem = new HomeWorkImagesAdapter.ImageItem(
                        OssManager.getInstance().buildVideoSnapshotUrl(v.url),
                        HomeWorkImagesAdapter.MediaType2.VIDEO, true, false);
                // The duration is scaled by 1000 before timeParse formats it. Colons become ' and
                // '' is appended, so a formatted 01:05 becomes 01'05''.
                imageItem.setThumbnailPath(DateUtils.timeParse(Long.valueOf(v.duration) * 1000).replace(":", "'") + "''");
                items.add(imageItem);
            }
        }
        // Each image URL is added as-is after all the videos, so videos always come first in the
        // strip.
        for (String p : item.data.imgs) {
            items.add(new HomeWorkImagesAdapter.ImageItem(p, HomeWorkImagesAdapter.MediaType2.NOMERA, true, false));
        }

        imageAdapter.setItems(items);
        // Only the first audio clip is played. Its length is set before the download starts. With
        // no audio at all, the recorder view is hidden.
        if (item.data.audio != null && item.data.audio.size() > 0) {
            recordReader.setLength(item.data.audio.get(0).duration);
            recordReader.downloadRecord(
                    item.data.audio.get(0).url,
                    StorageType.TYPE_AUDIO,
                    recordReader, this);
        } else {
            recordReader.setVisibility(View.GONE);
        }
    }

    @Override
    public void showEmptyPage(EmptyPageLayout.EmptyType emptyType) {
        // The page is made visible for every type. Only EmptyData gets the custom message; other
        // types keep the layout's own text.
        emptyPage.setVisibility(View.VISIBLE);
        if (emptyType == EmptyPageLayout.EmptyType.EmptyData) {
            emptyPage.setEmptyTypeWithMessage(emptyType, getEmptyText());
        } else {
            emptyPage.setEmptyType(emptyType);
        }
    }

    /**
     * Writes the fixed text into the field on each call and returns it.
     */
    private String getEmptyText() {
        emptyText = "暂无";
        return emptyText;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled. Any other request code goes no further than super.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 16:
                    //将返回结果分发给各页面的Fragment;
                    for (Fragment f : pagerAdapter.getFragments()) {
                        f.onActivityResult(requestCode, resultCode, data);
                    }
                    break;

            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy. The null check keeps a field that was never bound from
        // throwing, and cancelAll is called before the activity goes away.
        if (recordReader != null) {
            recordReader.cancelAll();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the clip when the activity pauses, so it does not go on playing in the background.
        if (recordReader != null) {
            recordReader.stopPlayback();
        }
    }
}
