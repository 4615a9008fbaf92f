/*
 * Records audio through a bound AudioMp3RecoderService3 and plays the result back through
 * VoiceRecordManager, inside a RelativeLayout. Construction reads the max-duration attribute,
 * binds the service and inflates three panels (start, recording, stop/play), and the show methods
 * switch which one is visible. Clicking start shows the recording panel, starts the service and
 * asks it to record. The service's progress listener then updates the timer text, and its finish
 * callback stores the file path, shows the play panel and notifies the RecordVoiceListener. The
 * view binds again on attach if it is not bound, and unbinds on detach.
 */
package com.solrolor.baonahao_school.widget.record;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.TypedArray;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.components.receivers.AudioMp3RecoderService3;

import java.io.File;
import java.io.IOException;

/**
 * 录音View
 * <p/>
 * 1，点击开始按钮开始录音
 * 3.点击完成按钮完成录音
 * 4.点击删除按钮，删除录音
 * 5.点击播放按钮，播放录音
 */
public class RecordVoiceTowView extends RelativeLayout implements View.OnClickListener {
    private Context context;
    private LinearLayout startLayout;
    private RelativeLayout recordingLayout;
    private RelativeLayout playLayout;
    private LinearLayout stopLayout;
    private ImageView stopButton, pauseButton, deleteButton, playButton;
    private TextView lengthText, hintText;
    /**
     * Shared VoiceRecordManager; here it drives playback and carries the record callbacks that
     * stop recording at maxDuration.
     */
    private VoiceRecordManager helper;

    private RecordVoiceListener listener;
    private String filePath;

    /**
     * Upper limit compared with the length reported by onRecordProgress; the recordMaxDuration
     * attribute overrides the 180 default.
     */
    private long maxDuration = 3 * 60;

    private AnimationDrawable animation;
    Intent intent;
    /**
     * Set to 2 when a recording starts or the connected service reports one running, and back to 1
     * when the stop button is used or the service is idle on connect.
     */
    private int state = 1;
    /**
     * Reset to 11 by the handler's what 1 message.
     */
    private int countdown = 11;

    /**
     * Passes null attributes, so maxDuration falls back to 180 through the three-argument
     * constructor, which also binds the service and inflates the layout.
     */
    public RecordVoiceTowView(Context context) {
        this(context, null, 0);
        this.context = context;
    }

    /**
     * Hides the start and recording panels and shows the stop panel with the playback controls and
     * the given length text, e.g. "01:15".
     */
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
     * Main-thread handler: what 1 restores the pause icon and resets countdown; what 2, posted 500
     * ms after the service finishes, switches the pause button to the replay icon.
     */
    private Handler handler = new Handler() {
        @Override
        public void dispatchMessage(android.os.Message msg) {
            switch (msg.what) {
                case 1:
                    pauseButton.setImageResource(R.mipmap.pause_record);
                    countdown = 11;
                    break;
                case 2:
                    pauseButton.setImageResource(R.mipmap.replay_record);
                    String path = msg.obj.toString();
                    break;
            }
            super.dispatchMessage(msg);
        }
    };

    /**
     * Switches to the recording panel with a zeroed timer, wires stop to end the service
     * recording, and registers manager callbacks before starting the service.
     */
    public void startRecording() {
        startLayout.setVisibility(View.GONE);
        recordingLayout.setVisibility(View.VISIBLE);
        stopLayout.setVisibility(View.GONE);
        hintText.setText("00:00");

        pauseButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

            }
        });

        stopButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    // The recorder is stopped before the service itself is stopped, and state then
                    // returns to idle; only IOException from stopRecording is caught here.
                    recordService.stopRecording();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                context.stopService(intent);
                playing = false;
                state = 1;
            }
        });
        helper.setRecordListener(new VoiceRecordManager.RecordListener() {

            @Override
            public void onRecordStarted(boolean isContinue) {
                ready = true;
                pauseButton.setImageResource(R.mipmap.pause_record);
            }

            @Override
            public void onRecordProgress(long length, String lengthText) {
                // Once the reported length reaches maxDuration, the manager recording is stopped
                // instead of updating the timer; e.g. with 180, a length of 180 stops it.
                if (length < maxDuration) {
                    ready = true;
                    hintText.setText(lengthText);
                } else {
                    if (null != helper) {
                        ready = false;
                        helper.stopRecording();
                    }
                }
            }

            @Override
            public void onRecordPaused(String text) {
                ready = true;
                pauseButton.setImageResource(R.mipmap.replay_record);
            }

            @Override
            public void onRecordFinished(long length, String recordLength, String filePath) {
                ready = false;
                RecordVoiceTowView.this.onRecordFinished(length, recordLength, filePath);
            }

            @Override
            public void onRecordTooShort() {
                // A recording judged too short returns the view to the start panel without
                // notifying the listener.
                ready = false;
                showStartLayout();
            }

            @Override
            public void onVolumeChanged(int volume) {

            }
        });
        // startService comes before startRecording so the service runs as a started service, not
        // only while bound; recordService must already be set by onServiceConnected, or the call
        // throws inside the try and is only logged.
        playing = true;
        context.startService(intent);
        try {
            recordService.startRecording();
        } catch (Exception e) {
            e.printStackTrace();
        }
        state = 2;
    }

    /**
     * Formats milliseconds as zero-padded mm:ss, truncated to whole seconds; e.g. 75000 gives 75
     * s, that is 1 min 15 s, so "01:15"; 605000 gives "10:05"; minutes are not capped, so 6000000
     * gives "100:00".
     */
    public static String formatDuration(long millis) {
        int duration = (int) millis / 1000;
        int minute = duration / 60;
        int second = duration % 60;
        if (minute < 10) {
            if (second < 10) {
                return "0" + minute + ":" + "0" + second;
            } else {
                return "0" + minute + ":" + second;
            }
        } else {
            if (second < 10) {
                return minute + ":" + "0" + second;
            } else {
                return minute + ":" + second;
            }
        }
    }

    /**
     * Reached from the manager's finish callback: it shows the play panel, stores the path used by
     * delete, makes the play panel play this file, then notifies the listener.
     */
    private void onRecordFinished(long length, final String recordLength, final String filePath) {
        showPlayLayout(recordLength);
        RecordVoiceTowView.this.filePath = filePath;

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

    /**
     * On connect, copies the service's recording state into state and playing, then registers the
     * progress listener that drives the timer and the finish handling.
     */
    ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast holds only when the service's binder is a RecorderBinder.
            recordService = ((AudioMp3RecoderService3.RecorderBinder) service).getService();
            if (recordService.isRecording()) {
                state = 2;
                playing = true;
            } else {
                playing = false;
                state = 1;
            }
            recordService.setRecordProgressListener(new AudioMp3RecoderService3.RecordProgressListener() {

                @Override
                public void onProgress(int volume, long time) {
                    // The last reported time in ms is kept so onFinished can report the recording
                    // length.
                    recordedMillis = time;
                    hintText.setText(formatDuration(time));
                }

                @Override
                public void onFinished(final String path) {

                    Message message = new Message();
                    message.what = 2;
                    message.obj = path;
                    // The icon change is posted 500 ms later through the handler (case 2) rather
                    // than done here.
                    handler.sendMessageDelayed(message, 500);

                    showPlayLayout(formatDuration(recordedMillis));
                    filePath = path;
                    if (listener != null) {
                        // The listener gets whole seconds: e.g. 75400 ms gives a length of 75 and
                        // the text "01:15".
                        listener.onRecordFinished(recordedMillis / 1000, formatDuration(recordedMillis), path);
                    }

                    playLayout.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            playRecord(path);
                        }
                    });
                }
            });
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Cleared when the connection drops; onServiceConnected sets it again on reconnect.
            recordService = null;
        }
    };

    private boolean playing = false;
    private long recordedMillis;
    AudioMp3RecoderService3 recordService;

    Activity activity;

    /**
     * Set by the manager callbacks: true while started, progressing or paused, false after finish,
     * too-short or reaching maxDuration.
     */
    private boolean ready = false;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.startRecord:
                startRecording();
                break;
            case R.id.deleteRecord:
                // Relies on filePath having been set by a finished recording; new File(null)
                // throws NullPointerException.
                File oldFile = new File(filePath);
                if (oldFile.exists()) {
                    oldFile.delete();
                }
                showStartLayout();
                break;
        }
    }

    public RecordVoiceTowView(Context context, AttributeSet attrs) {
        // The three-argument constructor has already called init().
        this(context, attrs, 0);
        this.context = context;
    }

    /**
     * Reads recordMaxDuration (default 180), runs init to bind the service, then inflates
     * record_voice_view into this view and looks up its panels and buttons; the casts need the
     * layout's view types to match.
     */
    public RecordVoiceTowView(Context context, AttributeSet attrs, int defStyle) {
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

        // The start panel and the delete button route to onClick; stop and play get their
        // listeners later, for each recording.
        startLayout.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
    }

    /**
     * True while a bindService call has succeeded and has not yet been undone by
     * onDetachedFromWindow.
     */
    private boolean bound;

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!bound) {
            // Binding only when not bound avoids a second connection after the bind done in init;
            // after a detach the flag is false, so reattaching binds anew.
            bound = context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unbinding does not stop a service started by startRecording; only the stop button calls
        // stopService.
        if (bound) {
            context.unbindService(serviceConnection);
            bound = false;
        }
        super.onDetachedFromWindow();
    }

    /**
     * Fetches the shared manager, routes clicks on the whole view to onClick, and binds to the
     * recorder service at construction time.
     */
    private void init() {
        helper = VoiceRecordManager.getInstance(context);
        setOnClickListener(this);
        // The recording runs in the service; the view binds to it to start, stop and follow it.
        intent = new Intent(context, AudioMp3RecoderService3.class);
        bound = context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Acts as a toggle: if the manager is already playing, this call only stops it; otherwise it
     * starts the play button's frame animation and plays filePath, resetting the animation to
     * frame 0 when playback stops.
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
            // The play button's background must be an AnimationDrawable, or this cast throws.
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

    /**
     * Called for each finished recording with its length, its formatted length and its file path.
     */
    public interface RecordVoiceListener {
        public void onRecordFinished(long length, String recordLength, String filePath);
    }

    public void setRecordVoiceListener(RecordVoiceListener listener) {
        this.listener = listener;
    }
}
