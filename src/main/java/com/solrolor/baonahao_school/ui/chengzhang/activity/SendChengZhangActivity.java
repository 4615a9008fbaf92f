/*
 * Screen for writing a text entry with attached images and sending it. initViews reads the clue
 * id, builds a camera/gallery choice dialog and a 4-column image grid whose add tile opens that
 * dialog. Both pickers return through onActivityResult under request code 188, where the results
 * become ImageItems appended to the grid adapter. submit checks the text, then on a pool thread
 * compresses and uploads local images to OSS, and on the UI thread hands the text, clue id and
 * image keys to the presenter. hideRefresh is where the screen treats the send as done: it reports
 * success, sets RESULT_OK and closes.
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
import android.text.Editable;
import android.text.TextWatcher;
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
import com.solrolor.www.lib.listener.ClickThrottleListener;
import com.solrolor.www.lib.app.ThreadPoolManager;
import com.solrolor.www.lib.data.model.SelectModel;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.file.ImageSaver;
import com.solrolor.www.lib.tools.permission.PermissionCallback;
import com.solrolor.www.lib.tools.permission.PermissionManager2;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;
import com.solrolor.www.lib.tools.storage.FileStorage;
import com.solrolor.www.lib.tools.storage.StorageType;
import com.solrolor.www.lib.widget.dialog.SelectDialog;
import com.solrolor.www.lib.widget.dialog.SelectPopupWindow;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements ChengZhangRefreshView so the presenter has a view to report back to through
 * hideRefresh.
 */
public class SendChengZhangActivity extends BaseActivity implements ChengZhangRefreshView {
    @Bind(R.id.moments_images)
    RecyclerView momentsImages;
    @Bind(R.id.tvContent)
    EditText tvContent;
    @Bind(R.id.tvSend)
    TextView tvSend;
    /**
     * Despite its name, shows the live character count of tvContent as "(n/500)".
     */
    @Bind(R.id.tvMan)
    TextView tvMan;
    /**
     * Holds the grid's ImageItems. Its size sets the gallery limit, and submit reads its list to
     * decide what to upload.
     */
    MomentsAdapter momentsAdapter;
    SelectDialog<SelectModel> selectDialog;
    List<SelectModel> selectModels = new ArrayList<SelectModel>();
    private int themeStyle = R.style.picture_default_style;
    /**
     * Replaced with a new empty list before each picker opens, and with the picker's result in
     * onActivityResult.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Read from the "clue_id" extra and passed unchanged to submitArchive; it is null if the
     * activity was started without that extra.
     */
    String clueId;

    @Override
    protected BasePresenter createPresenter() {
        // Delegates to newPresenter, so the presenter is an ArchiveAddPresenter. submit casts the
        // presenter to that type, so an override of newPresenter must keep returning one.
        return newPresenter();
    }

    /**
     * The cast means context must be an Activity. The caller gets requestCode back, with RESULT_OK
     * only after a successful send.
     */
    public static void start(Context context, String clue_id, int requestCode) {
        Bundle args = new Bundle();
        args.putString("clue_id", clue_id);

        ActivityNavigator.getInstance().startActivityForResult((Activity) context, SendChengZhangActivity.class, args, requestCode);
    }

    protected ArchiveAddPresenter newPresenter() {
        return new ArchiveAddPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_send_cheng_zhang;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The key must match the one start writes into the Bundle.
        clueId = getIntent().getStringExtra("clue_id");

        // Permissions are only requested here, and setup continues without waiting for the answer;
        // each picker checks them again before it opens.
        if (!PermissionManager2.getInstance().hasPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.CAMERA", "android.permission.RECORD_AUDIO"})) {
            requestPermissions();
        }

        // Ids 0 and 1 are the values onItemSelected branches on.
        SelectModel selectModel = new SelectModel(0, "相机");
        SelectModel selectModel2 = new SelectModel(1, "从相册选择");
        selectModels.add(selectModel);
        selectModels.add(selectModel2);

        // The dialog is built before setupImageGrid because the grid's add listener shows it.
        selectDialog = new SelectDialog.Builder<SelectModel>(getHostActivity())
                .setModels(selectModels).setItemColor(ContextCompat.getColor(getHostActivity(), R.color.colorPrimary)).setCancelTextSize(14)
                .setItemTextSize(14).setTitle("图片选择").build();
        selectDialog.setListener(new SelectPopupWindow.SelectListener() {
            @Override
            public void onItemSelected(View view, SelectModel selectModel) {
                if (selectModel.getId() == 0) {
                    openCameraPicker();
                }
                if (selectModel.getId() == 1) {
                    // Caps the gallery at 10 minus the images already in the grid: with 3 there,
                    // up to 7 more can be picked.
                    openGalleryPicker(10 - momentsAdapter.getItems().size(), PictureMimeType.ofImage());
                }
            }

            @Override
            public void onCancel(View view) {

            }

            @Override
            public void onAction(View view, int i) {

            }
        });
        setupImageGrid();

        tvSend.setOnClickListener(new ClickThrottleListener() {
            @Override
            public void onSingleClick(View v) {
                submit();
            }
        });

        tvContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts every character, spaces included: 12 typed characters show "(12/500)".
                // The 500 is only written into the label here; nothing in this method limits the
                // input.
                int num = s.length();
                tvMan.setText("(" + num + "/" + 500 + ")");
            }
        });
    }

    /**
     * Success path: the toast, then RESULT_OK for the caller of start, then finish.
     */
    @Override
    public void hideRefresh() {
        showToast("发送成功");
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Whitespace-only text counts as empty: "   " trims to length 0, so nothing is sent.
     */
    private void submit() {
        if (tvContent.getText().toString().trim().length() == 0) {
            showToast("请输入内容");
            return;
        }
        // The dialog stays up through the background work. Here it is hidden only on upload
        // failure; the success path leaves the screen through hideRefresh.
        showLoadingDialog();
        // Decoding, compressing, saving and uploading are blocking work, so they run on a pool
        // thread.
        ThreadPoolManager.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                // uploadObjects maps each OSS key to its local temp file. urls keeps the grid's
                // order and mixes new keys with the stored paths of locked items.
                Map<String, String> uploadObjects = new HashMap<>();
                final List<HomeWorkImagesAdapter.ImageItem> items = momentsAdapter.getItems();
                final List<String> urls = new ArrayList<>();
                for (int i = 0; i < items.size(); i++) {
                    HomeWorkImagesAdapter.ImageItem imageItem = items.get(i);
                    // Only NOMERA items are sent; video items add nothing to urls or uploads.
                    if (imageItem.getMediaType().equals(HomeWorkImagesAdapter.MediaType2.NOMERA)) {
                        // An unlocked item is compressed, saved and uploaded. A locked item skips
                        // all of that, and its stored path goes into urls unchanged.
                        if (!imageItem.isLocked()) {
                            // Local image: shrink, save to a temp file and queue it for upload
                            Bitmap originalBitmap = BitmapUtils.decodeFile(imageItem.getPath());
                            Bitmap targetBitmap = BitmapUtils.compressToLimit(originalBitmap, 200);
                            // Appending the index i to the current time keeps file names distinct
                            // within one pass even when the clock has not moved between items.
                            String localPath = FileStorage.getFilePath(System.currentTimeMillis() + String.valueOf(i), StorageType.TYPE_IMAGE);
                            ImageSaver.save(targetBitmap, localPath, true);
                            // Only the decoded original is recycled here, after targetBitmap has
                            // been saved.
                            if (originalBitmap != null) {
                                originalBitmap.recycle();
                            }
                            // The object key is the folder for "images"/"trackRecord" followed by
                            // the temp file's name, and the same key goes into both uploadObjects
                            // and urls.
                            String key = UOSSFoldeType.getFolder("images", "trackRecord") + UOSSFoldeType.getFileName(localPath);
                            uploadObjects.put(key, localPath);
                            urls.add(key);
                        } else if (imageItem.isLocked()) {
                            urls.add(imageItem.getPath());
                        }
                    }
                }
                try {
                    // Every queued file goes in one call to the "solrolor-online" bucket. With
                    // only locked images the map is empty.
                    OssManager.getInstance().uploadFiles("solrolor-online", uploadObjects);
                } catch (OssException e) {
                    e.printStackTrace();
                    // On failure the message is shown, loading is hidden and the presenter is
                    // never called.
                    showToast(e.getMessage());
                    hideLoading();
                    return;
                }
                // The presenter call is posted to the UI thread. The text it sends is read again
                // at that moment, untrimmed.
                SendChengZhangActivity.super.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ((ArchiveAddPresenter) presenter).submitArchive(tvContent.getText().toString(), clueId, urls);
                    }
                });
            }
        });
    }

    private void setupImageGrid() {
        momentsAdapter = new MomentsAdapter(getHostActivity(), R.layout.item_chengzhang_sendimage);
        // Four images per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getHostActivity(), 4);
        momentsImages.setLayoutManager(gridLayoutManager);
        momentsImages.setAdapter(momentsAdapter);
        // Tapping the add tile opens the camera/gallery dialog anchored to the window's decor
        // view.
        momentsAdapter.setListener(new MomentsAdapter.AddClickListener() {
            @Override
            public void onAddClick() {
                selectDialog.show(getHostActivity().getWindow().getDecorView());
            }
        });
    }

    /**
     * Shares request code 188 with openCameraPicker, and both are handled in onActivityResult.
     * Resetting selectedMedia opens the picker with nothing preselected.
     */
    public void openGalleryPicker(int maxSelectNum, int chooseMode) {
        // The gallery requires RECORD_AUDIO as well as storage and camera, even when chooseMode is
        // image-only.
        if (!PermissionManager2.getInstance().hasPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.CAMERA", "android.permission.RECORD_AUDIO"})) {
            showToast(getString(R.string.toast_error_sd_camera_record_permission_denied));
            return;
        }
        selectedMedia = new ArrayList<>();
        // chooseMode comes from the caller, here PictureMimeType.ofImage(). Picked images are
        // compressed into the thumbnail directory, with a minimum compress size of 100.
        PictureSelector.create(getHostActivity())
                .openGallery(chooseMode)
                .theme(themeStyle)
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
                .minimumCompressSize(100)
                .videoQuality(0)
                .recordVideoSecond(5 * 60)
                .forResult(188);
    }

    /**
     * Needs only storage and camera, and returns under the same request code 188 as the gallery,
     * so onActivityResult handles both alike.
     */
    public void openCameraPicker() {
        if (!PermissionManager2.getInstance().hasPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.CAMERA"})) {
            showToast(getString(R.string.toast_error_sd_camera_permission_denied));
            return;
        }
        selectedMedia = new ArrayList<>();
        PictureSelector.create(getHostActivity())
                .openCamera(PictureMimeType.ofImage())
                .theme(themeStyle)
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
                .forResult(188);
    }

    /**
     * A grant does nothing more and a denial only shows a toast; the screen stays usable, and the
     * pickers refuse to open until the permissions exist.
     */
    private void requestPermissions() {
        PermissionManager2.getInstance().requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.CAMERA", "android.permission.RECORD_AUDIO"},
                new PermissionCallback() {
                    @Override
                    public void onGranted() {
                    }

                    @Override
                    public void onDenied(String permissionInfo) {
                        showToast(getString(R.string.toast_error_sd_camera_record_permission_denied));
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picker results are ignored, and the grid is left as it was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    selectedMedia = PictureSelector.obtainMultipleResult(data);
                    List<HomeWorkImagesAdapter.ImageItem> imageItems = new ArrayList<>();
                    for (LocalMedia media : selectedMedia) {
                        int type = PictureMimeType.isPictureType(media.getPictureType());
                        // Prefer the cropped file, then the compressed one, else the original
                        String path = media.getPath();
                        // A cropped but uncompressed file uses the cut path. Any compressed file
                        // uses the compress path, so one both cropped and compressed gets the
                        // compress path; otherwise the original path stays.
                        if (media.isCut() && !media.isCompressed()) {
                            path = media.getCutPath();
                        } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                            path = media.getCompressPath();
                        }
                        if (media.isCompressed()) {
                            // Logs the compressed size in whole KB: a 307200-byte file logs
                            // "300k".
                            Log.i("compress image result:", new File(media.getCompressPath()).length() / 1024 + "k");
                            Log.i("压缩地址::", media.getCompressPath());
                        }
                        Log.i("原图地址::", media.getPath());
                        if (media.isCut()) {
                            Log.i("裁剪地址::", media.getCutPath());
                        }
                        long duration = media.getDuration();
                        HomeWorkImagesAdapter.ImageItem imageItem = null;
                        // isPictureType's result is compared with TYPE_VIDEO; any other type
                        // becomes a NOMERA image item.
                        if (type == PictureConfig.TYPE_VIDEO) {
                            imageItem = new HomeWorkImagesAdapter.ImageItem(path, HomeWorkImagesAdapter.MediaType2.VIDEO);
                            imageItem.setVideoPath(media.getPath());
                            // The thumbnail field holds duration text with ':' replaced by "'"
                            // plus a trailing "''": "01:05" becomes "01'05''".
                            imageItem.setThumbnailPath(DateUtils.timeParse(duration).replace(":", "'") + "''");
                            // Cover holds the duration divided by 1000 as a string: 65000 gives
                            // "65".
                            imageItem.setCover(String.valueOf(duration / (1000)));
                        } else {
                            imageItem = new HomeWorkImagesAdapter.ImageItem(path, HomeWorkImagesAdapter.MediaType2.NOMERA);
                        }
                        imageItems.add(imageItem);
                    }
                    // New items are appended, so repeated picks add up in the grid and shrink the
                    // next gallery limit.
                    momentsAdapter.addItems(imageItems);
                    break;
            }
        }
    }
}
