/*
 * Shows a voice recording's length and toggles its playback on click. downloadRecord fetches the
 * file through FileDownloader, keeps the local path and shows or hides a caller-given view by
 * result; until a download succeeds, clicks do nothing. Playback runs through a VoiceRecordManager
 * obtained from getInstance, while the playRecord background AnimationDrawable runs during
 * playback and is reset to its first frame on stop. cancelAll stops playback, drops the manager
 * and cancels the pending download call.
 */
package com.solrolor.baonahao_school.widget.record;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.utils.DateUtils3;
import com.solrolor.baonahao_school.utils.download.FileDownloader;
import com.solrolor.www.lib.tools.ToastUtils;
import com.solrolor.www.lib.tools.storage.StorageType;

import okhttp3.Call;

public class RecordReaderVoiceView extends RelativeLayout {
    @Bind(R.id.playRecord)
    ImageView playRecord;
    @Bind(R.id.recordLength)
    TextView recordLength;


    public RecordReaderVoiceView(Context context) {
        this(context, null);
    }

    public RecordReaderVoiceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecordReaderVoiceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    AnimationDrawable animation;
    private String recordPath;
    private VoiceRecordManager recordManager;
    /**
     * Kept so cancelAll can cancel a download still in flight.
     */
    Call call;

    public void downloadRecord(String voicePath, StorageType storageType, final View view, final Activity activity) {
        call = FileDownloader.getInstance().download(voicePath, StorageType.TYPE_AUDIO, new FileDownloader.DownloadCallback() {
            @Override
            public void onSuccess(String downPath) {
                // Set from the download callback; togglePlayback checks it for null before doing
                // anything.
                recordPath = downPath;
                // Visibility changes are posted to the activity's UI thread rather than made from
                // the callback thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        view.setVisibility(VISIBLE);
                    }
                });
            }

            @Override
            public void onFailure() {
                ToastUtils.showToast("录音下载失败");
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        view.setVisibility(GONE);
                    }
                });
            }
        });
    }


    public void setLength(String length) {
        // The length is a string of whole seconds, so "65" becomes 65000 ms; a null or non-numeric
        // string makes Long.valueOf throw NumberFormatException.
        recordLength.setText(DateUtils3.formatRecordTime(Long.valueOf(length) * 1000));
    }


    private void initView() {
        recordManager = VoiceRecordManager.getInstance(getContext());
        LayoutInflater.from(getContext()).inflate(R.layout.record_reader_voice_view, this, true);
        ButterKnife.bind(this);
        // During construction the view has no parent, so getRootView returns this widget and the
        // click listener lands on it.
        getRootView().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePlayback();
            }
        });
    }


    /**
     * After this the manager field is null; togglePlayback fetches a manager again on the next
     * click.
     */
    public void cancelAll() {
        if (recordManager != null) {
            if (recordManager.isPlaying()) {
                recordManager.stopPlayback();
            }
            recordManager = null;
        }

        if(call!=null){
            call.cancel();
        }
    }


    public void stopPlayback() {
        if (animation != null) {
            animation.stop();
            animation.selectDrawable(0);
        }
        if (recordManager != null && recordManager.isPlaying()) {
            recordManager.stopPlayback();
        }

    }

    private void togglePlayback() {
        // Clicks before a successful download are ignored.
        if (recordPath != null) {
            if (recordManager == null) {
                recordManager = VoiceRecordManager.getInstance(getContext());
            }
            if (animation != null) {
                animation.stop();
                animation.selectDrawable(0);
            }
            // A click while playing only stops; otherwise any earlier playback is stopped before
            // the animation and a new listener start.
            if (recordManager.isPlaying()) {
                recordManager.stopPlayback();
            } else {
                recordManager.stopPlayback();
                // The playRecord background must be an AnimationDrawable for this cast.
                animation = (AnimationDrawable) playRecord.getBackground();
                animation.start();
                recordManager.setPlaybackListener(new VoiceRecordManager.PlaybackListener() {
                    @Override
                    public void onPlaybackStarted(long playbackLength, String filePath) {

                    }

                    @Override
                    public void onPlaybackProgress(long playbackLength, String filePath) {

                    }

                    @Override
                    public void onPlaybackStopped() {
                        // Playback ending on its own resets the animation to its first frame, as a
                        // manual stop does.
                        if (animation != null) {
                            animation.stop();
                            animation.selectDrawable(0);
                        }
                    }
                });
                recordManager.startPlayback(recordPath);
            }
        }
    }


}
