/*
 * Screen for creating, editing or forwarding a homework. One of three static starters packs
 * lesson, goods and class values plus mode flags into a bundle, and initViews reads them back;
 * outside new mode the presenter loads the homework and showHomeWork fills the form with locked
 * items. Media from PictureSelector comes back to onActivityResult under code 188 and is appended
 * to the adapter, and a finished recording is kept in recordPath. Publishing validates the form
 * and asks for confirmation, then on a pool thread compresses images, converts videos, uploads
 * videos and audio through OssManager, and returns to the UI thread to call editHomework or
 * saveHomework. stopLoadingMore is the success callback that finishes the screen with RESULT_OK.
 */
package com.solrolor.baonahao_school.ui.homework.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import com.alipay.euler.andfix.util.FileUtil;
import com.jph.takephoto.model.TResult;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DateUtils;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.GetHomeWorkResponse;
import com.solrolor.baonahao_school.ui.base.BaseTakePhotoActivity;
import com.solrolor.baonahao_school.ui.homework.adapter.HomeWorkImagesAdapter;
import com.solrolor.baonahao_school.ui.homework.contract.HomeWorkOperationView;
import com.solrolor.baonahao_school.ui.homework.presenter.HomeworkEditPresenter;
import com.solrolor.baonahao_school.ui.mine.widget.ClickableRichItemLayout;
import com.solrolor.baonahao_school.utils.BitmapUtils;
import com.solrolor.baonahao_school.utils.DateUtils3;
import com.solrolor.baonahao_school.utils.oss.OssException;
import com.solrolor.baonahao_school.utils.oss.OssManager;
import com.solrolor.baonahao_school.utils.oss.UOSSFoldeType;
import com.solrolor.baonahao_school.utils.videocompress.VideoController;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.baonahao_school.widget.TitleBar;
import com.solrolor.baonahao_school.widget.dialog.ConfirmDialog;
import com.solrolor.baonahao_school.widget.pickerview.TimePickerView;
import com.solrolor.baonahao_school.widget.record.RecordVoiceView;
import com.solrolor.www.lib.app.ThreadPoolManager;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.file.ImageSaver;
import com.solrolor.www.lib.tools.log.LogUtils;
import com.solrolor.www.lib.tools.permission.PermissionCallback;
import com.solrolor.www.lib.tools.permission.PermissionManager2;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;
import com.solrolor.www.lib.tools.storage.FileStorage;
import com.solrolor.www.lib.tools.storage.StorageType;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeWorkEditActivity extends BaseTakePhotoActivity implements HomeWorkOperationView {
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.content)
    EditText content;
    @Bind(R.id.homework_images)
    RecyclerView homeworkImages;

    @Bind(R.id.select_student)
    ClickableRichItemLayout selectStudent;
    @Bind(R.id.stop_time)
    ClickableRichItemLayout stopTime;
    @Bind(R.id.tvKeCi)
    TextView tvKeCi;
    @Bind(R.id.tvNum)
    TextView tvNum;
    @Bind(R.id.etName)
    EditText etName;
    @Bind(R.id.recordView)
    RecordVoiceView recordView;
    @Bind(R.id.emptyPage)
    EmptyPageLayout emptyPage;
    /**
     * Holds both the picked and the loaded media; publishing walks its items in order to build the
     * image, video and key lists.
     */
    HomeWorkImagesAdapter adapter;
    private TimePickerView timePicker;
    @Override
    protected BasePresenter createPresenter() {
        // Every presenter call in this class casts presenter to HomeworkEditPresenter, so
        // newPresenter must return that type or a subclass of it.
        return newPresenter();
    }

    /**
     * Stays null until a time later than now is picked, and publishing refuses to proceed while it
     * is null or blank.
     */
    private String endTime = null;
    private String goodsId;
    private String lessonId;
    private String classType = null;
    private String goodsName = null;
    /**
     * Together with editWork this sets the mode: newWork true means a new homework; newWork false
     * with editWork true means editing; newWork false with editWork false means forwarding, which
     * still saves through saveHomework.
     */
    private boolean newWork = true;
    private boolean editWork=false;//编辑作业
    /**
     * Read from the intent only when newWork is false, and sent only to loadHomework and
     * editHomework.
     */
    private String homeWorkId = null;
    /**
     * Set by the recording listener; the audio is uploaded only if a file still exists at this
     * path when publishing.
     */
    private String recordPath = null;
    private long recordDuration = 0;

    /**
     * Forward mode: newWork is false and edit_work is left out, so it defaults to false. The
     * context must be an Activity because of the cast, and the result comes back under request
     * code 0.
     */
    public static void startEditHomeWork(Context context, String lessonId, String goodsId, String homeWorkId, String classType, String goodsName) {
        Bundle bundle = new Bundle();
        bundle.putString("lesson_id", lessonId);
        bundle.putString("goods_id", goodsId);
        bundle.putBoolean("newWork", false);
        bundle.putString("homeWorkId", homeWorkId);
        bundle.putString("class_type", classType);
        bundle.putString("goods_name", goodsName);
        ActivityNavigator.getInstance().startActivityForResult((Activity) context, HomeWorkEditActivity.class, bundle, 0);
    }

    /**
     * Edit mode: the same extras as startEditHomeWork plus edit_work true, which sends publishing
     * to editHomework.
     */
    public static void startEditWork(Context context, String lessonId, String goodsId, String homeWorkId, String classType, String goodsName) {
        Bundle bundle = new Bundle();
        bundle.putString("lesson_id", lessonId);
        bundle.putString("goods_id", goodsId);
        bundle.putBoolean("newWork", false);
        bundle.putBoolean("edit_work", true);
        bundle.putString("homeWorkId", homeWorkId);
        bundle.putString("class_type", classType);
        bundle.putString("goods_name", goodsName);
        ActivityNavigator.getInstance().startActivityForResult((Activity) context, HomeWorkEditActivity.class, bundle, 0);
    }

    /**
     * New mode: no homeWorkId is put in the bundle, so nothing is loaded.
     */
    public static void startNewWork(Context context, String lessonId, String goodsId, String classType, String goodsName) {
        Bundle bundle = new Bundle();
        bundle.putString("lesson_id", lessonId);
        bundle.putString("goods_id", goodsId);
        bundle.putBoolean("newWork", true);
        bundle.putString("class_type", classType);
        bundle.putString("goods_name", goodsName);
        ActivityNavigator.getInstance().startActivityForResult((Activity) context, HomeWorkEditActivity.class, bundle, 0);
    }

    protected HomeworkEditPresenter newPresenter() {
        return new HomeworkEditPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_work_edit;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Only asks for the permissions here; the screen goes on building either way, and
        // openCamera and openAlbum check again before opening the picker.
        if (!PermissionManager2.getInstance().checkPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO})) {
            requestPermissions();
        }
        Intent intent = getIntent();
        goodsId = intent.getStringExtra("goods_id");
        lessonId = intent.getStringExtra("lesson_id");
        classType = intent.getStringExtra("class_type");
        // Defaults matter: a missing newWork counts as new and a missing edit_work as not editing.
        newWork = intent.getBooleanExtra("newWork", true);
        goodsName = intent.getStringExtra("goods_name");
        editWork=intent.getBooleanExtra("edit_work",false);
        initImageList();
        timePicker = new TimePickerView(this, TimePickerView.PickerType.ALL);
        timePicker.setRange(DateUtils3.add(new Date(), 11, 1));
        timePicker.setCyclic(false);
        timePicker.setCancelable(true);
        stopTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timePicker.show();
            }
        });
        tvKeCi.setText(goodsName);
        // The student picker is always hidden on this screen.
        selectStudent.setVisibility(View.GONE);
        timePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                Date now = new Date();
                // A time at or before the current instant is rejected with a toast, and endTime
                // keeps whatever value it had before.
                if (date.getTime() <= now.getTime()) {
                    showToast("截止日期不能早于当前时间");
                } else {
                    // Two formats: endTime keeps full seconds for the request, while the label
                    // shows the minutes fixed at 00.
                    endTime = DateUtils3.format(date, "yyyy-MM-dd HH:mm:ss");
                    stopTime.setMoreInfoText(DateUtils3.format(date, "yyyy/MM/dd HH:00"));
                }
            }
        });
        if (!newWork) {
            if(editWork){
                titleBar.setTitle("编辑作业");
            }else{
                titleBar.setTitle("转发作业");
            }

            // The homework is fetched through the presenter, and the empty page's refresh retries
            // the same id after a failed load.
            homeWorkId = intent.getStringExtra("homeWorkId");
            ((HomeworkEditPresenter) presenter).loadHomework(homeWorkId);
            emptyPage.setOnRefreshDelegate(new EmptyPageLayout.OnRefreshDelegate() {
                @Override
                public void onRefresh() {
                    ((HomeworkEditPresenter) presenter).loadHomework(homeWorkId);
                }
            });
        } else {
            titleBar.setTitle("新建作业");
        }


        // Only the path and length are kept here; nothing is uploaded until publish.
        recordView.setRecordVoiceListener(new RecordVoiceView.RecordVoiceListener() {
            @Override
            public void onRecordFinished(long length, String strLength, String filePath) {
                LogUtils.log("filePath--->", filePath);
                LogUtils.log("length--->", length + "");
                LogUtils.log("strLength--->", strLength + "");
                HomeWorkEditActivity.this.recordPath = filePath;
                HomeWorkEditActivity.this.recordDuration = length;
            }
        });

        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the name length against 20, so typing five characters shows 5/20.
                tvNum.setText(s.length() + "/20");
            }
        });
    }

    @Override
    public void onRightTextClick(View v) {
        super.onRightTextClick(v);
        // Publishing during a recording is blocked because recordPath would not yet point to the
        // finished file.
        if (recordView != null && recordView.isRecording()) {
            showToast("录音中，请结束录音后发布");
            return;
        }
        // Asks for content only when all three are missing: the text is blank after trimming, no
        // recording file exists, and the adapter has at most one item.
        if (content.getText().toString().trim().length() == 0 && (this.recordPath == null || !(new File(this.recordPath).exists())) && (adapter.getItems() == null || adapter.getItems().size() <= 1)) {
            showToast("请输入作业内容");
        } else if (endTime == null || endTime.trim().length() == 0) {
            showToast("请设置截止时间");
        } else {
            // The dialog cannot be dismissed with back or an outside touch, so only cancel or
            // confirm closes it.
            new ConfirmDialog.ConfirmDialogBuilder().setContext(getHostActivity()).setLayoutId(R.layout.dialog_simple_dianpin)
                    .setMessage("确定发布该作业？").setCancelText("取消").setConfirmText("确认").setListener(new ConfirmDialog.ConfirmDialogListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    dialog.dismiss();
                }

                @Override
                public void onConfirm(DialogInterface dialog) {
                    // The loading dialog is shown before the work leaves the UI thread; each later
                    // step updates its message or hides it.
                    showLoadingDialog();
                    ThreadPoolManager.getInstance().submit(new Runnable() {
                        @Override
                        public void run() {
                            // Maps an upload key to a local file path, for videos and audio only;
                            // new images go to the presenter separately through files.
                            Map<String, String> maps = new HashMap<>();
                            List<HomeWorkImagesAdapter.ImageItem> items = adapter.getItems();
                            final Map<String, File> files = new HashMap<String, File>();
                            List<String> keysList = new ArrayList<String>();
                            int imageIndex = 0;
                            // Stays null when there are no videos, and audios likewise stays null
                            // without a recording, so the presenter gets null lists rather than
                            // empty ones.
                            List<Map<String, String>> videos = null;
                            for (int i = 0; i < items.size(); i++) {
                                HomeWorkImagesAdapter.ImageItem item = items.get(i);
                                if (item.getMediaType().equals(HomeWorkImagesAdapter.MediaType2.NOMERA)) {
                                    if (!item.isLocked()) {
                                        // The decoded bitmap is compressed with a limit of 200 and
                                        // saved under a fresh image path; the original pick is not
                                        // sent.
                                        Bitmap bitmap = BitmapUtils.decodeFile(item.getPath());
                                        Bitmap compressed = BitmapUtils.compressToLimit(bitmap, 200);
                                        // The file name is the current millis plus imageIndex, so
                                        // two images saved in the same millisecond still get
                                        // different names.
                                        String imagePath = FileStorage.createPath(System.currentTimeMillis() + String.valueOf(imageIndex), StorageType.TYPE_IMAGE);
                                        ImageSaver.save(compressed, imagePath, true);
                                        if (bitmap != null) {
                                            // The original bitmap is recycled only after the
                                            // compressed copy has been saved.
                                            bitmap.recycle();
                                        }
                                        // For new images, files gets keys numbered from 1 and
                                        // keysList gets the 0-based index. For example, a locked
                                        // image A followed by new image B gives keysList [A's
                                        // path, "0"] and files {HomeWork1: B's file}.
                                        files.put("HomeWork" + (imageIndex+1),new File(imagePath));
                                        keysList.add(String.valueOf(imageIndex));
                                        imageIndex++;
                                    } else if (item.isLocked()) {
                                        // Locked images were loaded from the server, so their
                                        // stored path goes into keysList and nothing is
                                        // re-encoded.
                                        keysList.add(item.getPath());
                                    }
                                } else if (item.getMediaType().equals(HomeWorkImagesAdapter.MediaType2.VIDEO)) {
                                    if (item.getMediaType().equals(HomeWorkImagesAdapter.MediaType2.VIDEO)) {
                                        if (videos == null) {
                                            videos = new ArrayList<>();
                                        }
                                        // The map is added to videos before it is filled, so video
                                        // order follows the order of the grid.
                                        Map<String, String> map = new HashMap<>();
                                        videos.add(map);
                                        if (!item.isLocked()) {
                                            HomeWorkEditActivity.super.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    showLoadingMessage("压缩中...");
                                                }
                                            });
                                            String newPath = FileStorage.createPath(Calendar.getInstance().getTimeInMillis() + ".mp4", StorageType.TYPE_THUMB_VIDEO);
                                            // The converted file at newPath is the one registered
                                            // for upload, not the picked original.
                                            VideoController.getInstance().convertVideo(item.getVideoPath(), newPath, 4, null);
                                            String uploadKey = UOSSFoldeType.buildFolderPath("videos", "homework") + UOSSFoldeType.buildObjectKey(newPath);
                                            map.put("url", uploadKey);
                                            // cover holds the duration in seconds (see
                                            // onActivityResult and showHomeWork), so that value is
                                            // sent as the duration.
                                            map.put("duration", item.getCover());
                                            maps.put(uploadKey, newPath);
                                        } else if (item.isLocked()) {
                                            // Locked videos already have a remote key in
                                            // videoPath, so they are reused without conversion or
                                            // upload.
                                            map.put("url", item.getVideoPath());
                                            map.put("duration", item.getCover());
                                        }
                                    }
                                }
                            }
                            List<Map<String, String>> audios = null;
                            // The audio key is built from the recording path, and the duration is
                            // sent as the length reported by the recorder.
                            if (HomeWorkEditActivity.this.recordPath != null && new File(HomeWorkEditActivity.this.recordPath).exists()) {
                                String uploadKey = UOSSFoldeType.buildFolderPath("audios", "homework") + UOSSFoldeType.buildObjectKey( HomeWorkEditActivity.this.recordPath);
                                Map<String, String> map = new HashMap<>();
                                map.put("url", uploadKey);
                                map.put("duration", HomeWorkEditActivity.this.recordDuration + "");
                                maps.put(uploadKey, HomeWorkEditActivity.this.recordPath);
                                if (audios == null) {
                                    audios = new ArrayList<>();
                                }
                                audios.add(map);
                            }


                            HomeWorkEditActivity.super.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    showLoadingMessage("上传中...");
                                }
                            });

                            try {
                                // All videos and the audio are uploaded in one call; if it throws,
                                // no presenter call is made.
                                OssManager.getInstance().uploadFiles("example-online", maps);

                                // After a successful upload every local source is deleted,
                                // including converted videos and the recording, so recordPath then
                                // points to a missing file.
                                for (Map.Entry<String, String> map : maps.entrySet()) {
                                    String localPath = map.getValue();
                                    if (localPath != null && new File(localPath).exists()) {
                                        FileUtil.deleteFile(new File(localPath));
                                    }
                                }
                            } catch (OssException e) {
                                e.printStackTrace();
                                HomeWorkEditActivity.this.showToast(e.getMessage());
                                HomeWorkEditActivity.this.hideLoading();
                                return;
                            }
                            String[] lockeds = null;
                            // lockedImages stays null when there were no images at all.
                            if (keysList != null && keysList.size() > 0) {
                                lockeds = new String[keysList.size()];
                                keysList.toArray(lockeds);
                            }
                            // Final copies are needed so the UI-thread runnable can capture the
                            // lists built on this thread.
                            final List<Map<String, String>> finalVideos = videos;
                            final List<Map<String, String>> finalAudios = audios;
                            final String[] lockedImages = lockeds;
                            HomeWorkEditActivity.super.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // editWork decides between editHomework, which also takes
                                    // homeWorkId, and saveHomework; the content and name are read
                                    // from the fields at this moment.
                                    if(editWork){
                                        ((HomeworkEditPresenter) presenter).editHomework(
                                                HomeWorkEditActivity.this.homeWorkId,
                                                HomeWorkEditActivity.this.lessonId,
                                                HomeWorkEditActivity.this.goodsId,
                                                HomeWorkEditActivity.this.content.getText().toString(),
                                                HomeWorkEditActivity.this.endTime,
                                                HomeWorkEditActivity.this.classType,
                                                files,
                                                lockedImages,
                                                finalVideos,
                                                finalAudios,
                                                HomeWorkEditActivity.this.etName.getText().toString()

                                        );
                                    }else {
                                        ((HomeworkEditPresenter) presenter).saveHomework(
                                                HomeWorkEditActivity.this.lessonId,
                                                HomeWorkEditActivity.this.goodsId,
                                                HomeWorkEditActivity.this.content.getText().toString(),
                                                HomeWorkEditActivity.this.endTime,
                                                HomeWorkEditActivity.this.classType,
                                                files,
                                                lockedImages,
                                                finalVideos,
                                                finalAudios,
                                                HomeWorkEditActivity.this.etName.getText().toString()

                                        );
                                    }

                                }
                            });
                        }
                    });
                    // The dialog closes at once while the background task keeps running under the
                    // loading dialog.
                    dialog.dismiss();
                }


                @Override
                public void onDismiss(DialogInterface dialog) {
                    super.onDismiss(dialog);
                }
            }).setBackCancelable(false).setCanceledOnTouchOutside(false).build().show();
        }
    }

    private void initImageList() {
        adapter = new HomeWorkImagesAdapter(getHostActivity());
        // Media is laid out four items per row.
        GridLayoutManager grid = new GridLayoutManager(getHostActivity(), 4);
        homeworkImages.setLayoutManager(grid);
        homeworkImages.setAdapter(adapter);
    }

    private int themeStyle =R.style.picture_default_style;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with request code 188 is handled; cancelled picks change
        // nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // 图片选择结果回调
                    selectedMedia = PictureSelector.obtainMultipleResult(data);
                    List<HomeWorkImagesAdapter.ImageItem> items = new ArrayList<HomeWorkImagesAdapter.ImageItem>();
                    for (LocalMedia media : selectedMedia) {
                        media.getMimeType();
                        String path;
                        // The path is the crop path when cropped but not compressed, the
                        // compressed path whenever compressed, and the original path otherwise.
                        if (media.isCut() && !media.isCompressed()) {
                            // 裁剪过
                            path = media.getCutPath();
                        } else if (media.isCompressed()||media.isCut()&&media.isCompressed()) {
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

                        int pictureType = com.luck.picture.lib.config.PictureMimeType.isPictureType(media.getPictureType());
                        if (media.isCut()) {
                            Log.i("裁剪地址::", media.getCutPath());
                        }
                        long duration = media.getDuration();
                        HomeWorkImagesAdapter.ImageItem item = null;
                        // A picture type of 2 becomes a video item; any other value becomes an
                        // image item.
                        if (pictureType == 2) {
                            item = new HomeWorkImagesAdapter.ImageItem(path, HomeWorkImagesAdapter.MediaType2.VIDEO);
                            // The item path is used for display, while videoPath keeps the
                            // original file that publishing converts.
                            item.setVideoPath(media.getPath());
                            // Colons in the timeParse text become ' and '' is appended, so a
                            // result of 01:05 becomes 01'05''.
                            item.setThumbnailPath(DateUtils.timeParse(duration).replace(":", "'") + "''");
                            // cover holds whole seconds, so a duration of 65000 ms is stored as
                            // "65".
                            item.setCover(String.valueOf(duration / 1000));
                        } else {
                            item = new HomeWorkImagesAdapter.ImageItem(path, HomeWorkImagesAdapter.MediaType2.NOMERA);
                        }
                        items.add(item);
                    }
                    adapter.addItems(items);
                    break;
            }
        }
    }

    private List<LocalMedia> selectedMedia = new ArrayList<>();

    /**
     * A grant does nothing extra; a denial only shows a toast, and the pickers check again later.
     */
    private void requestPermissions() {
        PermissionManager2.getInstance().requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}, new PermissionCallback() {
            @Override
            public void onGranted() {

            }

            @Override
            public void onDenied(String permission) {
                HomeWorkEditActivity.this.showToast(getString(R.string.toast_error_sd_camera_record_permission_denied));
            }
        });
    }

    @Override
    public void openCamera() {
        // The camera needs storage and camera only, while openAlbum also requires audio recording.
        if (!PermissionManager2.getInstance().checkPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA})) {
            showToast(getString(R.string.toast_error_sd_camera_permission_denied));
        } else {
            // A fresh list is passed, so the picker opens with nothing preselected.
            selectedMedia = new ArrayList<>();
            PictureSelector.create(this)
                    .openCamera(com.luck.picture.lib.config.PictureMimeType.ofImage())
                    .theme(themeStyle)
                    .maxSelectNum(9)
                    .minSelectNum(1)
                    .maxSelectVideoNum(3)
                    .selectionMode(2) // 多选 or 单选
                    .previewImage(true) // 是否可预览图片
                    .previewVideo(false) // 是否可预览视频
                    .enablePreviewAudio(false) // 是否可播放音频
                    .isCamera(true) // 是否显示拍照按钮
                    .enableCrop(false) // 是否裁剪
                    .compress(true)// 是否压缩
                    .glideOverride(160, 160)// int glide加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                    .withAspectRatio(1, 1) // int 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                    .hideBottomControls(true) // 是否显示uCrop工具栏
                    .isGif(false)// 是否显示gif图片
                    .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                    .circleDimmedLayer(false)// 是否圆形裁剪
                    .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                    .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                    .openClickSound(false)// 是否开启点击声音
                    .selectionMedia(selectedMedia)// 是否传入已选图片
                    .previewEggs(false)//预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                    .forResult(188);//结果回调onActivityResult code
        }
    }

    @Override
    public void openAlbum(int maxSelectNum, int mineType, int maxVideoSelectCount) {
        if (!PermissionManager2.getInstance().checkPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO})) {
            showToast(getString(R.string.toast_error_sd_camera_record_permission_denied));
        } else {
            // As in openCamera, selection starts empty, and the caller sets the image and video
            // limits.
            selectedMedia = new ArrayList<>();

            PictureSelector.create(this)
                    .openGallery(mineType)
                    .theme(themeStyle)
                    .maxSelectNum(maxSelectNum)
                    .minSelectNum(1)
                    .imageSpanCount(4)
                    .maxSelectVideoNum(maxVideoSelectCount)
                    .selectionMode(2) // 多选 or 单选
                    .previewImage(true) // 是否可预览图片
                    .previewVideo(true) // 是否可预览视频
                    .enablePreviewAudio(true) // 是否可播放音频
                    .isCamera(true) // 是否显示拍照按钮
                    .isZoomAnim(true) // 图片列表点击 缩放效果
                    .enableCrop(false) // 是否裁剪
                    .compress(true) // 是否压缩
                    .synOrAsy(true) //同步true或异步false 压缩
                    .compressSavePath(FileStorage.createPath(StorageType.TYPE_THUMB_IMAGE))//压缩图片保存地址
                    .glideOverride(160, 160) // int glide加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                    .withAspectRatio(1,1)
                    .hideBottomControls(true) // 是否显示uCrop工具栏
                    .isGif(false)// 是否显示gif图片
                    .freeStyleCropEnabled(true) // 裁剪框是否可拖拽
                    .circleDimmedLayer(false) // 是否圆形裁剪
                    .showCropFrame(false) // 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                    .showCropGrid(true) // 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                    .openClickSound(false)// 是否开启点击声音
                    .selectionMedia(selectedMedia)// 是否传入已选图片
                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                    .videoQuality(0)//视频录制质量 0 or 1
                    .recordVideoSecond(5 * 60)//视频秒数录制
                    .forResult(188);//结果回调onActivityResult code
        }
    }

    @Override
    public void stopLoadingMore() {
        showToast("新建作业成功");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void takeSuccess(TResult result) {
        // A photo from the photo base class is added as a new, unlocked image item.
        HomeWorkImagesAdapter.ImageItem item = new HomeWorkImagesAdapter.ImageItem(result.getImage().getPath(), HomeWorkImagesAdapter.MediaType2.NOMERA);
        adapter.addItem(item);
    }

    @Override
    public void showHomeWork(GetHomeWorkResponse.Result result) {
        // A successful load hides the empty page that a failed load may have shown.
        emptyPage.setVisibility(View.GONE);
        content.setText(result.data.content);
        // The cursor is moved to the end of the loaded text, but only when there is text.
        if (result.data.content != null) {
            content.setSelection(content.getText().toString().length());
        }
        List<HomeWorkImagesAdapter.ImageItem> items = new ArrayList<HomeWorkImagesAdapter.ImageItem>();
        if (result.data.video != null) {
            for (GetHomeWorkResponse.Result.Data.Video video : result.data.video) {
                // Loaded videos are locked items: the snapshot URL is shown, and the remote url in
                // videoPath is sent back unchanged on publish.
                HomeWorkImagesAdapter.ImageItem item = new HomeWorkImagesAdapter.ImageItem(OssManager.getInstance().buildVideoSnapshotUrl(video.url), HomeWorkImagesAdapter.MediaType2.VIDEO, true, true);
                item.setVideoPath(video.url);
                item.setCover(video.duration);
                // The server duration in seconds is multiplied by 1000 to get milliseconds; a
                // value that is not a number makes Long.valueOf throw.
                item.setThumbnailPath(DateUtils.timeParse(Long.valueOf(video.duration) * 1000).replace(":", "'") + "''");
                items.add(item);
            }
        }

        if (result.data.audio != null && result.data.audio.size() > 0) {
            // Only the first audio entry is downloaded into the record view.
            recordView.startDownload(result.data.audio.get(0).url,result.data.audio.get(0).duration, StorageType.TYPE_AUDIO,recordView,this);
        }
        // Images are added after videos, so videos come first in the grid; imgs must be non-null
        // here.
        for (String img : result.data.imgs) {
            items.add(new HomeWorkImagesAdapter.ImageItem(img, HomeWorkImagesAdapter.MediaType2.NOMERA, true, true));
        }

        adapter.addItems(items);
    }

    @Override
    public void showEmptyPage(EmptyPageLayout.EmptyType emptyType) {
        emptyPage.setVisibility(View.VISIBLE);
        // Only EmptyData gets the custom message; other types use the layout's own display.
        if (emptyType == EmptyPageLayout.EmptyType.EmptyData) {
            emptyPage.setEmptyTypeWithMessage(emptyType, getEmptyText());
        } else {
            emptyPage.setEmptyType(emptyType);
        }
    }

    private String emptyText;

    /**
     * Always sets and returns the same fixed text.
     */
    private String getEmptyText() {
        emptyText = "暂无";
        return emptyText;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(recordView!=null){
            // Lets the record view free its resources when the screen goes away.
            recordView.release();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if(recordView!=null){
            // Stops the record view whenever the screen is paused.
            recordView.stopAll();
        }
    }
}
