/*
 * Composes and publishes a moments post made of text, media items shown in a four-column grid, and
 * a visibility setting. Media come from a camera or gallery choice through PictureSelector and
 * return with CHOOSE_REQUEST. Visibility comes from ShuiKanActivity with request code 1 and is
 * stored in shuiKan, subs, subNames and subList. On publish, after a confirm dialog, a pool thread
 * re-encodes new images to files, compresses and uploads a new video to OSS, then gives everything
 * to SendMomentsPresenter on the UI thread. onRetry then reports success, returns RESULT_OK and
 * finishes.
 */
package com.solrolor.baonahao_school.ui.moments.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;

import com.alipay.euler.andfix.util.FileUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DateUtils;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.homework.adapter.HomeWorkImagesAdapter;
import com.solrolor.baonahao_school.ui.mine.widget.ClickableRichItemLayout;
import com.solrolor.baonahao_school.ui.moments.adapter.MomentsAdapter;
import com.solrolor.baonahao_school.ui.moments.adapter.model.MomentsItem;
import com.solrolor.baonahao_school.ui.moments.presenter.SendMomentsPresenter;
import com.solrolor.baonahao_school.ui.moments.view.MomentsRefreshView;
import com.solrolor.baonahao_school.utils.BitmapUtils;
import com.solrolor.baonahao_school.utils.oss.OssException;
import com.solrolor.baonahao_school.utils.oss.OssManager;
import com.solrolor.baonahao_school.utils.oss.UOSSFoldeType;
import com.solrolor.baonahao_school.utils.videocompress.VideoController;
import com.solrolor.baonahao_school.widget.dialog.ConfirmDialog;
import com.solrolor.www.lib.app.ThreadPoolManager;
import com.solrolor.www.lib.data.model.SelectModel;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.file.ImageSaver;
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

public class SendMomentsActivity extends BaseActivity implements MomentsRefreshView {
    /**
     * These fields are filled by the generated ViewBinder after the layout is inflated and are
     * null before binding.
     */
    @Bind(R.id.content) EditText content;
    @Bind(R.id.moments_images) RecyclerView momentsImages;
    @Bind(R.id.select_student) ClickableRichItemLayout selectStudent;
    @Override protected BasePresenter initPresenter() {
        return newPresenter();
    }

    /**
     * Created in initImageGrid; its items are the media list that both the pickers and publish
     * read.
     */
    MomentsAdapter momentsAdapter;

    public static void start(Context context,int requestCode) {
        ActivityNavigator.getInstance().startActivityForResult((Activity) context, SendMomentsActivity.class,requestCode);
    }

    protected SendMomentsPresenter newPresenter() {
        return new SendMomentsPresenter();
    }

    /**
     * Holds the visibility choice. Its title "1", "2" or "3" is checked on publish, initViews
     * presets it by role, and a ShuiKanActivity result replaces it.
     */
    MomentsItem shuiKan = new MomentsItem();
    /**
     * Stays null until a visibility result arrives; publish requires it to be non-empty unless the
     * title is "1".
     */
    List<MomentsItem.MomentsMediaItem> subs = null;
    /**
     * Titles of subs in the same order, or null when subs is empty; sent to the presenter on
     * publish.
     */
    String[] subNames = null;
    SelectDialog<SelectModel> dialog;
    @Override protected int getLayoutId() {
        return R.layout.activity_send_moments;
    }

    /**
     * Option ids 0 and 1 are what the select dialog listener compares against.
     */
    List<SelectModel> selectModels = new ArrayList<>();
    private void requestStoragePermission() {
        // Asks for all three permissions at once; granting needs no action because the pickers
        // check again, and a denial only shows a toast.
        PermissionManager2.getInstance().requestPermissions(this, new String[] {
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO
        }, new PermissionCallback() {
            @Override public void onGranted() {
                // do nothing
            }

            @Override public void onDenied(String permission) {
                showToast(getString(R.string.toast_error_sd_camera_record_permission_denied));
            }
        });
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are ignored; data is read without a null check on the OK
        // path.
        if (resultCode == RESULT_OK) {
            // The two switches are independent, so each request code is matched on its own.
            switch (requestCode) {
                case 1:
                    // 查看权限选择结果
                    shuiKan = (MomentsItem) data.getSerializableExtra("shuikan");
                    subs = (List<MomentsItem.MomentsMediaItem>) data.getSerializableExtra("subs");
                    subList = (MomentsItem.SimpleMomentsItem) data.getSerializableExtra("sublist");
                    LogUtils.log(shuiKan);
                    LogUtils.log(subs);
                    LogUtils.log(subList);
                    // The chosen values are copied onto this activity's own intent, which is what
                    // gets passed to ShuiKanActivity.start, so reopening the picker carries the
                    // previous choice.
                    getIntent().putExtra("shuikan",data.getSerializableExtra("shuikan"));
                    getIntent().putExtra("subs",data.getSerializableExtra("subs"));
                    getIntent().putExtra("sublist",data.getSerializableExtra("sublist"));
                    // Builds the summary "shuiKan-subs-subList". Example: shuiKan content "A", sub
                    // contents "B" and "C", subList content "D" gives "A-B,C-D".
                    StringBuilder s = new StringBuilder(shuiKan.getContent()+"-");
                    if (subs.size()>0) {
                        subNames = new String[subs.size()];
                    } else {
                        subNames = null;
                    }
                    for (int i = 0;i<subs.size();i++) {
                        s.append(subs.get(i).getContent());
                        // subNames collects titles while the summary collects contents.
                        subNames[i] = subs.get(i).getTitle();
                        if (i!=subs.size()-1) {
                            s.append(",");
                        } else {
                            s.append("-");
                        }
                    }

                    // When subList has no title, the trailing "-" is cut instead. The example
                    // above becomes "A-B,C"; with no subs, "A-" becomes "A".
                    String itemText = subList.getTitle() != null ? s.append(subList.getContent()).toString() : s.substring(0,s.length()-1);
                    selectStudent.setMoreInfoText(itemText);
                    break;
            }
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    selectedMedia = PictureSelector.obtainMultipleResult(data);

                    List<HomeWorkImagesAdapter.ImageItem> imageItemList = new ArrayList<>();
                    // 例如 LocalMedia 里面返回三种path
                    // 1.media.getPath(); 为原图path
                    // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
                    // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true
                    // 如果裁剪并压缩了，以取压缩路径为准，因为是先裁剪后压缩的
                    for (LocalMedia media : selectedMedia) {
                        // The mime type is only a placeholder; each branch below overwrites it.
                        String mySelectPath = media.getMimeType();
                        if (media.isCut() && !media.isCompressed()) {
                            // 裁剪过
                            mySelectPath = media.getCutPath();
                        } else if (!media.isCompressed() && (!media.isCut() || !media.isCompressed())) {
                            // 未压缩，取原图
                            mySelectPath = media.getPath();
                        } else {
                            // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                            mySelectPath = media.getCompressPath();
                        }
                        if (media.isCompressed()) {
                            Log.i("compress image result:", new File(media.getCompressPath()).length() / 1024 + "k");
                            Log.i("压缩地址::", media.getCompressPath());
                        }

                        Log.i("原图地址::", media.getPath());

                        int pictureType = PictureMimeType.isPictureType(media.getPictureType());
                        if (media.isCut()) {
                            Log.i("裁剪地址::", media.getCutPath());
                        }
                        long duration = media.getDuration();
                        HomeWorkImagesAdapter.ImageItem item = null;
                        // For video, the main path is the chosen path and videoPath is the
                        // original file. The thumbnail field holds the duration text with ':'
                        // turned into an apostrophe plus "''", so "01:05" becomes "01'05''". The
                        // cover holds whole seconds, so 65400 gives "65", which publish sends as
                        // the duration.
                        if (pictureType == PictureConfig.TYPE_VIDEO) {
                            item = new HomeWorkImagesAdapter.ImageItem(mySelectPath, HomeWorkImagesAdapter.MediaType2.VIDEO);
                            item.setVideoPath(media.getPath());
                            item.setThumbnailPath(DateUtils.timeParse(duration).replace(":", "'") + "''");
                            item.setCover(String.valueOf(duration / 1000l));

                        } else {
                            item = new HomeWorkImagesAdapter.ImageItem(mySelectPath, HomeWorkImagesAdapter.MediaType2.NOMERA);
                        }
                        imageItemList.add(item);
                    }
                    // New items are appended to the grid, not replacing what is already there.
                    momentsAdapter.addItems(imageItemList);
                    break;
            }
        }
    }

    @Override protected void initViews() {
        super.initViews();
        // If any of the three permissions is missing, all three are requested. The
        // pickers check again before opening.
        if (!PermissionManager2.getInstance().hasPermissions(this, new String[] {
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO
        })) {
            requestStoragePermission();
        }

        // The ids must stay 0 and 1 to match the checks in the dialog listener below.
        SelectModel cameraOption = new SelectModel(0,"相机");
        SelectModel galleryOption = new SelectModel(1,"从相册选择");

        selectModels.add(cameraOption);
        selectModels.add(galleryOption);
        // The dialog is built once and shown again on each add-tile click.
        dialog = new SelectDialog.Builder<SelectModel>(getHostActivity()).setModels(selectModels).setItemColor(ContextCompat.getColor(getHostActivity(), R.color.colorPrimary)).setItemTextSize(14).setCancelTextSize(14).setTitle(
                "图片选择").build();
        dialog.setListener(new SelectPopupWindow.SelectListener() {
            @Override public void onItemSelected(View view, SelectModel model) {
                if (model.getId() == 0) {
                    openCameraPicker();

                }
                if (model.getId() == 1) {
                    // The gallery allows all media types unless the grid already holds a video;
                    // then only images are offered, which keeps a post to one video.
                    int ofAll = PictureMimeType.ofAll();
                    // 已选视频时只允许再选图片
                    for(HomeWorkImagesAdapter.ImageItem item:momentsAdapter.getItems()) {
                        if (item.mediaType.equals(HomeWorkImagesAdapter.MediaType2.VIDEO)){
                            ofAll = PictureMimeType.ofImage();
                            break;
                        }
                    }
                    // The selection limit is 10 minus the current item count; for example, with 3
                    // items the picker allows 7.
                    openGalleryPicker(10-momentsAdapter.getItems().size(),ofAll);
                    return;
                }
            }

            @Override public void onCancel(View view) {
            }

            @Override public void onAction(View view, int position) {
            }
        });
        initImageGrid();

        selectStudent.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Passes this activity's intent, which carries any earlier shuikan, subs and
                // sublist extras, and request code 1, which matches case 1 in onActivityResult.
                ShuiKanActivity.start(getHostActivity(),getIntent(),1);
            }
        });
        // Admins get title "1", which publish accepts without subs; others get "2", which needs a
        // non-empty subs from the visibility screen.
        if (UserSession.isRoleAdmin()) {
            shuiKan.setTitle("1");
        } else {
            shuiKan.setTitle("2");
        }
        selectStudent.setMoreInfoText(UserSession.isRoleAdmin()?"机构-所有人":"请设置查看权限");
    }

    /**
     * Four columns. The add listener reads the dialog field when clicked, so the dialog must exist
     * before the first tap; initViews builds it first.
     */
    private void initImageGrid() {
        momentsAdapter = new MomentsAdapter(getHostActivity());
        GridLayoutManager manager = new GridLayoutManager(getHostActivity(),4);
        momentsImages.setLayoutManager(manager);
        momentsImages.setAdapter(momentsAdapter);
        momentsAdapter.setListener(new MomentsAdapter.AddClickListener() {
            @Override public void onAddClick() {
                dialog.show(getHostActivity().getWindow().getDecorView());
            }
        });
    }

    /**
     * Only storage and camera are checked here, since the camera opens for images only.
     * selectedMedia is reset so the picker starts with nothing preselected, and the result comes
     * back as CHOOSE_REQUEST.
     */
    public void openCameraPicker() {
        if (!PermissionManager2.getInstance()
                .hasPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA})) {
            showToast(getString(R.string.toast_error_sd_camera_permission_denied));
        } else {
            selectedMedia = new ArrayList<>();
            PictureSelector.create(getHostActivity())
                    .openCamera(PictureMimeType.ofImage())
                    .theme(pictureStyle)
                    .maxSelectNum(9)
                    .minSelectNum(1)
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
                    .minimumCompressSize(100)
                    .forResult(PictureConfig.CHOOSE_REQUEST);


        }
    }

    /**
     * totalNum becomes the selection limit and selectType is the ofAll or ofImage value chosen by
     * the dialog listener.
     */
    public void openGalleryPicker(int totalNum  ,int selectType) {
        if (!PermissionManager2.getInstance()
                .hasPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO})) {
            showToast(getString(R.string.toast_error_sd_camera_record_permission_denied));
        } else {
            selectedMedia = new ArrayList<>();
            PictureSelector.create(getHostActivity())
                    .openGallery(selectType)
                    .theme(pictureStyle)// 主题样式设置
                    .maxSelectNum(totalNum)// 最大图片选择数量
                    .minSelectNum(1)// 最小选择数量
                    .imageSpanCount(4)// 每行显示个数
                    .maxSelectVideoNum(1)
                    .selectionMode(PictureConfig.MULTIPLE)// 多选
                    .previewImage(true)// 是否可预览图片
                    .previewVideo(true)// 是否可预览视频
                    .enablePreviewAudio(true) // 是否可播放音频
                    .isCamera(true)// 是否显示拍照按钮
                    .isZoomAnim(true)// 图片列表点击 缩放效果
                    .enableCrop(false)// 是否裁剪
                    .compress(true)// 是否压缩
                    .synOrAsy(true)//同步true或异步false 压缩
                    .compressSavePath(FileStorage.getDirectory(StorageType.TYPE_THUMB_IMAGE))
                    .glideOverride(160, 160)// glide 加载宽高
                    .withAspectRatio(1,1)// 裁剪比例
                    .hideBottomControls(true)// 是否隐藏uCrop工具栏
                    .isGif(false)// 是否显示gif图片
                    .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                    .circleDimmedLayer(false)// 是否圆形裁剪
                    .showCropFrame(false)// 是否显示裁剪矩形边框
                    .showCropGrid(true)// 是否显示裁剪矩形网格
                    .openClickSound(false)// 是否开启点击声音
                    .selectionMedia(selectedMedia)// 是否传入已选图片
                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                    .videoQuality(0)// 视频录制质量 0 or 1
                    .recordVideoSecond(300)//视频秒数录制
                    .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
        }
    }

    private int pictureStyle = R.style.picture_default_style;
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    @Override public void onRightTextClick(View view) {
        super.onRightTextClick(view);
        // Blank text is rejected unless the adapter holds at least two items; a null item list
        // also counts as empty.
        if (content.getText().toString().trim().length() == 0 && (momentsAdapter.getItems() == null || momentsAdapter.getItems().size() <= 1)) {
            showToast("请输入内容");
            return;
        }
        // && binds tighter than ||, so title "1" always passes, while "2" or "3" also need
        // non-null, non-empty subs; any other title fails.
        if (!(shuiKan.getTitle().equals("1") || (shuiKan.getTitle().equals("2") || shuiKan.getTitle().equals("3")) && subs != null && subs.size() > 0 )) {
            showToast("请设置查看权限");
            return;
        }

        // The dialog cannot be dismissed by back or an outside touch, only by its buttons.
        ConfirmDialog.ConfirmDialogBuilder builder = new ConfirmDialog.ConfirmDialogBuilder().setContext(getHostActivity()).setLayoutId(R.layout.dialog_simple_dianpin).setMessage("确定发布该信息？").setCancelText("取消").setConfirmText("确认").setListener(
                new ConfirmDialog.ConfirmDialogListener() {
                    @Override public void onNegativeClick(DialogInterface dialog) {
                        dialog.dismiss();
                    }

                    @Override public void onPositiveClick(DialogInterface dialog) {
                        showLoadingDialog();
                        // File work and upload run on a pool thread; every UI change inside is
                        // posted back with runOnUiThread, except in the upload catch block.
                        ThreadPoolManager.getInstance().submit(new Runnable() {
                            @Override public void run() {
                                String[] finalMedia = null;
                                // 获取相机文件
                                Map<String,String> fileToKeysMap = new HashMap<>();
                                List<HomeWorkImagesAdapter.ImageItem> itemList = momentsAdapter.getItems();
                                Map<String, File> imagesMap = new HashMap<>();
                                List<String> ossMedias = new ArrayList<String>();
                                // Counts new images. ossMedias gets their index as a placeholder
                                // and imagesMap gets "HomeWork" plus index+1. For a new image, a
                                // locked image and another new image, ossMedias becomes ["0",
                                // lockedPath, "1"] and imagesMap gets HomeWork1 and HomeWork2.
                                int nomaraId = 0;
                                Map<String,String> videoData = null;
                                for (int i = 0; i < itemList.size(); i++) {
                                    HomeWorkImagesAdapter.ImageItem item = itemList.get(i);
                                    if (item.getMediaType().equals(HomeWorkImagesAdapter.MediaType2.NOMERA)) {
                                        // Unlocked images are decoded, shrunk and saved again;
                                        // locked ones go to ossMedias by their path unchanged.
                                        if (!item.isLocked()) {
                                            Bitmap bitmap =
                                                    BitmapUtils.decodeFile(
                                                            item.getPath());

                                            // 压缩图片
                                            Bitmap compresedBitmap = BitmapUtils.compressToLimit(bitmap, 200);
                                            // Appending the index keeps two images saved in the
                                            // same millisecond from sharing a file name.
                                            String path = FileStorage.getFilePath(System.currentTimeMillis() + String.valueOf(nomaraId), StorageType.TYPE_IMAGE);
                                            ImageSaver.save(compresedBitmap,
                                                    path, true);
                                            if (bitmap != null) {
                                                bitmap.recycle();
                                            }
                                            imagesMap.put("HomeWork" + (nomaraId + 1), new File(path));
                                            ossMedias.add(String.valueOf(nomaraId));
                                            nomaraId++;
                                        } else if (item.isLocked()) {
                                            ossMedias.add(item.getPath());
                                        }
                                    } else if (item.getMediaType()
                                            .equals(HomeWorkImagesAdapter.MediaType2.VIDEO)) {
                                        if (item.getMediaType().equals(HomeWorkImagesAdapter.MediaType2.VIDEO)) {
                                            // The map is replaced for each video item, so only the
                                            // last video's data reaches the presenter.
                                            videoData = new HashMap<>();
                                            if (!item.isLocked()) {
                                                // 视频
                                                SendMomentsActivity.super.runOnUiThread(new Runnable() {
                                                    @Override public void run() {
                                                        showLoadingMessage("压缩中...");
                                                    }
                                                });
                                                Calendar c = Calendar.getInstance();
                                                // The compressed copy goes to a timestamped .mp4 in
                                                // the thumb video folder; this file is uploaded and
                                                // then deleted.
                                                String compressFileName = FileStorage.getFilePath(Long.toString(c.getTimeInMillis()) + ".mp4", StorageType.TYPE_THUMB_VIDEO);
                                                VideoController.getInstance().convertVideo(item
                                                        .getVideoPath(), compressFileName, 4, null);
                                                // The object key is the videos/moments folder plus a
                                                // key from the file name. It is used both as
                                                // videoData's url and as the map key pointing at the
                                                // local file.
                                                String name = UOSSFoldeType.buildFolderPath("videos", "moments") + UOSSFoldeType.buildObjectKey(compressFileName);
                                                videoData.put("url",name);
                                                videoData.put("duration",item.getCover());
                                                fileToKeysMap.put(name, compressFileName);

                                            } else if (item.isLocked()) {
                                                videoData.put("url",item.getVideoPath());
                                                videoData.put("duration",item.getCover());
                                            }
                                        }
                                    }
                                }
                                SendMomentsActivity.super.runOnUiThread(new Runnable() {
                                    @Override public void run() {
                                        showLoadingMessage("上传中...");
                                    }
                                });
                                try {
                                    // Only entries in fileToKeysMap are uploaded here, which means
                                    // new videos; images reach the presenter as files in
                                    // imagesMap.
                                    OssManager.getInstance().uploadFiles("solrolor-online",fileToKeysMap);
                                    // Local compressed files are deleted only after the whole
                                    // upload call returns without an exception.
                                    for (Map.Entry<String, String> entry : fileToKeysMap.entrySet()) {
                                        String keyFile = entry.getValue();
                                        if (keyFile != null) {
                                            File file = new File(keyFile);
                                            if (file.exists()) FileUtil.deleteFile(file);
                                        }
                                    }
                                } catch (OssException e) {
                                    // On upload failure the presenter is never called; the toast
                                    // and hideLoading run on the pool thread.
                                    e.printStackTrace();
                                    showToast(e.getMessage());
                                    hideLoading();
                                    return;
                                }
                                // finalMedia stays null when there are no image entries.
                                if (ossMedias != null && ossMedias.size() > 0) {
                                    finalMedia = new String[ossMedias.size()];
                                    ossMedias.toArray(finalMedia);
                                }
                                // Copies into local variables so the inner Runnable can use them.
                                String[] finalMedia1 = finalMedia;
                                Map<String, String> finalVideoData = videoData;
                                SendMomentsActivity.super.runOnUiThread(new Runnable() {
                                    @Override public void run() {
                                        ((SendMomentsPresenter) presenter).sendMoments(shuiKan.getTitle(), content.getText().toString(),
                                                subNames, subList.getTitle(), subNames,
                                                imagesMap, finalMedia1,
                                                finalVideoData);
                                    }
                                });
                            }
                        });
                    }

                    @Override public void onDismiss(DialogInterface dialogInterface) {
                        super.onDismiss(dialogInterface);
                    }
                }).setBackCancelable(false).setCanceledOnTouchOutside(false);
        ConfirmDialog dialog = builder.build();
        dialog.show();
    }

    /**
     * Starts as an empty item, so its title is whatever the default is until a visibility result
     * replaces it.
     */
    MomentsItem.SimpleMomentsItem subList = new MomentsItem.SimpleMomentsItem();
    @Override public void onRetry() {
        // Reports success, returns RESULT_OK to the caller that used start() with a request code,
        // and closes the screen.
        showToast("发送成功");
        setResult(RESULT_OK);
        finish();
    }
}
