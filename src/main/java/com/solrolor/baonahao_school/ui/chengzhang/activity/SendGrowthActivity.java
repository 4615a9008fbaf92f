/*
 * Screen for writing a growth-record post for the clue id it was started with: text, a grid of
 * images or a video, and an optional voice recording. Media comes from the camera or the gallery
 * through PictureSelector, whose result arrives in onActivityResult and is appended to the
 * MomentsAdapter grid. The recording view reports its file and length through a listener that
 * fills two fields. On send, a pool thread compresses new images and the video and uploads all
 * local files in one OssManager call, keyed by remote path. It then returns to the UI thread to
 * pass text, paths, video and audio info to ArchiveAddPresenter, and hideRefresh closes the screen
 * with RESULT_OK.
 */
package com.solrolor.baonahao_school.ui.chengzhang.activity;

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
import android.widget.TextView;

import butterknife.Bind;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DateUtils;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.chengzhang.presenter.ArchiveAddPresenter;
import com.solrolor.baonahao_school.ui.chengzhang.view.ChengZhangRefreshView;
import com.solrolor.baonahao_school.ui.homework.adapter.HomeWorkImagesAdapter;
import com.solrolor.baonahao_school.ui.moments.adapter.MomentsAdapter;
import com.solrolor.baonahao_school.utils.BitmapUtils;
import com.solrolor.baonahao_school.utils.oss.OssException;
import com.solrolor.baonahao_school.utils.oss.OssManager;
import com.solrolor.baonahao_school.utils.oss.UOSSFoldeType;
import com.solrolor.baonahao_school.utils.videocompress.VideoController;
import com.solrolor.baonahao_school.widget.record.RecordVoiceMp3View;
import com.solrolor.www.lib.app.ThreadPoolManager;
import com.solrolor.www.lib.data.model.SelectModel;
import com.solrolor.www.lib.listener.ClickThrottleListener;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.file.ImageSaver;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;
import com.solrolor.www.lib.tools.log.LogUtils;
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

public class SendGrowthActivity extends BaseActivity implements ChengZhangRefreshView {
    @Bind(R.id.moments_images)
    RecyclerView momentsImages;
    @Bind(R.id.tvContent)
    EditText tvContent;
    @Bind(R.id.tvSend)
    TextView tvSend;
    @Bind(R.id.recordView)
    RecordVoiceMp3View recordView;
    /**
     * Holds both image and video items; its item count sets the gallery limit, and submit reads
     * its items to decide what to upload.
     */
    MomentsAdapter momentsAdapter;
    SelectDialog<SelectModel> selectDialog;
    /**
     * Ids 0 and 1 in these models are what the dialog listener switches on, so changing them
     * breaks the camera and gallery branches.
     */
    List<SelectModel> selectModels = new ArrayList<>();
    /**
     * Read from the "clue_id" extra in initViews and sent with the archive in submit.
     */
    String clueId;

    // 录音地址
    private String audioPath = null;
    // 录音时常
    private String audioDuration = null;
    //图片
    private int pictureStyle = R.style.picture_default_style;

    /**
     * Cleared before each picker opens and replaced with the picker's result in onActivityResult.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * The context is cast to Activity, so it must be one or a ClassCastException is thrown; the
     * caller receives RESULT_OK through requestCode when hideRefresh finishes.
     */
    public static void start(Context context, String clueId, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putString("clue_id", clueId);
        ActivityNavigator.getInstance().startActivityForResult((Activity) context, SendGrowthActivity.class, bundle, requestCode);
    }

    /**
     * submit casts the presenter back to ArchiveAddPresenter, so any override must return that
     * type or a subclass.
     */
    protected ArchiveAddPresenter newPresenter() {
        return new ArchiveAddPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_send_growth;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Must run before any submit, because the value is captured when the archive is sent; it
        // is null if the extra was not supplied.
        clueId = getIntent().getStringExtra("clue_id");
        // The request only starts here; the pickers check the same permissions again before
        // opening, so a denial only blocks them later.
        if (!PermissionManager2.getInstance().hasPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA",
                "android.permission.RECORD_AUDIO"})) {//请求sd权限
            requestPermissions();
        }

        SelectModel m1 = new SelectModel(0, "相机");
        SelectModel m2 = new SelectModel(1, "从相册选择");
        selectModels.add(m1);
        selectModels.add(m2);
        // Opened from the grid's add cell; its two items lead to openCameraPicker or
        // selectPictures.
        selectDialog = new SelectDialog.Builder<SelectModel>(getHostActivity()).setModels(selectModels).setItemColor(ContextCompat.getColor(getHostActivity(), R.color.colorPrimary)).setItemTextSize(14).setCancelTextSize(14).setTitle("图片选择").build();
        selectDialog.setListener(new SelectPopupWindow.SelectListener() {

            @Override
            public void onItemSelected(View view, final SelectModel model) {
                if (model.getId() == 0) {
                    openCameraPicker();
                }

                if (model.getId() == 1) {
                    int mimeType = PictureMimeType.ofAll();
                    // Once the grid holds a video, the gallery offers images only, so a post
                    // carries at most one video.
                    for (HomeWorkImagesAdapter.ImageItem item : momentsAdapter.getItems()) {
                        if (item.getMediaType().equals(HomeWorkImagesAdapter.MediaType2.VIDEO)) {
                            mimeType = PictureMimeType.ofImage();
                            break;
                        }
                    }
                    // The grid is capped at ten items in total, e.g. with three items already
                    // shown the gallery allows up to seven more.
                    selectPictures(10 - momentsAdapter.getItems().size(), mimeType);
                }

            }

            @Override
            public void onCancel(View view) {
            }

            @Override
            public void onAction(View view, int actionId) {

            }
        });
        initAdapter();
        // Only the latest finished recording is kept; a new recording replaces both the path and
        // the length.
        recordView.setRecordVoiceListener(new RecordVoiceMp3View.RecordVoiceListener() {
            @Override
            public void onRecordFinished(String strLength, String filePath) {
                LogUtils.debug("filePath--->", filePath);
                LogUtils.debug("length--->", "" + strLength);
                LogUtils.debug("strLength--->", "" + strLength);
                audioPath = filePath;
                audioDuration = strLength;
            }
        });

        // Sending is reachable both from this button and from the title bar's right text, and both
        // go through submit.
        tvSend.setOnClickListener(new ClickThrottleListener() {
            @Override
            public void onSingleClick(View view) {
                submit();
            }
        });

    }

    @Override
    public void hideRefresh() {
        // Called through the ChengZhangRefreshView interface; it sets RESULT_OK before finishing
        // so the starting screen can react.
        showToast("发送成功");
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onRightTextClick(View view) {
        super.onRightTextClick(view);
        submit();
    }

    private void submit() {
        // Checks run in order: an active recording blocks sending first, then text that trims to
        // empty (e.g. "   ") is rejected.
        if (recordView != null && recordView.isRecording()) {
            showToast("录音中，请结束录音后发布");
        } else if (tvContent.getText().toString().trim().length() == 0) {
            showToast("请输入内容");
        } else {
            // The dialog stays up during compression and upload and is closed by hideLoading on
            // the upload error path.
            showLoadingDialog();
            // Decoding, compressing and uploading run off the UI thread; UI calls are posted back
            // with runOnUiThread.
            ThreadPoolManager.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    //上传图片和视频
                    Map<String, String> datas = new HashMap<>();
                    // datas maps each remote path to its local file and is the single input to the
                    // upload, while list collects the image paths in grid order.
                    List<HomeWorkImagesAdapter.ImageItem> images = momentsAdapter.getItems();
                    final List<String> list = new ArrayList<>();
                    // Stays null when the grid has no video, and submitArchive then receives null
                    // video info.
                    Map<String, String> watch = null;
                    for (int i = 0; i < images.size(); i++) {
                        HomeWorkImagesAdapter.ImageItem imageItem = images.get(i);
                        //上传图片
                        if (imageItem.getMediaType().equals(HomeWorkImagesAdapter.MediaType2.NOMERA)) {
                            // Unlocked images are decoded, compressed, saved as a new PNG and
                            // queued for upload; locked ones skip all of that.
                            if (!imageItem.isLocked()) {
                                Bitmap pic = BitmapUtils.decodeFile(imageItem.getPath());
                                Bitmap compressedPic = BitmapUtils.compressToLimit(pic, 200);
                                //压缩并保存
                                String filePath = FileStorage.getFilePath(System.currentTimeMillis() + String.valueOf(i) + ".png", StorageType.TYPE_IMAGE);
                                // The index i is added to the millisecond timestamp in the name so
                                // two images saved in the same millisecond get different files.
                                ImageSaver.saveBitmap(compressedPic, filePath, true);
                                // Only the decoded original is recycled here; the compressed
                                // bitmap is left as is.
                                if (pic != null) {
                                    pic.recycle();
                                }

                                // The remote key is the images folder plus the saved file's name,
                                // and the same key goes into both the upload map and the submitted
                                // list.
                                String remotePath = UOSSFoldeType.getFolder("images", "trackRecord") + UOSSFoldeType.getFileName(filePath);
                                Log.d("sendGrow", remotePath);
                                datas.put(remotePath, filePath);
                                list.add(remotePath);
                            } else {
                                // Locked images are added with their existing path unchanged and
                                // are not uploaded again.
                                if (imageItem.isLocked()) {
                                    list.add(imageItem.getPath());
                                }
                            }
                        } else if (imageItem.getMediaType().equals(HomeWorkImagesAdapter.MediaType2.VIDEO)) {
                            if (imageItem.getMediaType().equals(HomeWorkImagesAdapter.MediaType2.VIDEO)) {
                                // A new map is created for each video item, so if several were
                                // present only the last would be sent. The grid holds at most one
                                // video: the camera takes images, a gallery pick allows one video,
                                // and once a video is there the gallery offers images only.
                                watch = new HashMap<>();
                                if (!imageItem.isLocked()) {
                                    // The compression message must be posted to the UI thread
                                    // because this code runs on a pool thread.
                                    SendGrowthActivity.super.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            showLoadingMessage("压缩中...");
                                        }
                                    });

                                    String compressedPath = FileStorage.getFilePath(Calendar.getInstance().getTimeInMillis() + ".mp4", StorageType.TYPE_THUMB_VIDEO);
                                    // The compressed copy is written to a new timestamped file,
                                    // and that file, not the picked original, is what gets
                                    // uploaded.
                                    VideoController.getInstance().convertVideo(imageItem.getVideoPath(), compressedPath, 4, null);
                                    String videoUrl_top = UOSSFoldeType.getFolder("videos", "trackRecord") + UOSSFoldeType.getFileName(compressedPath);
                                    Log.d("sendGrow", videoUrl_top);
                                    watch.put("path", videoUrl_top);
                                    // The cover field carries the duration in whole seconds, as
                                    // set in onActivityResult.
                                    watch.put("duration", imageItem.getCover());//视频时长
                                    datas.put(videoUrl_top, compressedPath);
                                } else {
                                    if (imageItem.isLocked()) {
                                        watch.put("path", imageItem.getVideoPath());
                                        watch.put("duration", imageItem.getCover());//视频时长
                                    }
                                }
                            }
                        }
                    }

                    //录音文件
                    Map<String, String> record = null;
                    // Audio is attached only if a recording finished and its file still exists;
                    // otherwise record stays null.
                    if (audioPath != null) {
                        if (new File(audioPath).exists()) {
                            List<Map<String, String>> audioList = new ArrayList<>();
                            String remotePath = UOSSFoldeType.getFolder("audios", "trackRecord") + UOSSFoldeType.getFileName(audioPath);
                            Log.d("sendGrow", remotePath);
                            record = new HashMap<>();
                            record.put("path", remotePath);
                            record.put("duration", String.valueOf(audioDuration));
                            datas.put(remotePath, audioPath);
                            audioList.add(record);
                        }
                    }


                    try {
                        // Every new image, the video and the audio go up in this one call; only
                        // after it returns without OssException does the archive get submitted.
                        OssManager.getInstance().uploadFiles("sample-bucket", datas);
                    } catch (OssException e) {
                        e.printStackTrace();
                        showToast(e.getMessage());
                        hideLoading();
                        // Returning here skips submitArchive, so a failed upload leaves the screen
                        // open with nothing sent.
                        return;
                    }


                    // Copied to final locals because the anonymous Runnable below can only capture
                    // effectively final variables.
                    final Map<String, String> videoInfo = watch;
                    final Map<String, String> audioInfo = record;
                    // The presenter and the EditText are used on the UI thread, and the text is
                    // read again here at send time.
                    SendGrowthActivity.super.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ((ArchiveAddPresenter) presenter).submitArchive(tvContent.getText().toString(), clueId, list, videoInfo, audioInfo);
                        }
                    });
                }
            });
        }
    }

    //创建并使用适配器
    private void initAdapter() {
        momentsAdapter = new MomentsAdapter(getHostActivity(), R.layout.item_chengzhang_sendimage);
        // The four-column grid matches the imageSpanCount of 4 used by both pickers.
        GridLayoutManager glm = new GridLayoutManager(getHostActivity(), 4);
        momentsImages.setLayoutManager(glm);
        momentsImages.setAdapter(momentsAdapter);
        // The add cell opens the selection dialog anchored to the window's decor view.
        momentsAdapter.setListener(new MomentsAdapter.AddClickListener() {
            @Override
            public void onAddClick() {
                selectDialog.show(getHostActivity().getWindow().getDecorView());
            }
        });
    }


    public void selectPictures(int maxSelectNum, int pictureStyleStatus) {
        // Gallery picking needs storage, camera and audio permission; without all three it only
        // shows a toast.
        if (!PermissionManager2.getInstance().hasPermissions(SendGrowthActivity.this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.RECORD_AUDIO"})) {
            showToast(getString(R.string.toast_error_sd_camera_record_permission_denied));
        } else {
            // A fresh list is passed as the preselection, so earlier picks are not preselected;
            // the result code 188 is the one handled in onActivityResult.
            selectedMedia = new ArrayList<>();
            PictureSelector.create(getHostActivity())
                    .openGallery(pictureStyleStatus)
                    .theme(pictureStyle)
                    .maxSelectNum(maxSelectNum)
                    .minSelectNum(1)
                    .imageSpanCount(4)
                    .maxSelectVideoNum(1)
                    .selectionMode(PictureConfig.MULTIPLE)
                    .previewImage(true)
                    .previewVideo(true)
                    .enablePreviewAudio(true)
                    .isCamera(true)
                    .isZoomAnim(true)
                    .enableCrop(false)
                    .compress(true)
                    .synOrAsy(true)
                    .compressSavePath(FileStorage.getDirPath(StorageType.TYPE_THUMB_IMAGE))
                    .glideOverride(160, 160)
                    .withAspectRatio(1, 1)
                    .hideBottomControls(true)
                    .isGif(false)
                    .freeStyleCropEnabled(true)
                    .circleDimmedLayer(false)
                    .showCropFrame(false)
                    .showCropGrid(true)
                    .openClickSound(false)
                    .selectionMedia(selectedMedia)
                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                    .videoQuality(0)// 视频录制质量 0 or 1
                    .videoMaxSecond(60)// 显示多少秒以内的视频or音频也可适用
                    .recordVideoSecond(60)//录制视频秒数 默认60s
                    .forResult(188);//结果回调onActivityResult code
        }
    }

    /**
     * 拍摄照片
     */
    public void openCameraPicker() {
        // The camera needs only storage and camera permission and is opened for images only, so
        // camera items always arrive as images.
        if (!PermissionManager2.getInstance().hasPermissions(SendGrowthActivity.this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"})) {
            showToast(getString(R.string.toast_error_sd_camera_permission_denied));
        } else {
            selectedMedia = new ArrayList<>();
            PictureSelector.create(getHostActivity())
                    .openCamera(PictureMimeType.ofImage())
                    .theme(pictureStyle)
                    .maxSelectNum(9)
                    .minSelectNum(1)
                    .maxSelectVideoNum(1)
                    .imageSpanCount(4)
                    .selectionMode(PictureConfig.MULTIPLE)
                    .previewImage(true)
                    .previewVideo(false)
                    .enablePreviewAudio(false)
                    .isCamera(true)
                    .enableCrop(false)
                    .compress(true)
                    .glideOverride(160, 160)
                    .withAspectRatio(1, 1)
                    .hideBottomControls(true)
                    .isGif(false)
                    .freeStyleCropEnabled(false)
                    .circleDimmedLayer(false)
                    .showCropFrame(true)
                    .showCropGrid(true)
                    .openClickSound(false)
                    .selectionMedia(selectedMedia)
                    .previewEggs(false)
                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                    .recordVideoSecond(20)
                    .videoQuality(0)
                    .forResult(188);//结果回调onActivityResult code
        }
    }

    private void requestPermissions() {
        // Granting does nothing; a denial only shows a toast, and the pickers check the
        // permissions again when they are opened.
        PermissionManager2.getInstance().requestPermissions(SendGrowthActivity.this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.RECORD_AUDIO"}, new PermissionCallback() {

            @Override
            public void onGranted() {
            }

            @Override
            public void onDenied(String permission) {
                showToast(getString(R.string.toast_error_sd_camera_record_permission_denied));
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks change nothing, and only request code 188 is handled.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // 图片选择结果回调
                    selectedMedia = PictureSelector.obtainMultipleResult(data);
                    // New items are collected first and added to the grid in one call after the
                    // loop.
                    List<HomeWorkImagesAdapter.ImageItem> imageItems = new ArrayList<>();
                    for (LocalMedia media : selectedMedia) {
                        media.getMimeType();

                        String path;
                        // A compressed path wins over a cut path; a cut-only item uses its cut
                        // path; otherwise the original path is used.
                        if (media.isCut() && !media.isCompressed()) {
                            // 裁剪过
                            path = media.getCutPath();
                        } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                            // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                            path = media.getCompressPath();
                        } else {
                            // 原图
                            path = media.getPath();
                        }
                        if (media.isCompressed()) {
                            Log.i("compress image result:", new File(media.getCompressPath()).length() / 1024 + "k");
                            Log.i("压缩地址::", media.getCompressPath());
                        }

                        Log.i("原图地址::", media.getPath());
                        // The code treats type 2 as a video item and every other type as an image.
                        int pictureType = PictureMimeType.isPictureType(media.getPictureType());
                        if (media.isCut()) {
                            Log.i("裁剪地址::", media.getCutPath());
                        }
                        long duration = media.getDuration();
                        HomeWorkImagesAdapter.ImageItem imageItem = null;
                        // For a video the item path is the chosen display path, while videoPath
                        // keeps the original file, which submit compresses and uploads.
                        if (pictureType == 2) {
                            imageItem = new HomeWorkImagesAdapter.ImageItem(path, HomeWorkImagesAdapter.MediaType2.VIDEO);
                            imageItem.setVideoPath(media.getPath());
                            // The thumbnail path field holds the duration text with each colon
                            // turned into an apostrophe and two apostrophes added at the end, e.g.
                            // "01:05" becomes "01'05''".
                            imageItem.setThumbnailPath(DateUtils.timeParse(duration).replace(":", "'") + "''");
                            // Milliseconds are divided into whole seconds, e.g. 65400 ms becomes
                            // "65", and submit sends this value as the video duration.
                            imageItem.setCover(String.valueOf(duration / 1000));
                        } else {
                            imageItem = new HomeWorkImagesAdapter.ImageItem(path, HomeWorkImagesAdapter.MediaType2.NOMERA);
                        }
                        imageItems.add(imageItem);
                    }
                    // Items are appended after those already shown, so repeated picks add up in
                    // the grid.
                    momentsAdapter.addItems(imageItems);
                    break;
            }
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers the case where binding never set the view.
        if (recordView != null) {
            recordView.stop();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The view is stopped and then prepared again so each return to the screen starts from a
        // fresh recorder state.
        recordView.stop();
        recordView.prepare();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Leaving the screen stops any recording in progress, so its listener is not expected to
        // fire while the screen is hidden.
        recordView.stop();
    }
}
