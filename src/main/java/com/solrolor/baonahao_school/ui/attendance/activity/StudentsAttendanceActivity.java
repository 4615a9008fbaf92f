/*
 * Runs the lesson attendance screen: it reads the lesson's identifiers from the launching intent,
 * asks the presenter for the student list, and shows that list in a fragment with a selected/total
 * counter. Selection changes from the fragment arrive through onDateSelected, which rebuilds the
 * filtered list and re-arms the commit button once showAttendedCount has enabled it. Committing
 * opens a popup whose two confirm actions upload attached photos on a worker thread and then
 * submit the filtered students from the UI thread. After that a success tip finishes the screen
 * with RESULT_OK. The screen can also phone students and reports outgoing calls through a
 * call-state listener registered in initViews and removed in onDestroy.
 */
package com.solrolor.baonahao_school.ui.attendance.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DateUtils;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.pojo.CallPhonePojo;
import com.solrolor.baonahao_school.data.model.response.GetLessonStudentListResponse;
import com.solrolor.baonahao_school.data.model.response.Lesson;
import com.solrolor.baonahao_school.ui.attendance.presenter.AttendanceDetailPresenter;
import com.solrolor.baonahao_school.ui.attendance.apdater.StudentTiaoChuAdapter;
import com.solrolor.baonahao_school.ui.attendance.view.StudentListView;
import com.solrolor.baonahao_school.ui.attendance.popupwindow.LessonFinishPopupWindow;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.homepage.model.StudentInfo;
import com.solrolor.baonahao_school.ui.homepage.fragment.StudentsFragment;
import com.solrolor.baonahao_school.ui.homepage.view.CommentStudentView;
import com.solrolor.baonahao_school.ui.homework.adapter.HomeWorkImagesAdapter;
import com.solrolor.baonahao_school.utils.BitmapUtils;
import com.solrolor.baonahao_school.utils.ClassTypeUtils;
import com.solrolor.baonahao_school.utils.FragmentUtils;
import com.solrolor.baonahao_school.utils.phone.CallStateListener;
import com.solrolor.baonahao_school.utils.oss.OssException;
import com.solrolor.baonahao_school.utils.oss.OssManager;
import com.solrolor.baonahao_school.utils.oss.UOSSFoldeType;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.baonahao_school.widget.dialog.ConfirmDialog;
import com.solrolor.www.lib.app.ThreadPoolManager;
import com.solrolor.www.lib.tools.IdUtils;
import com.solrolor.www.lib.tools.ToastUtils;
import com.solrolor.www.lib.tools.file.ImageSaver;
import com.solrolor.www.lib.tools.log.LogUtils;
import com.solrolor.www.lib.tools.permission.PermissionCallback;
import com.solrolor.www.lib.tools.permission.PermissionManager2;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;
import com.solrolor.www.lib.tools.storage.FileStorage;
import com.solrolor.www.lib.tools.storage.StorageType;
import com.solrolor.www.lib.widget.popup.TipPopupWindow;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One instance serves as the presenter's view, the students fragment's listener and the call-state
 * callback, so the presenter, the fragment and the phone listener all call back into this
 * activity.
 */
public class StudentsAttendanceActivity extends BaseActivity<StudentListView, AttendanceDetailPresenter> implements StudentListView, StudentsFragment.StudentDateListener, CallStateListener.CallStateCallback {
    @Bind(R.id.lessonTime)
    TextView lessonTime;
    @Bind(R.id.attendanceCount)
    TextView attendanceCount;
    @Bind(R.id.displayData)
    FrameLayout displayData;
    @Bind(R.id.bottomNavBar)
    LinearLayout bottomNavBar;
    @Bind(R.id.emptyPage)
    EmptyPageLayout emptyPage;
    @Bind(R.id.rl_content)
    RelativeLayout rlContent;
    @Bind(R.id.attendanceCommit)
    TextView attendanceCommit;
    @Bind(R.id.studentTiaochu)
    RecyclerView studentTiaochu;
    /**
     * Adapter for the horizontal studentTiaochu list; created in initViews and filled by
     * showClassList.
     */
    StudentTiaoChuAdapter studentAdapter;
    @Bind(R.id.chuqing)
    TextView chuqing;
    @Bind(R.id.gundongTip)
    TextView gundongTip;

    String goodsName;
    /**
     * Last count given to updateAttendanceCount; the commit popup and showQrzPushStatus read it.
     */
    int selectedCount = 0;
    String lessonsId;
    String classDate;
    String lessonNum;
    String classType;
    ClassTypeUtils.ClassType attendanceType;
    String datetime;
    /**
     * Set by showStudents before the first counter update, and read by every counter label and
     * popup.
     */
    public int totalCount;

    //从全部学生中筛选出的学生
    List<StudentInfo> filteredStudents = null;
    /**
     * Latest full list from the fragment; it is replaced only when a non-null list arrives.
     */
    List<StudentInfo> allStudents = null;
    private LessonFinishPopupWindow finishPopupWindow;
    /**
     * Fragment returned by showStudents; null until the student list has loaded.
     */
    CommentStudentView displayFragment;

    /**
     * True once showAttendedCount has enabled committing; while false, onDateSelected leaves the
     * disabled button and its toast listener as they are.
     */
    public boolean pendingCommit = false;
    /**
     * Created lazily by showSuccessPopup and reused after that.
     */
    private TipPopupWindow tipPopup;

    @Deprecated
    public static void launchDeprecated(Activity activity, Lesson lesson, int requestCode) {
        ToastUtils.showToast("废弃");
    }

    /**
     * The extra keys here must match the ones read in initViews, and requestCode lets the caller
     * receive the RESULT_OK that finishWithResult sets.
     */
    public static void start(Activity activity, String goodsName, String lessonsId,
                             String classDate, String lessonNum, String classType, String datetime, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putString("goods_name", goodsName);
        bundle.putString("lessons_id", lessonsId);
        bundle.putString("class_date", classDate);
        bundle.putString("lesson_num", lessonNum);
        bundle.putString("class_type", classType);
        bundle.putString("datetime", datetime);
        ActivityNavigator.getInstance().startForResult(activity, StudentsAttendanceActivity.class, bundle, requestCode);
    }

    @Override
    protected AttendanceDetailPresenter newPresenter() {
        return new AttendanceDetailPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_students;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The right title text is hidden here and again in showEmptyPage.
        titleBar.getRightText().setVisibility(View.GONE);

        goodsName = getIntent().getStringExtra("goods_name");
        lessonsId = getIntent().getStringExtra("lessons_id");
        classDate = getIntent().getStringExtra("class_date");
        lessonNum = getIntent().getStringExtra("lesson_num");
        classType = getIntent().getStringExtra("class_type");

        // The class type code chooses the attendance mode, which later switches use for labels and
        // for what the commit button does.
        attendanceType = ClassTypeUtils.ClassType.fromCode(classType);

        // Only gundong changes the labels: selection wording replaces the attendance wording and
        // gundongTip is hidden. Every other mode keeps the layout's text.
        switch (attendanceType) {
            case gundong:
                chuqing.setText("全部选择");
                attendanceCommit.setText("确认上课");
                gundongTip.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        // datetime is read before loadLessonStudents runs, because that request sends it to the
        // presenter.
        datetime = getIntent().getStringExtra("datetime");
        //动态加载 班级列表
        LinearLayoutManager layoutManger = new LinearLayoutManager(getHostActivity());
        // The class list scrolls horizontally.
        layoutManger.setOrientation(LinearLayoutManager.HORIZONTAL);
        studentTiaochu.setLayoutManager(layoutManger);
        studentAdapter = new StudentTiaoChuAdapter(getHostActivity());
        studentTiaochu.setAdapter(studentAdapter);

        // The load starts only after every intent extra and the adapter are in place, because the
        // presenter's answers come back into methods that read them.
        loadLessonStudents();

        // A refresh from the empty page repeats the same request with the same three values.
        emptyPage.setOnRefreshDelegate(new EmptyPageLayout.OnRefreshDelegate() {
            @Override
            public void onRefresh() {
                loadLessonStudents();
            }
        });
        // The bottom bar and content stay hidden until showStudents reveals them, so a failed or
        // empty load leaves only the empty page on screen.
        bottomNavBar.setVisibility(View.GONE);

        rlContent.setVisibility(View.GONE);

        //拨打电话部分
        telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        callStateListener = new CallStateListener(this);
        // This registration is paired with the LISTEN_NONE call in onDestroy, which stops the
        // listener outliving the screen.
        telephonyManager.listen(callStateListener, PhoneStateListener.LISTEN_CALL_STATE);

    }

    private TelephonyManager telephonyManager;
    private CallStateListener callStateListener;

    /**
     * Copies the three intent values and passes them to the presenter, which answers through this
     * class's view methods.
     */
    private void loadLessonStudents() {
        String classType = this.classType;
        String datetime = this.datetime;
        String lessonsId = this.lessonsId;
        presenter.loadStudentList(classType, datetime, lessonsId);
    }

    @Override
    public void showCourseName(String courseName) {
        lessonTime.setText(courseName);
    }

    @Override
    public void onRightTextClick(View view) {
        // displayFragment is null until the first showStudents, so a click before then does
        // nothing.
        if (displayFragment != null) {
            displayFragment.selectAllStudents();
        }
    }

    /**
     * With selectedCount 3 and totalCount 10 the label ends in 3/10. gundong mode shows a
     * selection label and every other mode an attendance label. totalCount must already be set.
     */
    public void updateAttendanceCount(int selectedCount) {
        this.selectedCount = selectedCount;
        switch (attendanceType) {
            case gundong:
                attendanceCount.setText("已选择: " + selectedCount + "/" + totalCount);
                break;
            default:
                attendanceCount.setText("出勤情况: " + selectedCount + "/" + totalCount);
                break;
        }
    }

    @Override
    public void showStudents(List<GetLessonStudentListResponse.Result.StudentList> studentList, int signedInCount, int totalCount) {
        // addOrFindFragment either adds the new instance or returns one already in displayData,
        // and the result is kept as displayFragment for select-all.
        displayFragment = FragmentUtils.addOrFindFragment(getSupportFragmentManager(), R.id.displayData, StudentsFragment.newLessonInstance(studentList, signedInCount));
        switch (attendanceType) {
            default:
                break;
        }

        //全部的总数
        this.totalCount = totalCount;
        updateAttendanceCount(signedInCount);

        // Showing the bar and content and hiding the empty page undoes what initViews and
        // showEmptyPage set.
        bottomNavBar.setVisibility(View.VISIBLE);
        emptyPage.setVisibility(View.GONE);

        rlContent.setVisibility(View.VISIBLE);
    }

    @Override
    public void showErrorMessage(String errorMessage) {
        // Errors appear as the title-bar text, not as a toast.
        titleBar.setTitle(errorMessage);
    }

    /**
     * Builds the tip only once; dismissing it finishes the screen through finishWithResult.
     */
    private void showSuccessPopup(Activity activity, View contentView) {
        if (tipPopup == null) {
            tipPopup = new TipPopupWindow(activity);
            tipPopup.setDismissCallback(new TipPopupWindow.DismissCallback() {
                @Override
                public void onDismiss() {
                    finishWithResult();
                }
            });
        }
        tipPopup.setText("考勤成功");
        tipPopup.show(contentView);
    }

    @Override
    public void hideStudentList() {
        showSuccessPopup(getHostActivity(), rlContent);
        // After a successful submit the success tip is shown, and finishWithResult is also
        // scheduled on the pool. The inner runOnUiThread is needed because finishWithResult
        // touches popups and finishes the activity.
        ThreadPoolManager.getInstance().schedule(new Runnable() {
            @Override
            public void run() {
                LogUtils.log("呵呵哒");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        finishWithResult();
                    }
                });
            }
        }, 1L);
    }

    /**
     * Clears the photos attached in the finish popup, closes the tip and returns RESULT_OK. Both
     * finishPopupWindow and tipPopup must already exist, which holds after showAttendedCount and
     * showSuccessPopup have run.
     */
    public void finishWithResult() {
        finishPopupWindow.getImagesAdapter().clearItems();
        tipPopup.dismiss();
        setResult(Activity.RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void showEmptyPage(EmptyPageLayout.EmptyType emptyType) {
        emptyPage.setVisibility(View.VISIBLE);
        titleBar.getRightText().setVisibility(View.GONE);
        // NetworkError keeps the layout's own look and EmptyData gets custom text; any other type
        // only shows the page.
        switch (emptyType) {
            case NetworkError:
                emptyPage.setEmptyType(emptyType);
                break;
            case EmptyData:
                emptyPage.setEmptyText(emptyType, "暂无班级成员");
                break;
            default:
                break;
        }
        bottomNavBar.setVisibility(View.GONE);
        rlContent.setVisibility(View.GONE);
    }

    /**
     * commitType is "1" or "2", depending on which confirm action in the popup was pressed, and is
     * passed unchanged to submitAttendance. The loading dialog is shown on the UI thread before
     * the work moves to the pool.
     */
    public void uploadPhotosAndCommit(final String commitType) {
        showLoadingDialog();
        ThreadPoolManager.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                // ossPathMap maps each new object key to its local file for the upload. imagePaths
                // keeps the attached items in order for the submit.
                final Map<String, String> ossPathMap = new HashMap<>();

                List<HomeWorkImagesAdapter.ImageItem> imageItemList = finishPopupWindow.getImagesAdapter().getItems();
                final List<String> imagePaths = new ArrayList<>();
                for (int i = 0; i < imageItemList.size(); i++) {
                    HomeWorkImagesAdapter.ImageItem imageItem = imageItemList.get(i);
                    // Only NOMERA items are sent, so videos are skipped. For an unlocked image, a
                    // locked image and a video, in that order, one file is uploaded and imagePaths
                    // holds two entries: the new key, then the locked item's path.
                    if (imageItem.getMediaType().equals(HomeWorkImagesAdapter.MediaType2.NOMERA)) {
                        // Unlocked items are local picks, so each one is decoded, compressed and
                        // saved as a new png before upload.
                        if (!imageItem.isLocked()) {
                            Bitmap bitmapOriginal = BitmapUtils.decodeFile(imageItem.getPath());
                            Bitmap compressed = BitmapUtils.compressToLimit(bitmapOriginal, 100);
                            // The index i is appended to the current time so that items saved
                            // within the same millisecond get different names.
                            String fileName = FileStorage.getFilePath(System.currentTimeMillis() + String.valueOf(i) + ".png", StorageType.TYPE_IMAGE);
                            ImageSaver.save(compressed, fileName, true);
                            // The original bitmap is released once the compressed copy has been
                            // saved.
                            if (bitmapOriginal != null) {
                                bitmapOriginal.recycle();
                            }
                            // The same key goes into both the upload map and imagePaths, so the
                            // submitted paths match the uploaded objects.
                            String path = UOSSFoldeType.buildFolderPath("images", "trackRecord") + UOSSFoldeType.buildObjectKey(fileName);
                            Log.d("attendance_photo", path);
                            ossPathMap.put(path, fileName);
                            imagePaths.add(path);
                        } else if (imageItem.isLocked()) {
                            imagePaths.add(imageItem.getPath());
                        }
                    }
                }

                try {
                    // The whole map is uploaded in one call; when nothing is unlocked the map is
                    // empty.
                    OssManager.getInstance().uploadFiles("campus-media", ossPathMap);
                } catch (OssException e) {
                    e.printStackTrace();
                    showToast(e.getMessage());
                    hideLoading();
                    return;
                }
                // Submission runs on the UI thread after the upload, using filteredStudents as
                // they are at that moment.
                StudentsAttendanceActivity.super.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        presenter.submitAttendance(filteredStudents, classType, lessonsId, datetime, commitType, imagePaths);
                    }
                });
            }
        });
    }

    @Override
    public void showAttendedCount(int listLength) {
        // Created once and reused. uploadPhotosAndCommit, showQrzPushStatus, finishWithResult, the
        // commit click handler and onActivityResult all expect it to exist, so this must run before
        // any of them.
        if (finishPopupWindow == null) {
            finishPopupWindow = new LessonFinishPopupWindow(getHostActivity(), new LessonFinishPopupWindow.Callback2() {
                @Override
                public void onConfirm() {
                    // The main confirm submits with commit type "1".
                    uploadPhotosAndCommit("1");
                }

                @Override
                public void onConfirmExtra() {
                    // The extra confirm submits with commit type "2".
                    uploadPhotosAndCommit("2");
                }
            });
        }

        // A listLength of 2 disables committing: the button gets the plain commit color,
        // pendingCommit is cleared and a click only shows a toast. Any other value enables the
        // selector background and the popup listener.
        if (listLength == 2) {
            attendanceCommit.setBackgroundResource(R.color.kaoqing_commit);
            pendingCommit = false;
            attendanceCommit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showToast("当前课程无法进行考勤，若操作其他日期考勤可去学苑-业务中心");
                }
            });
        } else {
            switch (attendanceType) {
                default:
                    break;
            }
            attendanceCommit.setBackgroundResource(R.drawable.attendance_commit_pressed_selector);
            // Arms the button right away; onDateSelected re-arms it after each selection change.
            setCommitClickListener(0);
            pendingCommit = true;
        }

    }

    @Override
    public void showClassList(List<GetLessonStudentListResponse.Result.Lists> list) {
        // A null or empty list hides the class row instead of showing an empty strip.
        if (list == null || list.size() == 0) {
            studentTiaochu.setVisibility(View.GONE);

        } else {
            studentTiaochu.setVisibility(View.VISIBLE);
            studentAdapter.setItems(list);
        }
    }

    @Override
    public void showQrzPushStatus(String status) {
        // Answers loadQrzPushStatus from a quanrizhi commit. Status "2" shows the full-attendance
        // view and any other value shows the stats, both using the current totalCount and
        // selectedCount. status must not be null.
        if (status.equals("2")) {
            finishPopupWindow.showFullAttendance(totalCount, selectedCount);
            finishPopupWindow.showAtLocation(attendanceCommit, Gravity.CENTER, 0, 0);
        } else {
            finishPopupWindow.showAttendanceStats(totalCount, selectedCount);
            finishPopupWindow.showAtLocation(attendanceCommit, Gravity.CENTER, 0, 0);
        }
    }

    @Override
    public void onDateSelected(int count, List<StudentInfo> allStudents) {
        onStudentsUpdated(allStudents);
        int listSize = this.filteredStudents.size();
        switch (attendanceType) {
            default:
                break;
        }
        updateAttendanceCount(count);
        // While committing is disabled the toast listener and plain color stay in place.
        if (pendingCommit) {
            setCommitClickListener(listSize);
            switch (attendanceType) {
                default:
                    break;
            }
            attendanceCommit.setBackgroundResource(R.drawable.attendance_commit_pressed_selector);
        }
    }

    @Override
    public void onStudentsUpdated(List<StudentInfo> allStudents) {
        // A null list keeps both earlier lists unchanged.
        if (allStudents != null) {
            this.allStudents = allStudents;
            filteredStudents = new ArrayList<>();
            for (StudentInfo studentInfo : this.allStudents) {
                // Only students whose getAddress() equals "2" go into filteredStudents, the list
                // that is submitted. For example, the values "2", "1", "2" give two filtered
                // students.
                if (studentInfo.getAddress().equals("2")) {
                    filteredStudents.add(studentInfo);
                }
            }
        }
    }

    @Override
    public void onStudentSelected(StudentInfo studentInfo) {
        // Without CALL_PHONE the permission is requested first and the dialog opens only once it
        // is granted.
        if (!PermissionManager2.getInstance().hasPermission(StudentsAttendanceActivity.this, Manifest.permission.CALL_PHONE)) {
            requestCallPermission(studentInfo);
        } else {
            showCallDialog(studentInfo);
        }
    }

    /**
     * Builds an id from the simple class name to tag call records.
     */
    public String getTaskName() {
        String value = getClass().getSimpleName();
        LogUtils.d(value);
        return IdUtils.generateId(value);
    }

    private void showCallDialog(final StudentInfo studentInfo) {

        ConfirmDialog.ConfirmDialogBuilder builder = new ConfirmDialog.ConfirmDialogBuilder();
        // The dialog can't be cancelled with back or an outside touch, so only its two buttons
        // close it.
        builder.setContext(getHostActivity()).setLayoutId(R.layout.dialog_simple_dianpin).setMessage("确定拨打电话？").setCancelText("取消").setConfirmText("确认").setListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onNegativeClick(DialogInterface dialog) {
                dialog.dismiss();
            }

            @SuppressLint("MissingPermission")
            @Override
            public void onPositiveClick(DialogInterface dialog) {
                dialog.dismiss();
                // The record goes to the listener before dialing so it is there when the call
                // state changes. The dialed number is getStatus(), the same value set as the call
                // number.
                onCallStarted(new CallPhonePojo().setTask(getTaskName()).setCallIdTo(studentInfo.gender)
                        .setCallNameTo(studentInfo.phone)
                        .setCallNumberTo(studentInfo.getStatus())
                        .setCallType("1"));
                Intent intent = new Intent(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:" + studentInfo.getStatus()));
                startActivity(intent);
            }

            @Override
            public void onDismiss(DialogInterface dialog) {
                super.onDismiss(dialog);
            }
        }).setBackCancelable(false).setCanceledOnTouchOutside(false).build().show();
    }

    /**
     * When permission is granted the call dialog opens; when it is denied, a toast names the
     * denied permission.
     */
    private void requestCallPermission(final StudentInfo studentInfo) {
        PermissionManager2.getInstance().requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE},
                new PermissionCallback() {
                    @Override
                    public void onGranted() {
                        showCallDialog(studentInfo);
                    }

                    @Override
                    public void onDenied(String permission) {
                        showToast(permission + "没有权限，需要用户在设置中添加权限");
                    }
                });
    }

    /**
     * Replaces any earlier listener, including the toast one, and ignores clicks while the popup
     * is already showing.
     */
    private void setCommitClickListener(final int listSize) {
        attendanceCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!finishPopupWindow.isShowing()) {
                    switch (attendanceType) {
                        case gundong:
                            finishPopupWindow.showSelectedCount(selectedCount);
                            finishPopupWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
                            break;
                        // quanrizhi doesn't open the popup here; it waits for the presenter to
                        // answer through showQrzPushStatus.
                        case quanrizhi:
                            presenter.loadQrzPushStatus(lessonsId);
                            break;
                        default:
                            finishPopupWindow.showAttendanceStats(totalCount, selectedCount);
                            finishPopupWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
                            break;
                    }
                }
            }
        });
    }


    @Override
    public void onCallEnded(CallPhonePojo callPhonePojo) {
        LogUtils.log(callPhonePojo);
        // Only outgoing calls are recorded, with type "2"; dialing set the call type to "1".
        if (!callPhonePojo.isCallIn()) {
            presenter.addCallRecord("2", callPhonePojo);
        }
    }

    @Override
    public void onCallStarted(CallPhonePojo callPhonePojo) {
        // Stores the record on the listener registered in initViews.
        callStateListener.setCallPhone(callPhonePojo);
    }

    @Override
    protected void onDestroy() {

        //关闭监听
        if (callStateListener != null) {
            // callStateListener and telephonyManager are both set in initViews, so checking one
            // covers the other.
            telephonyManager.listen(callStateListener, PhoneStateListener.LISTEN_NONE);
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Request 188 carries a PictureSelector result.
                case 188:
                    // The popup's media list is replaced by the new picks, while the adapter items
                    // below are appended to what is already there.
                    finishPopupWindow.setLocalMediaList(PictureSelector.obtainMultipleResult(data));
                    final List<HomeWorkImagesAdapter.ImageItem> imageItems = new ArrayList<>();
                    for (LocalMedia media : finishPopupWindow.getLocalMediaList()) {
                        String path;
                        String mimeType = media.getMimeType();
                        // A cropped, uncompressed pick uses the cut path, any compressed pick uses
                        // the compressed path, and anything else uses the original path.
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
                        // A code of 2 builds a video item; any other code builds a NOMERA image
                        // item that uploadPhotosAndCommit will upload.
                        int pictureType = PictureMimeType.isPictureType(media.getPictureType());
                        if (media.isCut()) {
                            Log.i("裁剪地址::", media.getCutPath());
                        }
                        long duration = media.getDuration();
                        HomeWorkImagesAdapter.ImageItem mediaItem;
                        if (pictureType == 2) {
                            mediaItem = new HomeWorkImagesAdapter.ImageItem(path, HomeWorkImagesAdapter.MediaType2.VIDEO);
                            mediaItem.setVideoPath(media.getPath());
                            // For a duration of 75000 ms the cover becomes "75", and the thumbnail
                            // text is timeParse's output with ':' replaced by an apostrophe and
                            // two apostrophes added at the end.
                            mediaItem.setThumbnailPath(DateUtils.timeParse(duration).replace(":", "'") + "''");
                            mediaItem.setCover(String.valueOf(duration / 1000));
                        } else {
                            mediaItem = new HomeWorkImagesAdapter.ImageItem(path, HomeWorkImagesAdapter.MediaType2.NOMERA);
                        }
                        imageItems.add(mediaItem);
                    }
                    if (finishPopupWindow != null) {
                        // The new items are added to the ones already attached.
                        finishPopupWindow.getImagesAdapter().addItems(imageItems);
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
