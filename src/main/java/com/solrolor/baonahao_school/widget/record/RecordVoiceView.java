/*
 * Records, pauses, stops, deletes and plays back audio by driving VoiceRecordManager directly, and
 * can also load a remote mp3 into the same play state. Start shows the recording panel and asks
 * the manager to record into the audio storage directory. The manager's callbacks update the
 * timer, swap the pause icon and stop at maxDuration; on finish they hand over to
 * onRecordFinished, which shows the play panel and notifies the RecordVoiceListener. startDownload
 * reaches the same onRecordFinished after a successful download. release detaches the listeners
 * and drops the manager and any pending download.
 */
package com.solrolor.baonahao_school.widget.record;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.utils.DateUtils3;
import com.solrolor.baonahao_school.utils.download.FileDownloader;
import com.solrolor.www.lib.tools.ToastUtils;
import com.solrolor.www.lib.tools.storage.FileStorage;
import com.solrolor.www.lib.tools.storage.StorageType;

import java.io.File;

import okhttp3.Call;

/**
 * 录音View
 * <p/>
 * 1，点击开始按钮开始录音
 * 2.点击暂停按钮暂停录音
 * 3.点击完成按钮完成录音，回调录音路径
 * 4.点击删除按钮，删除录音
 * 5.点击播放按钮，播放录音
 */

public class RecordVoiceView extends RelativeLayout implements View.OnClickListener {
    private Context context;
    private LinearLayout startLayout, stopLayout;
    private RelativeLayout recordingLayout;
    private RelativeLayout playLayout;
    private ImageView stopButton, pauseButton, deleteButton, playButton;
    private TextView lengthText, hintText;
    private VoiceRecordManager helper;

    private RecordVoiceListener listener;
    private String filePath;

    /**
     * Compared with the length from onRecordProgress; the recordMaxDuration attribute overrides
     * the 180 default.
     */
    private long maxDuration = 3 * 60;

    private AnimationDrawable animation;
    /**
     * Tracks the manager callbacks: true once started, progressing or paused, false after finish,
     * too-short or reaching maxDuration.
     */
    private boolean recording = false;

    /**
     * Only fetches the manager; the layout is inflated by the three-argument constructor, so this
     * path leaves the panel fields unset.
     */
    public RecordVoiceView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public void showPlayLayout(String length) {
        startLayout.setVisibility(View.GONE);
        recordingLayout.setVisibility(View.GONE);
        stopLayout.setVisibility(View.VISIBLE);
        lengthText.setText(length);
    }

    public void showStartLayout() {
        startLayout.setVisibility(View.VISIBLE);
        recordingLayout.setVisibility(View.GONE);
        stopLayout.setVisibility(View.GONE);
    }

    /**
     * Shows the recording panel with a zeroed timer, wires pause and stop to the manager,
     * registers the callbacks, then starts recording into the audio storage directory.
     */
    public void startRecording() {
        startLayout.setVisibility(View.GONE);
        recordingLayout.setVisibility(View.VISIBLE);
        stopLayout.setVisibility(View.GONE);
        hintText.setText("00:00");

        pauseButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (null != helper) {
                    helper.pauseRecording();
                }
            }
        });

        stopButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (null != helper) {
                    helper.stopRecording();
                }
            }
        });
        helper.setRecordListener(new VoiceRecordManager.RecordListener() {

            @Override
            public void onRecordStarted(boolean isContinue) {
                recording = true;
                pauseButton.setImageResource(R.mipmap.pause_record);
            }

            @Override
            public void onRecordProgress(long length, String lengthText) {
                // At or past maxDuration the recording is stopped instead of updating the timer;
                // e.g. with 180, a length of 180 stops it.
                if (length < maxDuration) {
                    recording = true;
                    hintText.setText(lengthText);
                } else {
                    if (null != helper) {
                        recording = false;
                        helper.stopRecording();
                    }
                }
            }

            @Override
            public void onRecordPaused(String text) {
                // A paused recording still counts as recording; only the icon changes to replay.
                recording = true;
                pauseButton.setImageResource(R.mipmap.replay_record);
            }

            @Override
            public void onRecordFinished(long length, String recordLength, String filePath) {
                recording = false;
                RecordVoiceView.this.onRecordFinished(length, recordLength, filePath);
            }

            @Override
            public void onRecordTooShort() {
                recording = false;
                showStartLayout();
            }

            @Override
            public void onVolumeChanged(int volume) {

            }
        });
        helper.startRecording(FileStorage.getStorageDir(StorageType.TYPE_AUDIO));
    }

    /**
     * False once release has cleared helper.
     */
    public boolean isRecording() {
        return helper != null && helper.isRecording();
    }

    /**
     * Shared end point for a local finish and a download: stores the path used by delete, shows
     * the play panel with recordLength, makes it play this path, and notifies the listener.
     */
    private void onRecordFinished(long length, final String recordLength, final String filePath) {
        showPlayLayout(recordLength);
        RecordVoiceView.this.filePath = filePath;

        playLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                playRecord(filePath);
            }
        });

        if (listener != null) {
            listener.onRecordFinished(length, recordLength, filePath);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.startRecord:
                startRecording();
                break;
            case R.id.deleteRecord:
                // Relies on filePath having been set by onRecordFinished; new File(null) throws
                // NullPointerException.
                File oldFile = new File(filePath);
                if (oldFile.exists()) {
                    oldFile.delete();
                }
                showStartLayout();
                break;
        }
    }

    /**
     * Delegates to the three-argument constructor, which already runs init, and then runs init a
     * second time.
     */
    public RecordVoiceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
        init();
    }

    /**
     * Reads recordMaxDuration (default 180), fetches the manager, then inflates record_voice_view
     * and looks up its panels and buttons; the casts need the layout's view types to match.
     */
    public RecordVoiceView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.recordVoiceView);
        maxDuration = typedArray.getInteger(R.styleable.recordVoiceView_recordMaxDuration, 3 * 60);
        typedArray.recycle();
        init();
        View.inflate(context, R.layout.record_voice_view, this);
        startLayout = (LinearLayout) findViewById(R.id.startRecord);
        recordingLayout = (RelativeLayout) findViewById(R.id.recording);
        playLayout = (RelativeLayout) findViewById(R.id.playLayout);
        stopLayout = (LinearLayout) findViewById(R.id.recordStopView);
        stopButton = (ImageView) findViewById(R.id.stopRecord);
        pauseButton = (ImageView) findViewById(R.id.pauseRecord);
        deleteButton = (ImageView) findViewById(R.id.deleteRecord);
        playButton = (ImageView) findViewById(R.id.playRecord);
        lengthText = (TextView) findViewById(R.id.recordLength);
        hintText = (TextView) findViewById(R.id.recordHintTv);

        startLayout.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
    }

    private void init() {
        helper = VoiceRecordManager.getInstance(context);
        setOnClickListener(this);
    }

    /**
     * Toggle: if the manager is playing, this call only stops it; otherwise it starts the play
     * button's AnimationDrawable and plays filePath, resetting the animation to frame 0 when
     * playback stops.
     */
    public void playRecord(String filePath) {
        if (animation != null) {
            animation.stop();
            animation.selectDrawable(0);
        }
        boolean isPlayingRecord = helper.isPlaying();
        if (isPlayingRecord) {
            helper.stopPlayback();
        } else {
            helper.stopPlayback();
            animation = (AnimationDrawable) playButton.getBackground();
            animation.start();
            helper.setPlaybackListener(new VoiceRecordManager.PlaybackListener() {
                @Override
                public void onPlaybackStarted(long duration, String formatDuration) {

                }

                @Override
                public void onPlaybackProgress(long length, String lengthText) {

                }

                @Override
                public void onPlaybackStopped() {
                    if (animation != null) {
                        animation.stop();
                        animation.selectDrawable(0);
                    }
                }
            });
            helper.startPlayback(filePath);
        }
    }

    public interface RecordVoiceListener {
        void onRecordFinished(long length, String recordLength, String filePath);
    }

    public void setRecordVoiceListener(RecordVoiceListener listener) {
        this.listener = listener;
    }

    /**
     * Stops playback, removes both manager listeners and drops the manager, then cancels any
     * download in flight; playRecord and startRecording use helper without a null check, so they
     * must not run after this.
     */
    public void release() {
        if (helper != null) {
            if (helper.isPlaying()) {
                helper.stopPlayback();
            }
            helper.setRecordListener(null);
            helper.setPlaybackListener(null);
            helper = null;
        }
        if (downloadCall != null) {
            downloadCall.cancel();
        }
    }

    /**
     * Resets the play animation to its first frame, stops playback if any, and asks the manager to
     * stop recording.
     */
    public void stopAll() {
        if (animation != null) {
            animation.stop();
            animation.selectDrawable(0);
        }
        if (helper != null && helper.isPlaying()) {
            helper.stopPlayback();
        }
        stopRecorder();
    }

    private void stopRecorder() {
        if (helper != null) {
            helper.stopRecording();
        }
    }

    /**
     * Set by startDownload so that release can cancel it.
     */
    Call downloadCall;

    /**
     * Downloads mp3Url into audio storage and, on success, enters the play state as if the file
     * had just been recorded; durationSeconds must parse as a long, e.g. "75" gives length 75 and
     * DateUtils3.formatTime(75000).
     */
    public void startDownload(String mp3Url, final String durationSeconds, StorageType audio, View view, final Activity activity) {
        downloadCall = FileDownloader.getInstance().download(mp3Url, StorageType.TYPE_AUDIO, new FileDownloader.DownloadCallback() {
            @Override
            public void onSuccess(final String path) {
                // Callback work that touches views is moved onto the UI thread through the given
                // activity.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onRecordFinished(Long.valueOf(durationSeconds), DateUtils3.formatTime(Long.valueOf(durationSeconds) * 1000), path);
                    }
                });
            }

            @Override
            public void onFailure() {
                // On failure a toast is shown and the view returns to the start panel.
                ToastUtils.showToast("录音下载失败");
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showStartLayout();
                    }
                });
            }
        });
    }
}
