/*
 * Drives the review screen. initViews reads the launch extras and asks the presenter for either
 * the lesson's label list (edit mode) or a saved review (view mode); the presenter answers through
 * showLabelDetail, showStudentLabelDetail or showEmptyPage. Pictures and videos come from a picker
 * dialog, return in onActivityResult and are kept in imageAdapter. Pressing commit runs a pool
 * thread that compresses new media and uploads the video through OssManager, then, back on the UI
 * thread, hands score, text, label ids, video and image files to the presenter. The editing flag
 * is written only by setEditable and is read by the keyboard listener, the empty-page refresh and
 * the title's right button.
 */
package com.solrolor.baonahao_school.ui.evaluate.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;

import com.alipay.euler.andfix.util.FileUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DateUtils;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.GetLabelDetailResponse;
import com.solrolor.baonahao_school.data.model.response.GetStudentLabelDetailResponse;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.evaluate.adapter.DianPingContentImageAdapter;
import com.solrolor.baonahao_school.ui.evaluate.adapter.DianPingContentSelectAdapter;
import com.solrolor.baonahao_school.ui.evaluate.presenter.LabelEvaluatePresenter;
import com.solrolor.baonahao_school.ui.evaluate.view.LabelDetailView;
import com.solrolor.baonahao_school.ui.homework.adapter.HomeWorkImagesAdapter;
import com.solrolor.baonahao_school.utils.BitmapUtils;
import com.solrolor.baonahao_school.utils.ViewAnimUtils;
import com.solrolor.baonahao_school.utils.oss.OssException;
import com.solrolor.baonahao_school.utils.oss.OssManager;
import com.solrolor.baonahao_school.utils.oss.UOSSFoldeType;
import com.solrolor.baonahao_school.utils.videocompress.VideoController;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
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
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Screen for writing or viewing a lesson review: a star rating shown as a 0–100 score, a comment,
 * selectable labels, and up to one video plus images. It works for one student or for a batch of
 * students. Every presenter call casts to LabelEvaluatePresenter, so the presenter from newPresenter
 * must be of that type.
 */
public class DianPingContentActivity extends BaseActivity implements LabelDetailView {

    @Bind(R.id.pingyuTitle)
    TextView pingyuTitle;
    @Bind(R.id.fenshu)
    TextView fenshu;
    @Bind(R.id.content)
    EditText content;
    @Bind(R.id.commit)
    TextView commit;
    @Bind(R.id.pingfen)
    RatingBar pingfen;
    @Bind(R.id.pingfenTitle)
    TextView pingfenTitle;
    @Bind(R.id.scrollView)
    ScrollView scrollView;
    @Bind(R.id.content_hite)
    TextView content_hite;
    @Bind(R.id.content_frame)
    FrameLayout content_frame;
    @Bind(R.id.dianping_images)
    RecyclerView dianping_images;
    @Bind(R.id.dianpingContent)
    RecyclerView dianpingContent;
    @Bind(R.id.emptyPage)
    EmptyPageLayout emptyPage;

    /**
     * Current mode of the screen. The keyboard listener reads it to decide whether commit may
     * reappear, and the empty-page refresh passes it to the presenter.
     */
    private boolean editing;
    /**
     * studentName becomes the title bar text; it is passed through unchanged by both start
     * methods.
     */
    String lessonsId, studentName;
    String studentId = null, classType = null, openDate = null;
    /**
     * Value of the edit extra; startForStudents always sets it true.
     */
    boolean edit = false;
    /**
     * Filled only in batch mode (students true), where studentId stays null; in single mode this
     * list stays null instead.
     */
    List<String> studentIds;
    boolean students;

    /**
     * Opens the screen for one student and waits for a result under actionCode. context is cast to
     * Activity, so passing any other Context throws a ClassCastException. With edit false, the
     * saved review is shown read-only first.
     */
    public static void startForSelf(Context context, String lessonsId, String student_id, String studentName, String class_type, String open_date, boolean edit, int actionCode) {
        Bundle extras = new Bundle();
        extras.putString("lessons_id", lessonsId);
        extras.putString("student_id", student_id);
        extras.putString("studentName", studentName);
        extras.putBoolean("students", false);
        extras.putString("class_type", class_type);
        extras.putString("open_date", open_date);
        extras.putBoolean("edit", edit);
        ActivityNavigator.getInstance().startActivityForResult((Activity) context, DianPingContentActivity.class, extras, actionCode);
    }

    /**
     * Batch variant: studentIds travels as a Serializable extra, so the list passed in must be
     * serializable at runtime. edit is forced to true, so a batch always opens in edit mode.
     */
    public static void startForStudents(Context context, String lessonsId, List<String> studentIds, String studentName, String class_type, String open_date, int actionCode) {
        Bundle extras = new Bundle();
        extras.putString("lessons_id", lessonsId);
        extras.putSerializable("student_ids", (Serializable) studentIds);
        extras.putString("studentName", studentName);
        extras.putBoolean("students", true);
        extras.putString("class_type", class_type);
        extras.putString("open_date", open_date);
        extras.putBoolean("edit", true);
        ActivityNavigator.getInstance().startActivityForResult((Activity) context, DianPingContentActivity.class, extras, actionCode);
    }


    /**
     * The base class keeps this object in presenter, and every presenter call in this class casts
     * it to LabelEvaluatePresenter.
     */
    @Override
    protected BasePresenter newPresenter() {
        return createEvaluatePresenter();
    }

    /**
     * Override point for subclasses; whatever it returns must still be a LabelEvaluatePresenter,
     * or the casts in this class fail.
     */
    protected LabelEvaluatePresenter createEvaluatePresenter() {
        return new LabelEvaluatePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dian_ping_content;
    }

    /**
     * The right title text is hidden while editing, so a tap here only turns a read-only review
     * into edit mode. Nothing in this handler switches back to read-only.
     */
    @Override
    public void onRightTextClick(View view) {
        if (!editing) {
            setEditable(true);
        }
    }

    String evaluationId = null;
    String ratingScore = null;
    /**
     * Rating sent on commit as star-count text, for example "3.5". It is null while the bar reads
     * zero, so a review with no stars submits a null score.
     */
    String scoreText = null;
    String remarkText = null;

    @Override
    protected void initViews() {
        super.initViews();

        // The keys read here match those written by startForStudents and startForSelf.
        lessonsId = getIntent().getStringExtra("lessons_id");
        studentName = getIntent().getStringExtra("studentName");
        classType = getIntent().getStringExtra("class_type");
        openDate = getIntent().getStringExtra("open_date");
        students = getIntent().getBooleanExtra("students", false);

        edit = getIntent().getBooleanExtra("edit", false);
        // This is a local copy of the edit extra, not the field. It chooses which detail to load
        // and is then handed to setEditable, which is what sets the field.
        boolean editing = edit;
        // The mode extra decides which student extra exists: batch launches carry student_ids,
        // single launches carry student_id.
        if (students) {
            studentIds = (List<String>) getIntent().getSerializableExtra("student_ids");
        } else {
            studentId = getIntent().getStringExtra("student_id");
        }
        titleBar.setTitle(studentName);

        // Must run before setEditable, because setEditable reads the imageAdapter created here.
        initImageSelection();
        // Edit mode loads the lesson's selectable labels; view mode loads this student's saved
        // review for the given open date.
        if (editing) {
            ((LabelEvaluatePresenter) presenter).loadLessonLabelDetail(lessonsId, classType);
        } else {
            ((LabelEvaluatePresenter) presenter).loadStudentLabelDetail(lessonsId, classType, openDate, studentId);
        }
        pingfen.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // The bar's current stars become scoreText. For example, 3.5 stars gives "3.5",
                // and 0 stars clears scoreText to null.
                float _rating = ratingBar.getRating();
                if (_rating > 0) {
                    scoreText = String.valueOf(_rating);
                } else {
                    scoreText = null;
                }
                // The shown score is stars times 20, truncated to an int: 3.5 stars gives 70,
                // displayed as 70分.
                int _score = (int) (_rating * 20);
                fenshu.setText(String.valueOf(_score) + "分");
            }
        });

        // Applies the mode's visibility and enabled state; in edit mode setEditable itself also
        // calls loadLessonLabelDetail.
        setEditable(editing);

        // Registered once here and removed in onDestroy.
        registerKeyboardListener();

        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The loading dialog stays up across the background work; the worker changes its
                // message twice through runOnUiThread.
                showLoadingDialog();

                // Decoding, compressing and uploading run off the UI thread; anything touching
                // views or the presenter is posted back with runOnUiThread.
                ThreadPoolManager.getInstance().submit(new Runnable() {
                    @Override
                    public void run() {
                        // files maps each remote object key to a local path to upload. image_files
                        // maps the names HomeWork1, HomeWork2 and so on to newly compressed
                        // images. attaches keeps the images in display order, holding either the
                        // index of a new image or the path of an existing one.
                        Map<String, String> files = new HashMap<>();
                        List<HomeWorkImagesAdapter.ImageItem> images = imageAdapter.getImages();
                        final Map<String, File> image_files = new HashMap<>();
                        List<String> attaches = new ArrayList<>();
                        int count = 0;
                        Map<String, String> video = null;

                        // Walks the adapter's items in order and skips any item whose type is
                        // neither NOMERA nor VIDEO. Example: new, existing with path U, new gives
                        // attaches ["0", U, "1"], with HomeWork1 and HomeWork2 in image_files.
                        for (int i = 0; i < images.size(); i++) {
                            HomeWorkImagesAdapter.ImageItem imageItem = images.get(i);
                            if (imageItem.getMediaType().equals(HomeWorkImagesAdapter.MediaType2.NOMERA)) {
                                // An unlocked item is a local pick. It is decoded, compressed with
                                // compressToLimit and saved under the current time plus count, so
                                // two saves within the same millisecond still get different names.
                                if (!imageItem.isLocked()) {
                                    Bitmap bm = BitmapUtils.decodeFile(imageItem.getPath());
                                    Bitmap bitmap = BitmapUtils.compressToLimit(bm, 200);
                                    String path = FileStorage.getFilePath(System.currentTimeMillis() + String.valueOf(count), StorageType.TYPE_IMAGE);
                                    ImageSaver.saveBitmap(bitmap, path, true);
                                    if (bm != null) {
                                        bm.recycle();
                                    }
                                    image_files.put("HomeWork" + (count + 1), new File(path));
                                    attaches.add(String.valueOf(count));
                                    count++;
                                } else {
                                    // A locked item is not re-encoded; only its path is passed on
                                    // in attaches.
                                    if (imageItem.isLocked()) {
                                        attaches.add(imageItem.getPath());
                                    }
                                }
                            } else if (imageItem.getMediaType().equals(HomeWorkImagesAdapter.MediaType2.VIDEO)) {
                                if (imageItem.getMediaType().equals(HomeWorkImagesAdapter.MediaType2.VIDEO)) {
                                    // A new map is made for each video item, so if the list held
                                    // more than one video, only the last one would reach the
                                    // submission.
                                    video = new HashMap<String, String>();
                                    if (!imageItem.isLocked()) {
                                        DianPingContentActivity.this.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                showLoadingMessage("压缩中...");
                                            }
                                        });
                                        // The compressed copy gets a timestamp name in the video
                                        // thumbnail storage folder; the upload below expects the
                                        // file at rename.
                                        String videoName = Calendar.getInstance().getTimeInMillis() + ".mp4";
                                        String rename = FileStorage.getFilePath(videoName, StorageType.TYPE_THUMB_VIDEO);
                                        VideoController.getInstance().compressVideo(imageItem.getVideoPath(), rename, 4, null);
                                        // The object key is the folder path plus a key built from
                                        // the local file. The same key is the url sent with the
                                        // review and the key under which the compressed file is
                                        // uploaded.
                                        String url = UOSSFoldeType.buildFolderPath("videos", "dianping") + UOSSFoldeType.buildObjectKey(rename);
                                        video.put("url", url);
                                        // cover holds the duration in whole seconds, set in
                                        // onActivityResult or from the saved review.
                                        video.put("duration", imageItem.getCover());
                                        files.put(url, rename);
                                    } else {
                                        if (imageItem.isLocked()) {
                                            video.put("url", imageItem.getVideoPath());
                                            video.put("duration", imageItem.getCover());
                                        }
                                    }
                                }
                            }
                        }

                        // Shown before the upload call, which runs whether or not files has
                        // entries.
                        DianPingContentActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showLoadingMessage("上传中...");
                            }
                        });

                        // On success, each local file listed in files is deleted if it still
                        // exists. On OssException the worker shows the message, hides the loading
                        // dialog and stops, so nothing is submitted.
                        try {
                            OssManager.getInstance().uploadFiles("example-bucket", files);
                            for (Map.Entry<String, String> entry : files.entrySet()) {
                                String value = entry.getValue();
                                if (value != null) {
                                    File file = new File(value);
                                    if (file != null && file.exists()) {
                                        FileUtil.deleteFile(file);
                                    }
                                }
                            }
                        } catch (OssException e) {
                            e.printStackTrace();
                            //上传失败，提示用户
                            showToast(e.getMessage());
                            hideLoading();
                            return;
                        }

                        // strings stays null when attaches is empty, so a review without images
                        // sends null rather than an empty array.
                        String[] strings = null;
                        if (attaches != null && attaches.size() > 0) {
                            strings = new String[attaches.size()];
                            attaches.toArray(strings);
                        }

                        // Final copies, so the UI-thread runnable can capture them.
                        final Map<String, String> finalVideo = video;
                        final String[] finalStrings = strings;
                        DianPingContentActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Each label item carries its chosen ids as one comma-separated
                                // string: "3,7" adds both 3 and 7, and an item with null ids adds
                                // nothing.
                                List<GetLabelDetailResponse.Result.ResultList> items = selectAdapter.getItems();
                                List<String> adjective_ids = new ArrayList<String>();
                                for (GetLabelDetailResponse.Result.ResultList item : items) {
                                    String ids = item.ids;
                                    if (ids != null) {
                                        String[] array = ids.split(",");
                                        adjective_ids.addAll(Arrays.asList(array));
                                    }
                                }
                                // Batch mode passes studentIds and single mode passes studentId;
                                // every other argument is the same.
                                if (students) {
                                    ((LabelEvaluatePresenter) presenter).submitEvaluationForStudents(studentIds, lessonsId, classType, openDate, scoreText, content.getText().toString(), adjective_ids, finalVideo, image_files, finalStrings);
                                } else {
                                    ((LabelEvaluatePresenter) presenter).submitEvaluation(studentId, lessonsId, classType, openDate, scoreText, content.getText().toString(), adjective_ids, finalVideo, image_files, finalStrings);
                                }

                            }
                        });

                    }
                });
            }
        });

        initEmptyPageRefresh();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful picks are handled; a cancelled picker leaves the image list as it was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    selectedMedia = PictureSelector.obtainMultipleResult(data);
                    String path;
                    List<HomeWorkImagesAdapter.ImageItem> imageItems = new ArrayList<HomeWorkImagesAdapter.ImageItem>();
                    for (LocalMedia media : selectedMedia) {
                        media.getMimeType();
                        // Uses the file the picker produced last: a cropped-only file uses the
                        // crop path, any compressed file uses the compress path, and otherwise the
                        // original path is used.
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

                        // isPictureType maps the picture type to a PictureConfig constant, which
                        // decides between a video item and a plain image item.
                        int mediaMimeType = PictureMimeType.isPictureType(media.getPictureType());
                        if (media.isCut()) {
                            Log.i("裁剪地址::", media.getCutPath());
                        }

                        long duration = media.getDuration();

                        HomeWorkImagesAdapter.ImageItem imageItem;
                        if (mediaMimeType == PictureConfig.TYPE_VIDEO) {
                            // For a video, path becomes the shown image while videoPath keeps the
                            // original file for compression on commit. thumbnailPath gets the
                            // duration text with colons turned into quote marks (01:05 becomes
                            // 01'05''), and cover gets whole seconds (65000 ms gives "65").
                            imageItem = new HomeWorkImagesAdapter.ImageItem(path, HomeWorkImagesAdapter.MediaType2.VIDEO);
                            imageItem.setVideoPath(media.getPath());
                            imageItem.setThumbnailPath(DateUtils.timeParse(duration).replace(":", "'") + "''");
                            imageItem.setCover(String.valueOf(duration / 1000));
                        } else {
                            imageItem = new HomeWorkImagesAdapter.ImageItem(path, HomeWorkImagesAdapter.MediaType2.NOMERA);
                        }

                        imageItems.add(imageItem);
                    }

                    // New picks are added to the items the adapter already holds.
                    imageAdapter.addImages(imageItems);
                    break;
            }
        }
    }

    // 选择图片与视频
    private SelectDialog<SelectModel> pickerDialog;
    /**
     * The two picker choices: id 0 opens the camera and id 1 opens the gallery, matched in
     * onItemSelected.
     */
    List<SelectModel> selectModels = new ArrayList<>();
    private int pictureTheme = R.style.picture_default_style;
    /**
     * Passed to the picker as already-selected media and reset to an empty list before each picker
     * call.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    DianPingContentImageAdapter imageAdapter;

    private void initImageSelection() {

        // Asks up front for storage, camera and microphone access. Each picker checks again and
        // only shows a toast if access is still missing.
        if (!PermissionManager2.getInstance().hasPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO})) {
            requestPermissions();
        }

        SelectModel camera = new SelectModel(0, "相机");
        SelectModel gallery = new SelectModel(1, "从相册选择");
        selectModels.add(camera);
        selectModels.add(gallery);
        pickerDialog = new SelectDialog
                .Builder<>(getHostActivity())
                .setModels(selectModels)
                .setItemColor(ContextCompat.getColor(getHostActivity(), R.color.colorPrimary))
                .setItemTextSize(14)
                .setCancelTextSize(14)
                .setTitle("图片选择")
                .build();
        pickerDialog.setListener(new SelectPopupWindow.SelectListener() {

            @Override
            public void onItemSelected(View view, SelectModel model) {
                if (model.getId() == 0) {
                    DianPingContentActivity.this.openCameraPicker();
                }
                // Only one video is allowed: if the list already holds a video, the gallery offers
                // images only. The limit is 10 minus the items present, so with 3 items the
                // gallery allows 7 more.
                if (model.getId() == 1) {
                    int type = PictureMimeType.ofAll();
                    List<HomeWorkImagesAdapter.ImageItem> images = imageAdapter.getImages();
                    for (HomeWorkImagesAdapter.ImageItem item : images) {
                        if (item.mediaType.equals(HomeWorkImagesAdapter.MediaType2.VIDEO)) {
                            type = PictureMimeType.ofImage();
                            break;
                        }
                    }

                    DianPingContentActivity.this.openGalleryPicker(10  - imageAdapter.getImages().size(), type);
                }
            }

            @Override
            public void onAction(View view, int pos) {

            }

            @Override
            public void onCancel(View view) {

            }
        });

        imageAdapter = new DianPingContentImageAdapter(getHostActivity());
        // Four images per row.
        GridLayoutManager imagesLayoutManager = new GridLayoutManager(getHostActivity(), 4);
        dianping_images.setLayoutManager(imagesLayoutManager);
        dianping_images.setAdapter(imageAdapter);
        // Tapping the adapter's add slot opens the camera-or-gallery choice over the window's
        // decor view.
        imageAdapter.setAddListener(new DianPingContentImageAdapter.OnAddClickListener() {
            @Override
            public void onAddClick() {
                pickerDialog.show(getHostActivity().getWindow().getDecorView());
            }
        });
    }

    /**
     * Needs only storage and camera access. The photo comes back through onActivityResult under
     * CHOOSE_REQUEST, like gallery picks.
     */
    public void openCameraPicker() {
        if (!PermissionManager2.getInstance().hasPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA})) {
            showToast(getString(R.string.toast_error_sd_camera_permission_denied));
        } else {
            selectedMedia = new ArrayList<>();
            PictureSelector.create(getHostActivity())
                    .openCamera(PictureMimeType.ofImage())
                    .theme(pictureTheme)
                    .maxSelectNum(9)
                    .minSelectNum(1)
                    .maxSelectVideoNum(1)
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
     * count caps how many items can be picked and type limits the kinds offered; both come from
     * the gallery choice in the dialog. At most one video can be chosen, and recording from the
     * gallery is capped at 300 seconds.
     */
    public void openGalleryPicker(int count, int type) {
        if (!PermissionManager2.getInstance().hasPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO})) {
            showToast(getString(R.string.toast_error_sd_camera_record_permission_denied));
        } else {
            selectedMedia = new ArrayList<>();
            PictureSelector.create(getHostActivity())
                    .openGallery(type)
                    .theme(pictureTheme)
                    .maxSelectNum(count) // 最大图片选择数量 int
                    .minSelectNum(1) // 最小选择数量 int
                    .imageSpanCount(4) // 每行显示个数 int
                    .maxSelectVideoNum(1)
                    .selectionMode(PictureConfig.MULTIPLE) // 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                    .previewImage(true) // 是否可预览图片 true or false
                    .previewVideo(true) // 是否可预览视频 true or false
                    .enablePreviewAudio(true) // 是否可播放音频 true or false
                    .isCamera(true) // 是否显示拍照按钮 true or false
                    .isZoomAnim(true) // 图片列表点击 缩放效果 默认true
                    .enableCrop(false) // 是否裁剪 true or false
                    .compress(true) // 是否压缩 true or false
                    .synOrAsy(true) //同步true或异步false 压缩 默认同步
                    .compressSavePath(FileStorage.getDirPath(StorageType.TYPE_THUMB_IMAGE))
                    .glideOverride(160, 160) // int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                    .withAspectRatio(1, 1) // int 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                    .hideBottomControls(true) // 是否显示uCrop工具栏，默认不显示 true or false
                    .isGif(false) // 是否显示gif图片 true or false
                    .freeStyleCropEnabled(true) // 裁剪框是否可拖拽 true or false
                    .circleDimmedLayer(false) // 是否圆形裁剪 true or false
                    .showCropFrame(false) // 是否显示裁剪矩形边框 圆形裁剪时建议设为false   true or false
                    .showCropGrid(true) // 是否显示裁剪矩形网格 圆形裁剪时建议设为false    true or false
                    .openClickSound(false) // 是否开启点击声音 true or false
                    .selectionMedia(selectedMedia)// 是否传入已选图片   List<LocalMedia> list
                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                    .videoQuality(0)// 视频录制质量 0 or 1 int
                    .recordVideoSecond(300)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }
    }

    /**
     * Granting needs no action because each picker rechecks permissions when opened; a denial only
     * shows a toast.
     */
    private void requestPermissions() {
        PermissionManager2.getInstance().requestPermissions(this,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO},
                new PermissionCallback() {
                    @Override
                    public void onGranted() {
                    }

                    @Override
                    public void onDenied(String permission) {
                        showToast(getString(R.string.toast_error_sd_camera_record_permission_denied));
                    }
                });
    }

    /**
     * Kept so onDestroy can remove the same listener instance that was added.
     */
    private ViewTreeObserver.OnGlobalLayoutListener keyboardListener = null;
    /**
     * Last keyboard state seen; commit is changed only when this state flips, not on every layout
     * pass.
     */
    private boolean keyboardVisible = false;

    public void registerKeyboardListener() {
        final View decorView = getWindow().getDecorView();

        keyboardListener = new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {

                Rect r = new Rect();
                decorView.getWindowVisibleDisplayFrame(r);

                //计算出可见屏幕的高度
                int displayHight = r.bottom - r.top;
                //获得屏幕整体的高度
                int hight = decorView.getHeight();
                //可见高度占整体高度的比例，低于0.8视为键盘弹出
                double hidePercent = (double) displayHight / hight;
                boolean keyboardShown;
                // Example: a 1920 px decor view with a 1100 px visible frame gives about 0.57,
                // below 0.8, so the keyboard counts as shown.
                if (hidePercent < 0.800) {
                    keyboardShown = true;
                } else {
                    keyboardShown = false;
                }

                // When the keyboard closes, commit reappears only in edit mode. When it opens,
                // commit is hidden through the handler, which runs the change after this layout
                // pass.
                if (keyboardShown != keyboardVisible) {
                    if (!keyboardShown) {
                        if (editing) {
                            commit.setVisibility(View.VISIBLE);
                            commit.setAnimation(ViewAnimUtils.showAnimation());
                        }
                    }
                    if (keyboardShown) {
                        getHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                commit.setVisibility(View.GONE);
                                commit.setAnimation(ViewAnimUtils.hideAnimation());
                            }
                        });
                    }
                }

                keyboardVisible = keyboardShown;

            }
        };
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(keyboardListener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (keyboardListener != null) {
            View decorView = getWindow().getDecorView();
            // removeOnGlobalLayoutListener exists from API 16 (Jelly Bean) on; older devices use
            // the earlier removeGlobalOnLayoutListener name.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                decorView.getViewTreeObserver().removeOnGlobalLayoutListener(keyboardListener);
            } else {
                decorView.getViewTreeObserver().removeGlobalOnLayoutListener(keyboardListener);
            }
        }
    }

    private void initEmptyPageRefresh() {
        // Retrying from the empty page asks the presenter for the detail that matches the current
        // editing value.
        emptyPage.setOnRefreshDelegate(new EmptyPageLayout.OnRefreshDelegate() {
            @Override
            public void onRefresh() {
                ((LabelEvaluatePresenter) presenter).loadLabelDetail(editing);
            }
        });
    }

    /**
     * The only method that writes editing. It switches the comment field, rating bar, commit
     * button, hint, background and right title text together.
     */
    private void setEditable(boolean editable) {
        editing = editable;
        if (editable) {
            titleBar.getRightText().setVisibility(View.GONE);
            content.setEnabled(true);
            pingfen.setIsIndicator(false);
            commit.setVisibility(View.VISIBLE);

            content.setHint("请输入您的点评");
            // Moves the cursor to the end of any text already loaded.
            content.setSelection(content.length());
            content_hite.setVisibility(View.VISIBLE);
            content_frame.setBackgroundColor(Color.parseColor("#F0EFF5"));

            ((LabelEvaluatePresenter) presenter).loadLessonLabelDetail(lessonsId, classType);

            // Enables every item so it can be changed. The adapter is refreshed with replaceImages
            // when the list already has an ADD item, and with setImages otherwise.
            boolean needAdd = false;
            List<HomeWorkImagesAdapter.ImageItem> images = imageAdapter.getImages();
            for (HomeWorkImagesAdapter.ImageItem item : images) {
                item.setEnabled(true);
                if (item.mediaType.equals(HomeWorkImagesAdapter.MediaType2.ADD)) {
                    needAdd = true;
                }
            }

            if (needAdd) {
                imageAdapter.replaceImages(images);
            } else {
                imageAdapter.setImages(images);
            }


        } else {
            // In read-only mode, the right title text becomes the way back into editing, and the
            // rating bar only displays.
            titleBar.getRightText().setVisibility(View.VISIBLE);
            content.setHint("");
            content.setEnabled(false);
            pingfen.setIsIndicator(true);
            commit.setVisibility(View.GONE);

            content_hite.setVisibility(View.GONE);
            content_frame.setBackgroundColor(Color.TRANSPARENT);
        }

    }

    /**
     * Called by the presenter when loading fails or returns nothing. It hides the form, commit and
     * the edit entry, so nothing can be submitted from an empty page.
     */
    @Override
    public void showEmptyPage(EmptyPageLayout.EmptyType emptyType) {
        emptyPage.setVisibility(View.VISIBLE);

        titleBar.getRightText().setVisibility(View.GONE);

        scrollView.setVisibility(View.GONE);
        commit.setVisibility(View.GONE);

        // Only these two types are mapped; any other value leaves the layout's current type
        // unchanged.
        switch (emptyType) {
            case NetworkError:
                emptyPage.setEmptyType(EmptyPageLayout.EmptyType.NetworkError);
                break;
            case EmptyData:
                emptyPage.setEmptyType(EmptyPageLayout.EmptyType.EmptyData);
                break;
        }
    }

    /**
     * Recreated by each show call. Commit reads label ids from it, so a label or review load must
     * have finished before commit is pressed.
     */
    DianPingContentSelectAdapter selectAdapter = null;

    @Override
    public void showLabelDetail(GetLabelDetailResponse.Result labels) {
        emptyPage.setVisibility(View.GONE);
        scrollView.setVisibility(View.VISIBLE);

        selectAdapter = new DianPingContentSelectAdapter(this);
        dianpingContent.setLayoutManager(new LinearLayoutManager(this));
        dianpingContent.setAdapter(selectAdapter);

        // Lesson labels are all marked checked here; a saved review's labels are set to unchecked
        // in showStudentLabelDetail.
        List<GetLabelDetailResponse.Result.ResultList> lists = labels.list;
        for (GetLabelDetailResponse.Result.ResultList list : lists) {
            list.checked = true;
        }
        selectAdapter.setItems(lists);


    }

    /**
     * Fills the screen from a saved review. label.score.value must be numeric text, because
     * Float.parseFloat throws on null or other text.
     */
    @Override
    public void showStudentLabelDetail(GetStudentLabelDetailResponse.Result label) {

        pingyuTitle.setText(label.class_evaluation.name);
        content.setText(label.class_evaluation.value);

        // A saved "4.5" sets 4.5 stars and shows 90分. setRating also fires the listener from
        // initViews, so scoreText becomes "4.5" as well.
        Float score = Float.parseFloat(label.score.value);
        pingfen.setRating(score);
        int points = (int) (score * 20);
        fenshu.setText(String.valueOf(points) + "分");

        emptyPage.setVisibility(View.GONE);
        scrollView.setVisibility(View.VISIBLE);

        List<GetLabelDetailResponse.Result.ResultList> lists = label.list;
        for (GetLabelDetailResponse.Result.ResultList list : lists) {
            list.checked = false;
        }
        selectAdapter = new DianPingContentSelectAdapter(this);
        dianpingContent.setLayoutManager(new LinearLayoutManager(this));
        dianpingContent.setAdapter(selectAdapter);
        selectAdapter.setItems(lists);

        List<HomeWorkImagesAdapter.ImageItem> imageItems = new ArrayList<HomeWorkImagesAdapter.ImageItem>();

        // The video goes first and is shown by the snapshot URL from OssManager. Its duration
        // arrives in seconds and is multiplied by 1000 for timeParse, while cover keeps the
        // seconds for a later commit.
        if (label.video != null) {
            HomeWorkImagesAdapter.ImageItem videoItem = new HomeWorkImagesAdapter.ImageItem(OssManager.getInstance().buildVideoSnapshotUrl(label.video.url), HomeWorkImagesAdapter.MediaType2.VIDEO,
                    true, false);
            videoItem.setVideoPath(label.video.url);
            videoItem.setCover(label.video.duration);
            videoItem.setThumbnailPath(DateUtils.timeParse(Long.valueOf(label.video.duration) * 1000).replace(":", "'") + "''");
            imageItems.add(videoItem);
        }
        // Saved images follow the video in server order and are built with the same flags as the
        // video item.
        if (label.img != null) {
            for (String imageUrl : label.img) {
                HomeWorkImagesAdapter.ImageItem imageItem = new HomeWorkImagesAdapter.ImageItem(imageUrl, HomeWorkImagesAdapter.MediaType2.NOMERA,
                        true, false);
                imageItems.add(imageItem);
            }
        }

        imageAdapter.replaceImages(imageItems);

    }

    /**
     * RESULT_OK is what the caller of startForSelf or startForStudents receives for its
     * actionCode.
     */
    @Override
    public void finishWithResult() {
        setResult(RESULT_OK);
        finish();
    }
}
