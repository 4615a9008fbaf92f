/*
 * Builds an assessment entry from typed text, images or one video picked by camera or gallery, and
 * a voice recording, then uploads the files and submits the entry. initViews checks permissions,
 * keeps the last recording's path and duration, builds the two-choice picture dialog and sets up
 * the media grid. The grid's add tile opens that dialog, which launches the picker, and
 * onActivityResult turns the picked media into adapter items. On send, a pool thread prepares the
 * files, uploads every entry of fileMap, deletes the local copies, and then calls the presenter on
 * the UI thread. dismissLoading then closes the screen with RESULT_OK.
 */
package com.solrolor.baonahao_school.ui.chengzhang.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.alipay.euler.andfix.util.FileUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DateUtils;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.config.ImageOptions;
import com.solrolor.baonahao_school.data.AppEnvironment;
import com.solrolor.baonahao_school.event.assess.AssessRefreshEvent;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.chengzhang.presenter.AssessAddPresenter;
import com.solrolor.baonahao_school.ui.chengzhang.view.ChengZhangLoadView;
import com.solrolor.baonahao_school.ui.homework.adapter.HomeWorkImagesAdapter;
import com.solrolor.baonahao_school.ui.moments.adapter.MomentsAdapter;
import com.solrolor.baonahao_school.utils.BitmapUtils;
import com.solrolor.baonahao_school.utils.oss.OssException;
import com.solrolor.baonahao_school.utils.oss.OssManager;
import com.solrolor.baonahao_school.utils.oss.UOSSFoldeType;
import com.solrolor.baonahao_school.utils.videocompress.VideoController;
import com.solrolor.baonahao_school.widget.record.RecordVoiceView;
import com.solrolor.www.lib.app.ThreadPoolManager;
import com.solrolor.www.lib.data.model.SelectModel;
import com.solrolor.www.lib.listener.ClickThrottleListener;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.bus.EventBus;
import com.solrolor.www.lib.tools.file.ImageSaver;
import com.solrolor.www.lib.tools.glide.ImageLoader2;
import com.solrolor.www.lib.tools.log.LogUtils;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;
import com.solrolor.www.lib.tools.permission.PermissionCallback;
import com.solrolor.www.lib.tools.permission.PermissionManager2;
import com.solrolor.www.lib.tools.storage.FileStorage;
import com.solrolor.www.lib.tools.storage.StorageType;
import com.solrolor.www.lib.widget.dialog.SelectDialog;
import com.solrolor.www.lib.widget.dialog.SelectPopupWindow;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BodyAssesmentEditActivity extends BaseActivity implements ChengZhangLoadView
{
    @Bind(R.id.content)
    EditText                              content;
    @Bind(R.id.ivHead)
    ImageView                             ivHead;
    @Bind(R.id.tvTeacherName)
    TextView                              tvTeacherName;
    @Bind(R.id.tvTime)
    TextView                              tvTime;
    @Bind(R.id.moments_images)
    RecyclerView                          momentsImages;
    @Bind(R.id.tvSend)
    TextView                              tvSend;
    @Bind(R.id.recordView)
    RecordVoiceView                       recordView;
    /**
     * Holds the picked media items in grid order. The send task iterates them, and the gallery
     * limit and the video check read them too.
     */
    MomentsAdapter                        momentsAdapter;
    /**
     * Stays null until a recording finishes. Only the latest recording is kept, because each new
     * one overwrites this field and audioDuration.
     */
    private String                        audioPath     = null;
    /**
     * Holds the `second` value reported by the record view, and is sent as the audio "duration"
     * string.
     */
    private long                          audioDuration = 0;
    SelectDialog<SelectModel>             pictureDialog;
    /**
     * The ids 0 and 1 of these entries are what the dialog's onItemSelected tests.
     */
    List<SelectModel>                     selectModels  = new ArrayList<>();
    /**
     * Read from the "id" extra that start puts in; it is null if the activity was launched without
     * it. It is passed to submitAssess.
     */
    String                                activityId;
    private int                           pictureTheme  = R.style.picture_default_style;
    /**
     * Reset to an empty list before each picker launch, so the picker opens with nothing
     * preselected. It is then replaced by the picker's result.
     */
    private List<LocalMedia>              selectedMedia = new ArrayList<>();

    /**
     * The send handler casts the presenter to AssessAddPresenter, so an override of newPresenter must
     * still return that type.
     */
    @Override
    protected BasePresenter createPresenter()
    {
        return newPresenter();
    }

    /**
     * context must be an Activity, because of the cast. The caller receives RESULT_OK for
     * requestCode once dismissLoading runs.
     */
    public static void start(Context context, String id, int requestCode)
    {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        ActivityNavigator.getInstance().startActivityForResult((Activity) context, BodyAssesmentEditActivity.class, bundle, requestCode);
    }

    protected AssessAddPresenter newPresenter()
    {
        return new AssessAddPresenter();
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_body_assesment_edit;
    }

    /**
     * Nothing happens on grant. A denial only shows a toast, and both pickers check permissions
     * again before opening, so they refuse to open until the permissions are granted.
     */
    private void requestStoragePermissions()
    {
        PermissionManager2.getInstance().requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}, new PermissionCallback()
        {
            @Override
            public void onGranted()
            {
            }

            @Override
            public void onDenied(String permission)
            {
                showToast(getString(R.string.toast_error_sd_camera_record_permission_denied));
            }
        });
    }

    @Override
    protected void initViews()
    {
        super.initViews();
        // A request is made only when one of the three permissions is missing. The request itself
        // asks for storage, camera and audio.
        if(!PermissionManager2.getInstance().hasPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE
                , Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}))
        {
            requestStoragePermissions();
        }
        activityId = getIntent().getStringExtra("id");
        // The listener only records the result. Nothing is uploaded until send, and a later
        // recording replaces the earlier one.
        recordView.setRecordVoiceListener(new RecordVoiceView.RecordVoiceListener()
        {
            @Override
            public void onRecordFinished(long second, String strLength, String path)
            {
                LogUtils.print(new Object[]{"filePath--->", path});
                LogUtils.print(new Object[]{"length--->", String.valueOf(second)});
                LogUtils.print(new Object[]{"strLength--->", String.valueOf(strLength)});
                audioPath = path;
                audioDuration = second;
            }
        });
        // The avatar URL is the configured image host joined directly with the session's avatar
        // path.
        ImageLoader2.load(getHostActivity(), AppEnvironment.getCurrentConfig().getImageHost() + UserSession.getAvatar(), ivHead, ImageOptions.avatarOptions());
        tvTeacherName.setText(UserSession.getRealname());
        SelectModel selectModel1 = new SelectModel(0, "相机");
        SelectModel selectModel2 = new SelectModel(1, "从相册选择");
        selectModels.add(selectModel1);
        selectModels.add(selectModel2);
        pictureDialog = new SelectDialog.Builder<SelectModel>(getHostActivity())
                .setModels(selectModels)
                .setItemColor(ContextCompat.getColor(getHostActivity(), R.color.colorPrimary))
                .setItemTextSize(14)
                .setCancelTextSize(14)
                .setTitle("图片选择")
                .build();
        pictureDialog.setListener(new SelectPopupWindow.SelectListener()
        {
            @Override
            public void onAction(View view, int position)
            {

            }

            @Override
            public void onItemSelected(View view, SelectModel selectModel)
            {
                // The ids are distinct, so at most one of these two checks matches.
                if(selectModel.getId() == 0)
                {
                    openCameraPicker();
                }
                if(selectModel.getId() == 1)
                {
                    int mimeType = PictureMimeType.ofAll();
                    List<HomeWorkImagesAdapter.ImageItem> items = momentsAdapter.getItems();
                    // 已选过视频时只允许再选图片
                    for(HomeWorkImagesAdapter.ImageItem item : items)
                    {
                        if(item.mediaType.equals(HomeWorkImagesAdapter.MediaType2.VIDEO))
                        {
                            mimeType = PictureMimeType.ofImage();
                            break;
                        }
                    }
                    // The limit counts what is already in the grid. For example, with 3 items
                    // present the picker allows 7 more.
                    openGalleryPicker(10 - momentsAdapter.getItems().size(), mimeType);
                }

            }

            @Override
            public void onCancel(View view)
            {

            }
        });
        // The add tile's listener reads pictureDialog when it is clicked, so the dialog built
        // above already exists by the time any click can happen.
        initMomentsGrid();
        tvSend.setOnClickListener(new ClickThrottleListener()
        {
            @Override
            public void onSingleClick(View v)
            {
                // Text that is empty after trimming is rejected. Sending during a recording is
                // also refused, so the audio file is complete before it is uploaded.
                if(content.getText().toString().trim().length() == 0)
                {
                    showToast("请输入内容");
                    return;
                }

                if(recordView != null && recordView.isRecording())
                {
                    showToast("录音中，请结束录音后提交");
                    return;
                }
                showLoadingDialog();

                // File preparation and upload run on a pool thread, and loading-message updates
                // and the final submit are posted back with runOnUiThread.
                ThreadPoolManager.getInstance().submit(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        // fileMap maps each remote object key to a local file path. Every entry is
                        // uploaded and then deleted locally. images gets remote keys in grid
                        // order, and videoMap stays null when there is no video.
                        Map<String, String> fileMap = new HashMap<>();
                        List<HomeWorkImagesAdapter.ImageItem> items = momentsAdapter.getItems();
                        Map<String, String> picMap = new HashMap<>();
                        List<String> images = new ArrayList<>();
                        Map<String, String> videoMap = null;
                        for(int i = 0; i < items.size(); i++)
                        {
                            HomeWorkImagesAdapter.ImageItem item = items.get(i);
                            if(item.getMediaType().equals(HomeWorkImagesAdapter.MediaType2.NOMERA))
                            {
                                // A locked item's path is sent unchanged, with no upload. An
                                // unlocked item is decoded, compressed with a limit of 200 and
                                // saved as a new local file first.
                                if(!item.isLocked())
                                {
                                    Bitmap bitmap = BitmapUtils.decodeFile(item.getPath());
                                    Bitmap bitmap160 = BitmapUtils.compressToLimit(bitmap, 200);
                                    // The file name is the current milliseconds followed by the
                                    // item index, which keeps names in one run distinct. For
                                    // example, time T and index 2 give T followed by "2".
                                    String nomera = FileStorage.getFilePath(System.currentTimeMillis() + String.valueOf(i), StorageType.TYPE_IMAGE);
                                    ImageSaver.save(bitmap160, nomera, true);
                                    if(bitmap != null)
                                    {
                                        // Only the decoded original bitmap is recycled, and only
                                        // after the compressed copy has been saved.
                                        bitmap.recycle();
                                    }
                                    // The same key goes into fileMap and images, so the uploaded
                                    // object and the submitted reference match.
                                    String value = UOSSFoldeType.getFolder("images", "trackRecord") + UOSSFoldeType.getFileName(nomera);
                                    fileMap.put(value, nomera);
                                    images.add(value);
                                }
                                else if(item.isLocked())
                                {
                                    images.add(item.getPath());
                                }
                            }
                            else if(item.getMediaType().equals(HomeWorkImagesAdapter.MediaType2.VIDEO))
                            {
                                if(item.getMediaType().equals(HomeWorkImagesAdapter.MediaType2.VIDEO))
                                {
                                    // videoMap is recreated for each video item, so only the last
                                    // video would be sent. The gallery allows one video and
                                    // switches to images only once a video is present.
                                    videoMap = new HashMap<>();
                                    if(!item.isLocked())
                                    {
                                        runOnUiThread(new Runnable()
                                        {
                                            @Override
                                            public void run()
                                            {
                                                showLoadingMessage("压缩中...");
                                            }
                                        });
                                        // The converted output is named from the current
                                        // milliseconds plus ".mp4" in the video-thumb storage
                                        // directory. Conversion reads the original video path, not
                                        // the grid's display path.
                                        String mp4 = Calendar.getInstance().getTimeInMillis() + ".mp4";
                                        String thumb = FileStorage.getFilePath(mp4, StorageType.TYPE_THUMB_VIDEO);
                                        VideoController.getInstance().convertVideo(item.getVideoPath(), thumb, 4, null);
                                        String value = UOSSFoldeType.getFolder("videos", "trackRecord") + UOSSFoldeType.getFileName(thumb);
                                        videoMap.put("path", value);
                                        // The cover field holds the duration in whole seconds, set
                                        // in onActivityResult. For example, 65000 ms is stored as
                                        // "65".
                                        videoMap.put("duration", item.getCover());
                                        fileMap.put(value, thumb);
                                    }
                                    else if(item.isLocked())
                                    {
                                        videoMap.put("path", item.getVideoPath());
                                        videoMap.put("duration", item.getCover());
                                    }
                                }
                            }
                        }
                        Map<String, String> audioMap = null;
                        // Audio is included only if a recording finished and its file still
                        // exists.
                        if(audioPath != null && new File(audioPath).exists())
                        {
                            audioMap = new HashMap<>();
                            String value = UOSSFoldeType.getFolder("audios", "trackRecord") + UOSSFoldeType.getFileName(audioPath);
                            fileMap.put(value, audioPath);
                            audioMap.put("path", value);
                            audioMap.put("duration", String.valueOf(audioDuration));
                        }
                        runOnUiThread(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                showLoadingMessage("上传中...");
                            }
                        });
                        try
                        {
                            // After a successful upload, every local file in fileMap is deleted,
                            // which includes the recorded audio file itself. Remote keys are
                            // unaffected.
                            OssManager.getInstance().uploadFiles("solrolor-online", fileMap);
                            for(Map.Entry<String, String> entry : fileMap.entrySet())
                            {
                                String value = entry.getValue();
                                if(value != null && new File(value).exists())
                                {
                                    FileUtil.deleteFile(new File(value));
                                }
                            }
                        }
                        catch(OssException e)
                        {
                            // If the upload fails, the task shows the message, hides the loading
                            // dialog and returns without submitting. The prepared local files stay
                            // on disk.
                            e.printStackTrace();
                            showToast(e.getMessage());
                            hideLoading();
                            return;
                        }
                        // These final copies let the UI-thread runnable capture maps that were
                        // assigned inside the loop. The content text is read again at submit time.
                        final Map<String, String> finalAudioMap = audioMap;
                        final Map<String, String> finalVideoMap = videoMap;
                        // The cast relies on newPresenter returning an AssessAddPresenter.
                        runOnUiThread(new Runnable()
                        {

                            @Override
                            public void run()
                            {
                                ((AssessAddPresenter) BodyAssesmentEditActivity.this.presenter).submitAssess(content.getText().toString(), activityId, images, finalVideoMap, finalAudioMap);
                            }
                        });
                    }
                });
            }
        });
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        // The view binder's unbind nulls recordView, hence the check before stopping it.
        if(recordView != null)
        {
            recordView.stopAll();
        }
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // The same null check applies here, after the base class has done its destroy work.
        if(recordView != null)
        {
            recordView.release();
        }
    }

    /**
     * Sets up a 4-column grid. The adapter's add tile shows the picture dialog anchored on the
     * window's decor view.
     */
    private void initMomentsGrid()
    {
        momentsAdapter = new MomentsAdapter(getHostActivity());
        GridLayoutManager layoutManager = new GridLayoutManager(getHostActivity(), 4);
        momentsImages.setLayoutManager(layoutManager);
        momentsImages.setAdapter(momentsAdapter);
        momentsAdapter.setListener(new MomentsAdapter.AddClickListener()
        {
            @Override
            public void onAddClick()
            {
                pictureDialog.show(getHostActivity().getWindow().getDecorView());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results for CHOOSE_REQUEST are handled; the camera and gallery pickers
        // both use that code.
        if(resultCode == RESULT_OK)
        {
            switch(requestCode)
            {
                case PictureConfig.CHOOSE_REQUEST:
                    // onResult Callback
                    selectedMedia = PictureSelector.obtainMultipleResult(data);
                    List<HomeWorkImagesAdapter.ImageItem> items = new ArrayList<>();
                    for(LocalMedia media : selectedMedia)
                    {
                        String path;
                        media.getMimeType();
                        // Paths are chosen in this order: cut-only uses the cut path, any
                        // compressed result uses the compressed path, and everything else uses the
                        // original path. The second condition's cut-and-compressed part is already
                        // covered by isCompressed alone.
                        if(media.isCut() && !media.isCompressed())
                        {
                            // 裁剪过
                            path = media.getCutPath();
                        }
                        else if(media.isCompressed() || media.isCut() && media.isCompressed())
                        {
                            // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                            path = media.getCompressPath();
                        }
                        else
                        {
                            // 原图
                            path = media.getPath();
                        }

                        if(media.isCompressed())
                        {
                            Log.i("compress image result:", new File(media.getCompressPath()).length() / 1024 + "k");
                            Log.i("压缩地址::", media.getCompressPath());
                        }

                        Log.i("原图地址::", media.getPath());

                        // A value of 2 is handled as video; every other value becomes an image
                        // item.
                        int pictureType = PictureMimeType.isPictureType(media.getPictureType());
                        if(media.isCut())
                        {
                            Log.i("裁剪地址::", media.getCutPath());
                        }
                        long duration = media.getDuration();

                        HomeWorkImagesAdapter.ImageItem imageItem;
                        if(pictureType == 2)
                        {
                            imageItem = new HomeWorkImagesAdapter.ImageItem(path, HomeWorkImagesAdapter.MediaType2.VIDEO);
                            // For video, the grid path is the chosen path, while videoPath keeps
                            // the original file for conversion at send. The thumbnail field
                            // carries a duration label: a result such as "01:05" becomes
                            // "01'05''".
                            imageItem.setVideoPath(media.getPath());
                            imageItem.setThumbnailPath(DateUtils.timeParse(duration).replace(":", "'") + "''");
                            imageItem.setCover(String.valueOf(duration / 1000));

                        }
                        else
                        {
                            imageItem = new HomeWorkImagesAdapter.ImageItem(path, HomeWorkImagesAdapter.MediaType2.NOMERA);
                        }

                        items.add(imageItem);
                    }
                    // New items are appended after the existing ones, so repeated picks add up in
                    // the grid.
                    momentsAdapter.addItems(items);
                    break;
            }
        }
    }

    /**
     * The camera needs only storage and camera permission, unlike the gallery, and it shoots
     * images only. Its result arrives through CHOOSE_REQUEST like the gallery's does.
     */
    public void openCameraPicker()
    {

        if(!PermissionManager2.getInstance().hasPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA}))
        {
            showToast(getString(R.string.toast_error_sd_camera_permission_denied));
            return;
        }
        selectedMedia = new ArrayList<>();
        PictureSelector.create(getHostActivity())
                .openCamera(PictureMimeType.ofImage())
                .theme(pictureTheme)
                .maxSelectNum(9)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)// 是否可预览图片
                .previewVideo(false)// 是否可预览视频
                .enablePreviewAudio(false) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .glideOverride(160, 160)// glide 加载宽高
                .withAspectRatio(1, 1)// 裁剪比例
                .hideBottomControls(true)// 是否隐藏uCrop工具栏
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(true)// 是否显示裁剪矩形边框
                .showCropGrid(true)// 是否显示裁剪矩形网格
                .openClickSound(false)// 是否开启点击声音
                .selectionMedia(selectedMedia)// 是否传入已选图片
                .previewEggs(false)// 预览图片时 是否增强左右滑动图片体验
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    /**
     * 打开文件浏览器
     */
    public void openGalleryPicker(int maxSelectNum, int singleType)
    {
        if(!PermissionManager2.getInstance().hasPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}))
        {
            showToast(getString(R.string.toast_error_sd_camera_record_permission_denied));
            return;
        }
        selectedMedia = new ArrayList<>();
        PictureSelector.create(getHostActivity())
                .openGallery(singleType)// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(pictureTheme)// 主题样式配置
                .maxSelectNum(maxSelectNum)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .maxSelectVideoNum(1)
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                .previewImage(true)// 是否可预览图片
                .previewVideo(true)// 是否可预览视频
                .enablePreviewAudio(true) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .synOrAsy(true)//同步true或异步false 压缩
                .compressSavePath(FileStorage.getDirPath(StorageType.TYPE_THUMB_IMAGE))//压缩图片保存地址
                .glideOverride(160, 160)// glide 加载宽高
                .withAspectRatio(1, 1)// 裁剪比例
                .hideBottomControls(true)// 是否隐藏uCrop工具栏
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框
                .showCropGrid(true)// 是否显示裁剪矩形网格
                .openClickSound(false)// 是否开启点击声音
                .selectionMedia(selectedMedia)// 是否传入已选图片
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .videoQuality(0)// 视频录制质量 0 or 1 int
                .recordVideoSecond(60 * 5)//录制视频秒数
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * This override of the view's dismissLoading treats any call as a finished send. It sets
     * RESULT_OK for the caller, closes the screen, and posts AssessRefreshEvent to bus listeners.
     */
    @Override
    public void dismissLoading()
    {
        showToast("发送成功");
        setResult(RESULT_OK);
        finish();
        EventBus.post(new AssessRefreshEvent());
    }
}
