/*
 * Shows one homework item. The id given to start is read back in initViews and passed to the
 * presenter, which answers through showHomeWork on success or showEmptyPage otherwise.
 * showHomeWork fills the title bar, the text fields, a three-column grid of video and picture
 * thumbnails and the voice player, and the empty page's refresh reloads the same id. The voice
 * player is stopped in onPause and cancelled in onDestroy.
 */
package com.solrolor.baonahao_school.ui.homework.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.luck.picture.lib.tools.DateUtils;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.GetHomeWorkResponse;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.homework.adapter.HomeWorkImagesAdapter;
import com.solrolor.baonahao_school.ui.homework.contract.HomeWorkDetailView;
import com.solrolor.baonahao_school.ui.homework.presenter.HomeworkPreviewPresenter;
import com.solrolor.baonahao_school.utils.oss.OssManager;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.baonahao_school.widget.record.RecordReaderVoiceView;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;
import com.solrolor.www.lib.tools.storage.StorageType;

import java.util.ArrayList;
import java.util.List;

public class HomeWorkInfoActivity extends BaseActivity implements HomeWorkDetailView {
    @Bind(R.id.home_work_title)
    TextView    homeWorkTitle;
    @Bind(R.id.time)
    TextView    time;
    @Bind(R.id.keci)
    TextView    keci;
    @Bind(R.id.home_work_image)
    RecyclerView homeWorkImage;
    @Bind(R.id.recordReader)
    RecordReaderVoiceView recordReader;
    HomeWorkImagesAdapter adapter;
    @Bind(R.id.emptyPage)
    EmptyPageLayout emptyPage;
    private String emptyText;
    private String homeWorkId;


    @Override
    protected BasePresenter createPresenter() {
        // buildPresenter is typed HomeworkPreviewPresenter, so the casts of presenter in initViews
        // and in the refresh delegate always hold, even for a subclass that overrides it.
        return buildPresenter();
    }

    protected HomeworkPreviewPresenter buildPresenter() {

        return new HomeworkPreviewPresenter();
    }

    /**
     * context is cast to Activity, so callers must pass an Activity. The id is stored under the
     * key homeWorkId, which initViews reads back.
     */
    public static void start(Context context, String homeWorkId) {
        Bundle  bundle = new Bundle();
        bundle.putString("homeWorkId",homeWorkId);
        ActivityNavigator.getInstance().start((Activity) context, HomeWorkInfoActivity.class,bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_work_info;
    }

    @Override
    protected void initViews() {
        super.initViews();
        homeWorkId = getIntent().getStringExtra("homeWorkId");
        titleBar.getRightText().setVisibility(View.GONE);
        GridLayoutManager manager = new GridLayoutManager(this,3);
        adapter = new HomeWorkImagesAdapter(getHostActivity());
        adapter.setLayoutId(R.layout.item_homework_image_113);
        homeWorkImage.setLayoutManager(manager);
        homeWorkImage.setHasFixedSize(true);
        homeWorkImage.setAdapter(adapter);
        // The grid starts with an empty list so it has items to render before the response
        // arrives.
        adapter.setItems(new ArrayList<HomeWorkImagesAdapter.ImageItem>());
        initPlaceholder();
        ((HomeworkPreviewPresenter) presenter).loadHomework(homeWorkId);
        emptyPage.setOnRefreshDelegate(new EmptyPageLayout.OnRefreshDelegate() {
            @Override
            public void onRefresh() {
                ((HomeworkPreviewPresenter) presenter).loadHomework(homeWorkId);
            }
        });
    }

    private void initPlaceholder() {
    }


    @Override
    public void showHomeWork(GetHomeWorkResponse.Result result) {
        emptyPage.setVisibility(View.GONE);

        titleBar.setTitle(result.data.name +"作业");
        homeWorkTitle.setText(result.data.content);
        time.setText("截止时间：" + result.data.deadline);
        keci.setText("课程课次：" + result.data.lesson_name);


        List<HomeWorkImagesAdapter.ImageItem> imageItems = new ArrayList<>();
        // Videos are optional and are added first, so they appear before pictures in the grid.
        // imgs below is iterated with no null check, so the response must always carry it.
        if(result.data.video != null) {
            for (GetHomeWorkResponse.Result.Data.Video video : result.data.video) {
                // The thumbnail is a snapshot URL built from the video URL. duration is treated as
                // seconds and multiplied by 1000 for DateUtils.timeParse, so if that call formats
                // 75 seconds as 01:15, the label becomes 01'15''.
                HomeWorkImagesAdapter.ImageItem imageItem = new HomeWorkImagesAdapter.ImageItem(OssManager.getInstance().buildVideoSnapshotUrl(video.url),HomeWorkImagesAdapter.MediaType2.VIDEO, true, false);
                // 视频时长显示为 分'秒''
                imageItem.setThumbnailPath(DateUtils.timeParse(Long.valueOf(video.duration) * 1000L).replace(":","'")+"''");
                imageItem.setVideoPath(video.url);
                imageItems.add(imageItem);
            }
        }
        for (String img : result.data.imgs) {
            imageItems.add(new HomeWorkImagesAdapter.ImageItem(img,HomeWorkImagesAdapter.MediaType2.NOMERA, true, false));
        }
        adapter.setItems(imageItems);
        // Only the first audio entry is played; when there is none, the player is hidden instead.
        if(result.data.audio != null && result.data.audio.size() > 0){
            recordReader.setLength(result.data.audio.get(0).duration);
            recordReader.downloadRecord(result.data.audio.get(0).url,StorageType.TYPE_AUDIO,recordReader,this);
        }else {
            recordReader.setVisibility(View.GONE);
        }

    }

    @Override
    public void showEmptyPage(EmptyPageLayout.EmptyType emptyType) {
        emptyPage.setVisibility(View.VISIBLE);
        // Only the no-data case gets the fixed text from getEmptyText; other types, such as a
        // network error, use the layout's own display for that type.
        if(emptyType == EmptyPageLayout.EmptyType.EmptyData){
            emptyPage.showEmptyType(emptyType,getEmptyText());
        }else {
            emptyPage.setEmptyType(emptyType);
        }
    }

    private String getEmptyText() {
        emptyText = "暂无";
        return emptyText;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers the case where the views were never bound.
        if(recordReader != null){
            recordReader.cancelAll();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if(recordReader!= null){
            recordReader.stopPlayback();
        }
    }
}
