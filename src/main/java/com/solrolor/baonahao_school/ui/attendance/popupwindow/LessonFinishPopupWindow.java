/*
 * Builds a centered dialog-style popup for finishing a lesson: it shows attendance text, one of
 * two button rows, and a three-column image grid. Images are added through a camera/gallery
 * chooser that launches the picture selector. The selector's result arrives on the activity under
 * request code 188 rather than in this class. initViews finds the views, wires every button to
 * onClick and then builds the chooser and grid. Showing the popup dims the activity to half alpha,
 * and the dismiss listener undoes that. Confirm buttons report to the Callback2 given at
 * construction before dismissing.
 */
package com.solrolor.baonahao_school.ui.attendance.popupwindow;

import android.Manifest;
import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.moments.adapter.MomentsAdapter;
import com.solrolor.www.lib.data.model.SelectModel;
import com.solrolor.www.lib.tools.DensityUtils;
import com.solrolor.www.lib.tools.permission.PermissionManager2;
import com.solrolor.www.lib.tools.storage.FileStorage;
import com.solrolor.www.lib.tools.storage.StorageType;
import com.solrolor.www.lib.widget.base.BasePopupWindow;
import com.solrolor.www.lib.widget.dialog.SelectDialog;
import com.solrolor.www.lib.widget.dialog.SelectPopupWindow;

import java.util.ArrayList;
import java.util.List;

public class LessonFinishPopupWindow extends BasePopupWindow implements View.OnClickListener {


    /**
     * Also assigned by findViewById in initViews, so the grid is available there whether or not
     * ButterKnife binding has happened.
     */
    @Bind(R.id.moments_images)
    RecyclerView momentsImages;

    /**
     * Camera/gallery chooser built in setupImageSelector; its listener switches on the SelectModel
     * id, 0 for camera and 1 for gallery.
     */
    SelectDialog<SelectModel> selectDialog;

    private TextView sureButton;
    private TextView cancelButton;

    private TextView studentTotalText;
    private TextView studentAttendancedText;
    private TextView sureTwoButton;
    private TextView sureThreeButton;
    private TextView cancelTwoButton;
    private LinearLayout normalLayout;
    private LinearLayout fullAttendanceLayout;

    List<SelectModel> selectModels;
    private Callback2 callback;
    /**
     * Replaced by a new empty list each time a picker is launched and passed to it as the
     * preselected media, so each picker opens with nothing selected.
     */
    private List<LocalMedia> localMediaList = new ArrayList<>();
    /**
     * Backs the image grid; its item count drives the five-image limit in the add click and the
     * gallery's remaining-slot count.
     */
    MomentsAdapter momentsAdapter;

    public LessonFinishPopupWindow(Activity activity, Callback2 callback) {
        super(activity);
        this.callback = callback;
    }

    @Override
    protected int computeWidth() {
        // Multiplies before dividing so integer division loses less; a 1080 px screen gives 4320 /
        // 5 = 864 px.
        return 4 * DensityUtils.getScreenWidth() / 5;
    }

    @Override
    protected int computeHeight() {
        return LinearLayout.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popupwindow_lesson_finish_selector;
    }

    /**
     * Returns null until setupImageSelector has run, since that is the only place the adapter is
     * created.
     */
    public MomentsAdapter getImagesAdapter() {
        return momentsAdapter;
    }

    @Override
    protected void initViews(View view) {

        // Looks views up in getContentView() rather than in the view passed in.
        momentsImages = (RecyclerView) getContentView().findViewById(R.id.moments_images);

        sureButton =  (TextView) getContentView().findViewById(R.id.sure);
        cancelButton = (TextView) getContentView().findViewById(R.id.cancel);
        sureTwoButton = (TextView) getContentView().findViewById(R.id.tvSure2);
        sureThreeButton = (TextView) getContentView().findViewById(R.id.tvSure3);
        cancelTwoButton = (TextView) getContentView().findViewById(R.id.tvCancel2);
        normalLayout = (LinearLayout) getContentView().findViewById(R.id.llPutong);
        fullAttendanceLayout = (LinearLayout) getContentView().findViewById(R.id.llQuanrizhi);
        studentTotalText = (TextView) getContentView().findViewById(R.id.studentTotal);
        studentAttendancedText = (TextView) getContentView().findViewById(R.id.studentAttendanced);
        // Each confirm and cancel button routes to this class's onClick, which switches on the
        // view id.
        sureButton.setOnClickListener(this);
        sureTwoButton.setOnClickListener(this);
        sureThreeButton.setOnClickListener(this);

        cancelButton.setOnClickListener(this);
        cancelTwoButton.setOnClickListener(this);

        // Must run after momentsImages is found above, because it sets the grid's layout manager
        // and adapter.
        setupImageSelector();

        setAnimationStyle(R.style.WindowPopupAnimationStyle);
        // Pairs with showAtLocation: the dim applied there is undone here however the popup is
        // dismissed.
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                DensityUtils.restoreBackgroundAlpha(activity);
            }
        });
    }

    /**
     * Creates the two-option chooser, then the grid with a three-span GridLayoutManager. The
     * adapter's add click opens the chooser only while there is room. Calling it again replaces
     * both the dialog and the adapter.
     */
    public void setupImageSelector() {

        selectModels = new ArrayList<>();
        SelectModel cameraOption = new SelectModel(0, "相机");
        SelectModel galleryOption = new SelectModel(1, "从相册选择");
        selectModels.add(cameraOption);
        selectModels.add(galleryOption);
        selectDialog = new SelectDialog.Builder<SelectModel>(activity)
                .setModels(selectModels)
                .setItemColor(ContextCompat.getColor(activity, R.color.colorPrimary))
                .setItemTextSize(14)
                .setCancelTextSize(14)
                .setTitle("图片选择")
                .build();
        selectDialog.setListener(new SelectPopupWindow.SelectListener() {
            @Override
            public void onItemSelected(View itemView, SelectModel model) {
                // Both ids are tested separately; a model with any other id does nothing.
                if (model.getId() == 0) {
                    openCameraPicker();
                }
                if (model.getId() == 1) {
                    // Remaining slots out of 5. The add click lets this run only with at most 4
                    // images, so this is at least 1; e.g. 3 images gives up to 2 more.
                    openGalleryPicker(5 - momentsAdapter.getItems().size(), PictureMimeType.ofImage());
                }
            }

            @Override
            public void onCancel(View titleText) {
            }

            @Override
            public void onAction(View titleCancel, int which) {
            }
        });


        momentsAdapter = new MomentsAdapter(activity, R.layout.item_chengzhang_sendimage);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 3);
        momentsImages.setLayoutManager(gridLayoutManager);
        momentsImages.setAdapter(momentsAdapter);
        momentsAdapter.setListener(new MomentsAdapter.AddClickListener() {
            @Override
            public void onAddClick() {
                // Blocks at five or more items, for example 5 gives the toast. With 0 to 4 items
                // the chooser opens anchored on the activity's decor view.
                if(momentsAdapter.getItems().size()>4){
                    Toast.makeText(activity,"超过最大选择数量",Toast.LENGTH_SHORT).show();
                }else {
                    selectDialog.show(activity.getWindow().getDecorView());
                }
            }
        });
    }

    /**
     * The picker methods swap in a new list, so a reference taken from here before a picker launch
     * is no longer the field afterwards.
     */
    public List<LocalMedia> getLocalMediaList() {
        return localMediaList;
    }

    public void setLocalMediaList(List<LocalMedia> localMediaList) {
        this.localMediaList = localMediaList;
    }

    /**
     * Needs storage, camera and audio permissions together; if the check fails it only shows a
     * toast. Otherwise it opens the gallery for the given media type, with 1 to maxSelectNum
     * selections, compression into the thumbnail directory, and results under request code 188.
     */
    public void openGalleryPicker(int maxSelectNum, int ofImage) {
        if (!PermissionManager2.getInstance().checkPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE
                , Manifest.permission.CAMERA
                , Manifest.permission.RECORD_AUDIO})) {
            Toast.makeText(activity, R.string.toast_error_sd_camera_record_permission_denied, Toast.LENGTH_SHORT).show();
        } else {
            // A fresh empty list makes the gallery start with no preselected media.
            localMediaList = new ArrayList<>();
            // 进入相册
            PictureSelector.create(activity)
                    .openGallery(ofImage) // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                    .theme(R.style.picture_default_style)// 主题样式设置
                    .maxSelectNum(maxSelectNum)// 最大图片选择数量
                    .minSelectNum(1)// 最小选择数量
                    .imageSpanCount(3)// 每行显示个数
                    .maxSelectVideoNum(1)
                    .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                    .previewImage(true)// 是否可预览图片
                    .previewVideo(true)// 是否可预览视频
                    .enablePreviewAudio(true) // 是否可播放音频
                    .isCamera(true)// 是否显示拍照按钮
                    .isZoomAnim(true)
                    .enableCrop(false)// 是否裁剪
                    .compress(true)// 是否压缩
                    .synOrAsy(true)//同步true或异步false 压缩
                    .compressSavePath(FileStorage.getDirectoryPath(StorageType.TYPE_THUMB_IMAGE))//压缩图片保存地址
                    .glideOverride(160, 160)// glide 加载宽高
                    .withAspectRatio(1, 1)// 裁剪比例
                    .hideBottomControls(true)// 是否隐藏uCrop工具栏
                    .isGif(false)// 是否显示gif图片
                    .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                    .circleDimmedLayer(false)// 是否圆形裁剪
                    .showCropFrame(false)// 是否显示裁剪矩形边框
                    .showCropGrid(true)// 是否显示裁剪矩形网格
                    .openClickSound(false)// 是否开启点击声音
                    .selectionMedia(localMediaList)// 是否传入已选图片
                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                    .videoQuality(0)// 视频录制质量 0 or 1
                    .videoMaxSecond(60).recordVideoSecond(60).forResult(188);
        }
    }

    /**
     * Checks only storage and camera, without audio, then opens the camera for images. It shares
     * request code 188 with the gallery, so one result handler receives both.
     */
    public void openCameraPicker() {
        if (!PermissionManager2.getInstance().checkPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE
                , Manifest.permission.CAMERA
        })) {
            Toast.makeText(activity, R.string.toast_error_sd_camera_permission_denied, Toast.LENGTH_SHORT).show();
        } else {
            localMediaList = new ArrayList<>();
            // 单独拍照
            PictureSelector.create(activity)
                    .openCamera(PictureMimeType.ofImage())// 单独拍照
                    .theme(R.style.picture_default_style)// 主题样式设置
                    .maxSelectNum(5)// 最大图片选择数量
                    .minSelectNum(1)// 最小选择数量
                    .maxSelectVideoNum(1)
                    .imageSpanCount(3)// 每行显示个数
                    .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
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
                    .selectionMedia(localMediaList)// 是否传入已选图片
                    .previewEggs(false)//预览图片时 是否增强左右滑动图片体验
                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                    .recordVideoSecond(20)//视频录制秒数
                    .videoQuality(0)// 视频录制质量 0 or 1
                    .forResult(188);//结果回调onActivityResult code
        }
    }


    /**
     * With a total of 0 both counts read 0 whatever was attended; otherwise absent is total minus
     * attended, e.g. total 30 and attended 27 gives 27 present and 3 absent. It does not touch the
     * absent text's visibility, so that text stays hidden if showSelectedCount hid it earlier.
     */
    public void showAttendanceStats(int totalStudentNum, int attendanceStudentNum) {
        if (totalStudentNum == 0) {
            studentTotalText.setText("共出勤" + 0 + "人，");
            studentAttendancedText.setText("缺勤" + 0 + "人");
        } else {
            studentTotalText.setText("共出勤" + attendanceStudentNum + "人，");
            studentAttendancedText.setText("缺勤" + (totalStudentNum - attendanceStudentNum) + "人");
        }
        normalLayout.setVisibility(View.VISIBLE);
        fullAttendanceLayout.setVisibility(View.GONE);
    }

    public void showFullAttendance(int totalStudentNum, int attendanceStudentNum) {
        // Runs first so the layout swap below overrides the normal-row visibility it sets.
        showAttendanceStats(totalStudentNum, attendanceStudentNum);
        normalLayout.setVisibility(View.GONE);
        fullAttendanceLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Reuses the total text for a selected-count prompt and hides the absent text; shows the
     * normal button row.
     */
    public void showSelectedCount(int selectedCount) {
        studentTotalText.setText("已选择" + selectedCount + "人，是否确认上课");
        studentAttendancedText.setVisibility(View.GONE);
        normalLayout.setVisibility(View.VISIBLE);
        fullAttendanceLayout.setVisibility(View.GONE);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // Dims the activity before showing; the dismiss listener set in initViews restores it.
        DensityUtils.setBackgroundAlpha(activity, 0.5f);
        super.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Cancel buttons only dismiss; sure and tvSure3 call onConfirm, tvSure2 calls
            // onConfirmExtra, and each skips the callback when it is null.
            case R.id.cancel:
            case R.id.tvCancel2:
                dismiss();
                break;
            case R.id.sure:
            case R.id.tvSure3:
                if (callback != null) {
                    callback.onConfirm();
                }
                dismiss();
                break;
            case R.id.tvSure2:
                if (callback != null) {
                    callback.onConfirmExtra();
                }
                dismiss();
                break;
        }
    }

    public interface Callback2 {
        void onConfirm();

        void onConfirmExtra();
    }
}
