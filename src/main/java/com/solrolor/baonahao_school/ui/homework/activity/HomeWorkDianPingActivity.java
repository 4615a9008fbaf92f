/*
 * Shows one student's homework answer and, in Edit mode, lets the teacher grade it with a star
 * rating, a text comment and an optional voice recording. start puts the arguments into a Bundle;
 * initViews reads them back, sets the widgets up for the mode, and asks the presenter for the
 * answer detail. The presenter answers through showAnswerDetail, which fills the screen and stores
 * resultId, or through showEmptyPage. onClick submits only once resultId is set, and onGradeSaved
 * closes the screen with RESULT_OK. The recorder listener fills recordPath and recordLength for
 * submission, and a global-layout listener tracks the soft keyboard until onDestroy removes it.
 */
package com.solrolor.baonahao_school.ui.homework.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;

import com.luck.picture.lib.tools.DateUtils;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.GetAnswerDetailResponse;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.homework.adapter.HomeWorkImagesAdapter;
import com.solrolor.baonahao_school.ui.homework.contract.AnswerDetailView;
import com.solrolor.baonahao_school.ui.homework.presenter.HomeworkAnswerPresenter;
import com.solrolor.baonahao_school.utils.ViewAnimUtils;
import com.solrolor.baonahao_school.utils.oss.OssManager;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.baonahao_school.widget.dialog.ConfirmDialog;
import com.solrolor.baonahao_school.widget.record.NetVoiceView;
import com.solrolor.baonahao_school.widget.record.RecordReaderVoiceView;
import com.solrolor.baonahao_school.widget.record.RecordVoiceView;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.log.LogUtils;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;
import com.solrolor.www.lib.tools.storage.StorageType;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class HomeWorkDianPingActivity extends BaseActivity implements View.OnClickListener, AnswerDetailView {
    /**
     * Edit lets the user rate, comment and record; Info shows an existing grade read-only.
     */
    public enum EditMode {Edit, Info}

    EditMode mode;
    String itemId;
    String homeworkId;
    String answerId;
    @Bind(R.id.home_work_context)
    TextView homeWorkContext;
    @Bind(R.id.image_recycle)
    RecyclerView imageRecycle;
    @Bind(R.id.pingfen)
    RatingBar pingfen;
    @Bind(R.id.fenshu)
    TextView fenshu;
    @Bind(R.id.content)
    EditText content;
    @Bind(R.id.content_hite)
    TextView contentHite;
    @Bind(R.id.content_frame)
    FrameLayout contentFrame;

    @Bind(R.id.scrollView)
    NestedScrollView scrollView;
    @Bind(R.id.emptyPage)
    EmptyPageLayout emptyPage;

    @Bind(R.id.commit)
    TextView commit;
    @Bind(R.id.recordView)
    RecordVoiceView recordView;
    @Bind(R.id.recordReaderView)
    RecordReaderVoiceView recordReaderView;
    @Bind(R.id.recordViewComment)
    RecordReaderVoiceView recordViewComment;
    @Bind(R.id.netVoiceView)
    NetVoiceView netVoiceView;
    /**
     * Stays null until the recorder reports a finished recording; onClick uses it so a voice
     * comment can replace text.
     */
    private String recordPath = null;
    private long recordLength = 0;
    String title;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener = null;
    /**
     * Last keyboard state seen by the layout listener, used so that only changes of state trigger
     * UI updates.
     */
    private boolean keyboardShown = false;
    HomeWorkImagesAdapter imageAdapter;
    /**
     * Answer id from the loaded detail; it stays null until showAnswerDetail runs, and while null
     * the commit button does nothing.
     */
    String resultId = null;

    @Override
    protected BasePresenter createPresenter() {
        // The base class keeps the returned presenter, and this class later casts it to
        // HomeworkAnswerPresenter, so an override of newPresenter must return that type.
        return newPresenter();
    }

    /**
     * The bundle keys must match the ones initViews reads; context is cast to Activity, so passing
     * a non-Activity context throws ClassCastException.
     */
    public static void start(Context context, String id, String title, String homeworkId, String answerId, EditMode mode) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("type", mode);
        bundle.putString("title", title);
        bundle.putString("id", id);
        bundle.putString("homework_id", homeworkId);
        bundle.putString("answer_id", answerId);
        ActivityNavigator.getInstance().startActivity((Activity) context, HomeWorkDianPingActivity.class, bundle);
    }

    /**
     * Same as above but started for a result; onGradeSaved finishes with RESULT_OK for this caller.
     */
    public static void start(Context context, String id, String title, String homeworkId, String answerId, EditMode mode, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("type", mode);
        bundle.putString("title", title);
        bundle.putString("id", id);
        bundle.putString("homework_id", homeworkId);
        bundle.putString("answer_id", answerId);
        ActivityNavigator.getInstance().startActivityForResult((Activity) context, HomeWorkDianPingActivity.class, bundle, requestCode);
    }

    protected HomeworkAnswerPresenter newPresenter() {
        return new HomeworkAnswerPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_work_dian_ping;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The mode extra is required, because the switch below and later mode.equals calls
        // dereference it.
        mode = (EditMode) getIntent().getSerializableExtra("type");
        itemId = getIntent().getStringExtra("id");
        title = getIntent().getStringExtra("title");
        homeworkId = getIntent().getStringExtra("homework_id");
        answerId = getIntent().getStringExtra("answer_id");
        titleBar.getRightText().setVisibility(View.GONE);
        titleBar.setTitle(title);
        ((HomeworkAnswerPresenter) presenter).loadAnswerDetail(answerId);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getHostActivity(), 3);
        imageAdapter = new HomeWorkImagesAdapter(getHostActivity());
        imageAdapter.setLayoutId(R.layout.item_homework_image_113);
        imageRecycle.setLayoutManager(gridLayoutManager);
        imageRecycle.setHasFixedSize(true);
        imageRecycle.setAdapter(imageAdapter);
        // Starts with an empty list so the grid has an adapter and items before any detail
        // arrives.
        imageAdapter.setItems(new ArrayList<HomeWorkImagesAdapter.ImageItem>());
        // Edit makes the rating bar and text editable and shows the hint view; Info disables the
        // text field and makes the rating bar display-only.
        switch (mode) {
            case Edit:
                commit.setVisibility(View.VISIBLE);
                content.setHint("请输入您的点评");
                pingfen.setIsIndicator(false);
                contentHite.setVisibility(View.VISIBLE);
                contentFrame.setBackgroundColor(Color.parseColor("#F0EFF5"));

                break;

            case Info:
                commit.setVisibility(View.GONE);
                content.setHint("");
                content.setEnabled(false);
                pingfen.setIsIndicator(true);
                contentHite.setVisibility(View.GONE);
                contentFrame.setBackgroundColor(Color.TRANSPARENT);
                break;

        }

        setupKeyboardListener();

        commit.setOnClickListener(this);
        emptyPage.setOnRefreshDelegate(new EmptyPageLayout.OnRefreshDelegate() {
            @Override
            public void onRefresh() {
                ((HomeworkAnswerPresenter) presenter).loadAnswerDetail(answerId);
            }
        });

        pingfen.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // The score shown is stars × 20 and truncated to an int, e.g. 3.5 stars → 70分.
                float numStars = ratingBar.getRating();
                fenshu.setText(String.valueOf((int) (numStars * 20)) + "分");
            }
        });


        recordView.setRecordVoiceListener(new RecordVoiceView.RecordVoiceListener() {
            @Override
            public void onRecordFinished(long length, String strLength, String filePath) {
                LogUtils.logger("filePath--->", filePath);
                LogUtils.logger("length--->", length + "");
                LogUtils.logger("strLength--->", strLength + "");
                // Only the latest finished recording is kept; submission sends this path and
                // length.
                recordPath = filePath;
                recordLength = length;
            }
        });


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.commit:
                // Ignores taps until the answer detail has supplied resultId.
                if (resultId == null) {
                    break;
                }
                String strContent = content.getText().toString();
                float numStars = pingfen.getRating();
                //评论不为空，评分不为空
                if (recordView != null && recordView.isRecording()) {
                    showToast("录音中，请结束录音后提交");
                } else if (strContent == null || strContent.trim().length() == 0) {
                    if (recordPath != null && new File(recordPath).exists()) {
                        if (numStars == 0) {
                            showToast("请选择评分");
                            return;
                        }
                        // The dialog can't be dismissed by back or outside touches; the confirm
                        // handler reads the text and rating at that moment, sending the rating as
                        // a string such as "3.5".
                        new ConfirmDialog.ConfirmDialogBuilder().setContext(getHostActivity()).setLayoutId(R.layout.dialog_simple_dianpin).setMessage("确定批改完此作业？").setCancelText("取消").setConfirmText("确认").setListener(new ConfirmDialog.ConfirmDialogListener() {
                            @Override
                            public void onNegativeClick(DialogInterface dialog) {
                                dialog.dismiss();
                            }

                            @Override
                            public void onPositiveClick(DialogInterface dialog) {
                                ((HomeworkAnswerPresenter) presenter).submitEvaluation(content.getText().toString(), String.valueOf(pingfen.getRating()), resultId, recordPath, recordLength);
                                dialog.dismiss();
                            }

                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                super.onDismiss(dialog);
                            }
                        }).setBackCancelable(false).setCanceledOnTouchOutside(false).build().show();
                    } else {
                        showToast("请输入点评内容");
                        return;
                    }
                } else if (numStars == 0) {
                    showToast("请选择评分");
                } else {
                    // Same confirmation and submit as the voice-only path, reached when there is
                    // text and a rating.
                    new ConfirmDialog.ConfirmDialogBuilder().setContext(getHostActivity()).setLayoutId(R.layout.dialog_simple_dianpin).setMessage("确定批改完此作业？").setCancelText("取消").setConfirmText("确认").setListener(new ConfirmDialog.ConfirmDialogListener() {
                        @Override
                        public void onNegativeClick(DialogInterface dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onPositiveClick(DialogInterface dialog) {
                            ((HomeworkAnswerPresenter) presenter).submitEvaluation(content.getText().toString(), String.valueOf(pingfen.getRating()), resultId, recordPath, recordLength);
                            dialog.dismiss();
                        }

                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            super.onDismiss(dialog);
                        }
                    }).setBackCancelable(false).setCanceledOnTouchOutside(false).build().show();
                }
                break;
        }
    }

    public void setupKeyboardListener() {
        // Estimates keyboard visibility from how much of the decor view the visible window frame
        // covers.
        final View decorView = getWindow().getDecorView();
        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                decorView.getWindowVisibleDisplayFrame(rect);
                // keyboard is treated as open when less than 80% of the window is visible
                double rate = (double) (rect.bottom - rect.top) / (double) decorView.getHeight();
                boolean isOpen = (rate < 0.8D);
                // Acts only on open/closed transitions, since global layout fires on many
                // unrelated layout passes.
                if (isOpen != keyboardShown) {
                    if (!isOpen) {
                        // On closing, the commit button returns only in Edit mode, because Info
                        // mode never shows it.
                        if (mode.equals(EditMode.Edit)) {
                            commit.setVisibility(View.VISIBLE);
                            commit.setAnimation(ViewAnimUtils.showAnimation());
                        }
                    }
                    if (isOpen) {
                        // Posted to the handler instead of running inside the layout callback; it
                        // scrolls to the bottom so the comment box stays visible and hides commit
                        // while typing.
                        getHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                scrollView.fullScroll(NestedScrollView.FOCUS_DOWN);
                                commit.setVisibility(View.GONE);
                                commit.setAnimation(ViewAnimUtils.hideAnimation());
                            }
                        });
                    }
                }
                // Updated on every pass so the next callback compares against the current state.
                keyboardShown = isOpen;
            }
        };
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (recordViewComment != null) {
            recordViewComment.stopPlayback();
        }
        if (recordReaderView != null) {
            recordReaderView.stopPlayback();
        }
        if (recordView != null) {
            recordView.stopAll();
        }
        if (netVoiceView != null) {
            netVoiceView.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the same listener instance that was registered; API 16 renamed the removal
        // method, so older versions use the old name.
        if (layoutListener != null) {
            final View decorView = getWindow().getDecorView();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                decorView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            } else {
                decorView.getViewTreeObserver().removeGlobalOnLayoutListener(layoutListener);
            }
        }
        if (recordReaderView != null) {
            recordReaderView.cancelAll();
        }
        if (recordViewComment != null) {
            recordViewComment.cancelAll();
        }
        if (recordView != null) {
            recordView.release();
        }
        if (netVoiceView != null) {
            netVoiceView.release();
        }
    }

    @Override
    public void showEmptyPage(EmptyPageLayout.EmptyType emptyType) {
        // Hides the content and commit button whichever error occurs; only NetworkError and
        // EmptyData set the empty page's type, and other types keep its previous type.
        emptyPage.setVisibility(View.VISIBLE);
        commit.setVisibility(View.GONE);
        scrollView.setVisibility(View.GONE);
        switch (emptyType) {
            case NetworkError:
                emptyPage.setEmptyType(emptyType);
                break;
            case EmptyData:
                emptyPage.setEmptyType(emptyType);
                break;
        }
    }

    @Override
    public void onGradeSaved() {
        // Reports success to a caller that used the requestCode variant of start.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void showAnswerDetail(GetAnswerDetailResponse.Result result) {
        emptyPage.setVisibility(View.GONE);
        // Edit shows the recorder for a new voice comment, while Info shows the reader for the
        // saved one.
        if (mode.equals(EditMode.Edit)) {
            commit.setVisibility(View.VISIBLE);
            recordView.setVisibility(View.VISIBLE);
            recordViewComment.setVisibility(View.GONE);
        } else {
            commit.setVisibility(View.GONE);
            recordView.setVisibility(View.GONE);
            recordViewComment.setVisibility(View.VISIBLE);
        }
        scrollView.setVisibility(View.VISIBLE);
        // Storing this id is what lets onClick submit.
        resultId = result.data.id;
        homeWorkContext.setText(result.data.content);
        if (result.data.score != null) {
            // The score string is parsed as a star count, e.g. "4" → 4 stars and 80分; a
            // non-numeric score makes parseFloat throw.
            Float score = Float.parseFloat(result.data.score);
            pingfen.setRating(score);
            fenshu.setText((int) (score * 20) + "分");
        }
        if (result.data.comment != null) {
            content.setText(result.data.comment);
        }
        // Only the first audio entry is used, and its duration is multiplied by 1000, e.g. 15
        // becomes 15000; with no audio both the network player and the reader view are hidden.
        if (result.data.audio != null && result.data.audio.size() > 0) {
            netVoiceView.setDuration(Long.valueOf(result.data.audio.get(0).duration) * 1000);
            netVoiceView.setUrl(result.data.audio.get(0).url);
        } else {
            netVoiceView.setVisibility(View.GONE);
            recordReaderView.setVisibility(View.GONE);
        }
        // A saved voice comment is loaded only in Info mode, and again only its first entry is
        // used.
        if (this.mode.equals(EditMode.Info)) {
            if (result.data.comment_audio != null && result.data.comment_audio.size() > 0) {
                recordViewComment.setLength(result.data.comment_audio.get(0).duration);
                recordViewComment.downloadRecord(result.data.comment_audio.get(0).url, StorageType.TYPE_AUDIO, recordViewComment, this);
            } else {
                recordViewComment.setVisibility(View.GONE);
            }
        }
        // Videos are added before images, so in the grid all videos come before all pictures.
        List<HomeWorkImagesAdapter.ImageItem> imageItemList = new ArrayList<>();
        if (result.data.video != null) {
            if (result.data.video.size() > 0) {
                for (GetAnswerDetailResponse.Result.Data.Video video : result.data.video) {
                    // The grid shows a snapshot URL built from the video URL, while the video URL
                    // itself is kept as the item's video path for playback.
                    HomeWorkImagesAdapter.ImageItem imageItem = new HomeWorkImagesAdapter.ImageItem(OssManager.getInstance().buildVideoSnapshotUrl(video.url), HomeWorkImagesAdapter.MediaType2.VIDEO, true,false);
                    imageItem.setVideoPath(video.url);
                    // The thumbnail field holds a duration label: the colons in timeParse's output
                    // become single quotes and two quotes are appended, so "01:05" would become
                    // "01'05''".
                    imageItem.setThumbnailPath(DateUtils.timeParse(Long.valueOf(video.duration) * 1000).replace(":", "'") + "''");
                    imageItemList.add(imageItem);
                }
            }
        }
        // Unlike video, img is iterated without a null check, so the response must always include
        // an image list, even an empty one.
        for (String img : result.data.img) {
            imageItemList.add(new HomeWorkImagesAdapter.ImageItem(img, HomeWorkImagesAdapter.MediaType2.NOMERA, true,false));
        }
        // Replaces the empty list set in initViews with all of the answer's media.
        imageAdapter.setItems(imageItemList);
    }
}
