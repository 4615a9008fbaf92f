/*
 * Test screen that plays audio from a URL through AudioPlayer, gives a NetVoiceView a URL and
 * fills a RecyclerView with home-page action items. The four playback buttons share one click
 * listener that calls AudioPlayer's play, pause, stop and replay methods. A one-second timer posts
 * through a Handler so the UI thread copies the playback position onto a SeekBar, and a
 * phone-state listener stops playback on ringing and resumes it on idle. initViews wires all of
 * this, and onDestroy unregisters the listener and stops the timer before releasing the player.
 */
package com.solrolor.baonahao_school.ui.test.activity;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.homepage.action.AverageShiftCapacityAction;
import com.solrolor.baonahao_school.ui.homepage.action.AverageUnitPriceAction;
import com.solrolor.baonahao_school.ui.homepage.action.CancellationAmountAction;
import com.solrolor.baonahao_school.ui.homepage.action.ChargeAmountAction;
import com.solrolor.baonahao_school.ui.homepage.action.ClueRankingAction;
import com.solrolor.baonahao_school.ui.homepage.action.CueTransformationAction;
import com.solrolor.baonahao_school.ui.homepage.action.EmployeeProductivityAction;
import com.solrolor.baonahao_school.ui.homepage.action.FullClassRateAction;
import com.solrolor.baonahao_school.ui.homepage.action.HomePageAction;
import com.solrolor.baonahao_school.ui.homepage.action.PerCapitaPassengerArrivalAction;
import com.solrolor.baonahao_school.ui.homepage.action.RenewalRateAction;
import com.solrolor.baonahao_school.ui.homepage.action.TeacherProductivityAction;
import com.solrolor.baonahao_school.ui.test.adapter.ModuleAdapter;
import com.solrolor.baonahao_school.ui.test.presenter.TestPresenter;
import com.solrolor.baonahao_school.ui.test.contract.TestView;
import com.solrolor.baonahao_school.widget.record.NetVoiceView;
import com.solrolor.www.lib.tools.log.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class TestActivity extends BaseActivity implements TestView {
    
    
    @Bind(R.id.music_progress)
    SeekBar musicProgress;
    @Bind(R.id.btn)
    ImageButton btn;
    @Bind(R.id.netVoiceView)
    NetVoiceView netVoiceView;
    @Bind(R.id.recycle)
    RecyclerView recycle;
    MediaPlayer mediaPlayer;
    ModuleAdapter adapter;

    private Button pauseButton;
    /**
     * 播放指定文件
     */
    private Button playUrlButton;
    /**
     * 停止播放
     */
    private Button stopButton;
    /**
     * 重新播放
     */
    private Button replayButton;
    private SeekBar progressBar;
    /**
     * Created in initViews; the click, seek and call-state listeners use it directly, so initViews
     * must run before any of them fires.
     */
    private AudioPlayer audioPlayer;
    private EditText fileNameInput;
    private TextView tipsText;
    /**
     * Kept so onDestroy can unregister it with LISTEN_NONE; null means nothing is registered.
     */
    private CallStateListener callStateListener;

    /**
     * Wraps one MediaPlayer for a url fixed at construction. Every method that starts a stopped or
     * fresh player goes through prepareAndSeek, because a stopped MediaPlayer must be prepared
     * again before it can start.
     */
    public class AudioPlayer implements MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener {
        public MediaPlayer mediaPlayer;
        private SeekBar progressBar;
        private String url;
        /**
         * Tells a paused player from a stopped one, since isPlaying is false for both; only
         * togglePause sets and clears it.
         */
        private boolean paused;
        /**
         * Milliseconds saved when a ringing call stops playback; 0 means nothing to resume.
         */
        private int pausePosition;
        private Timer timer = new Timer();

        public AudioPlayer(String mediaUrl, SeekBar progressBar) {
            this.progressBar = progressBar;
            this.url = mediaUrl;
            // Setup errors are only logged; if the MediaPlayer constructor itself throws,
            // mediaPlayer stays null.
            try {
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.setOnBufferingUpdateListener(this);
                mediaPlayer.setOnPreparedListener(this);
            } catch (Exception e) {
                LogUtils.logMessage("mediaPlayer", "error", e);
            }
            // Field initializers run before this body, so progressTask already exists; it fires at
            // once and then every 1000 ms on the timer's own thread.
            timer.schedule(progressTask, 0, 1000);
        }

        /**
         * Runs off the UI thread, so it only posts a message; it skips while the bar is pressed,
         * so a drag is not overwritten, and whenever playback is not running.
         */
        TimerTask progressTask = new TimerTask() {
            @Override
            public void run() {
                if (mediaPlayer != null && mediaPlayer.isPlaying() && !progressBar.isPressed()) {
                    progressHandler.sendEmptyMessage(0);
                }
            }
        };

        /**
         * The no-argument Handler attaches to the looper of the thread that builds AudioPlayer,
         * the UI thread in initViews, so handleMessage may touch the SeekBar.
         */
        Handler progressHandler = new Handler() {
            public void handleMessage(Message msg) {
                int position = mediaPlayer.getCurrentPosition();
                int duration = mediaPlayer.getDuration();
                // A non-positive duration leaves the bar alone instead of dividing by it.
                // Multiplying first keeps integer precision: max 100, position 30000 ms, duration
                // 120000 ms gives 3000000 / 120000 = 25.
                if (duration > 0) {
                    long pos = progressBar.getMax() * position / duration;
                    progressBar.setProgress((int) pos);
                }
            }
        };

        /**
         * Called on ringing; the position is saved before stop() so resumeSavedPosition can reload
         * and seek back. A paused or stopped player is left as is.
         */
        public void stopAndRememberPosition() {
            if (mediaPlayer.isPlaying()) {
                pausePosition = mediaPlayer.getCurrentPosition();
                mediaPlayer.stop();
            }
        }

        public void resumeSavedPosition() {
            // Clearing the saved position afterwards keeps a later idle report from restarting
            // playback.
            if (pausePosition > 0) {
                prepareAndSeek(pausePosition);
                pausePosition = 0;
            }
        }

        public void playFromStart() {
            prepareAndSeek(0);
        }

        /**
         * While playing, seeking to 0 is enough; otherwise the player may be stopped or fresh, so
         * the source is reloaded.
         */
        public void replay() {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.seekTo(0);
            } else {
                prepareAndSeek(0);
            }
        }

        /**
         * Returns the new paused state: playing becomes paused (true), paused starts again
         * (false), and a stopped or fresh player is untouched and returns false, so the caller
         * shows the not-paused labels.
         */
        public boolean togglePause() {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                paused = true;
            } else if (paused) {
                mediaPlayer.start();
                paused = false;
            }
            return paused;
        }

        /**
         * Acts only while playing; a paused player stays paused with paused still true.
         */
        public void stopPlayback() {
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                    return;
                }
            }

        }

        /**
         * Starts playback once the first preparation completes; prepareAndSeek replaces this
         * listener with a SeekOnPreparedListener.
         */
        public void onPrepared(MediaPlayer mp) {
            mp.start();
            LogUtils.logMessage("mediaPlayer", "onPrepared");
        }

        public void onCompletion(MediaPlayer mp) {
            LogUtils.logMessage("mediaPlayer", "onCompletion");
        }

        /**
         * percent runs from 0 to 100 and feeds secondary progress directly, so it matches the
         * played position only while the bar's max is 100.
         */
        public void onBufferingUpdate(MediaPlayer mp, int percent) {
            progressBar.setSecondaryProgress(percent);
            LogUtils.logMessage(progressBar.getMax() * mediaPlayer.getCurrentPosition() / mediaPlayer.getDuration() + "% play", percent + "% buffer");
        }

        /**
         * Resets the player so it accepts a data source again, loads url and prepares it
         * synchronously, then installs a listener that starts at position. Exceptions are printed,
         * not rethrown, so callers get no failure signal.
         */
        private void prepareAndSeek(int position) {
            try {
                mediaPlayer.reset();
                mediaPlayer.setDataSource(url);
                mediaPlayer.prepare();
                mediaPlayer.setOnPreparedListener(new SeekOnPreparedListener(position));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        /**
         * Holds the target milliseconds so the seek happens after start; position 0 simply plays
         * from the beginning.
         */
        private final class SeekOnPreparedListener implements MediaPlayer.OnPreparedListener {
            private int position;

            public SeekOnPreparedListener(int position) {
                this.position = position;
            }

            public void onPrepared(MediaPlayer mp) {
                mediaPlayer.start();
                if (position > 0) {
                    mediaPlayer.seekTo(position);
                }
            }
        }

    }

    @Override
    protected TestPresenter createPresenter() {
        return new TestPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_test;
    }

    @Override
    protected void onDestroy() {
        if (callStateListener != null) {
            TelephonyManager manager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
            manager.listen(callStateListener, PhoneStateListener.LISTEN_NONE);
            callStateListener = null;
        }
        if (audioPlayer != null) {
            // Cancelling the timer and removing queued messages before release keeps progressTask
            // and handleMessage away from a released player.
            audioPlayer.timer.cancel();
            audioPlayer.progressHandler.removeCallbacksAndMessages(null);
            if (audioPlayer.mediaPlayer != null) {
                audioPlayer.mediaPlayer.release();
                audioPlayer.mediaPlayer = null;
            }
        }
        super.onDestroy();
    }

    @Override
    protected void initViews() {
        super.initViews();
        playUrlButton = (Button) findViewById(R.id.btnPlayUrl);
        playUrlButton.setOnClickListener(new ButtonClickListener());
        pauseButton = (Button) findViewById(R.id.btnPause);
        pauseButton.setOnClickListener(new ButtonClickListener());
        stopButton = (Button) findViewById(R.id.btnStop);
        stopButton.setOnClickListener(new ButtonClickListener());
        replayButton = (Button) findViewById(R.id.btnReplay);
        replayButton.setOnClickListener(new ButtonClickListener());
        fileNameInput = (EditText) findViewById(R.id.file_name);
        tipsText = (TextView) findViewById(R.id.tips);
        progressBar = (SeekBar) findViewById(R.id.skbProgress);
        progressBar.setOnSeekBarChangeListener(new SeekListener());
        // The URL is read once here; later edits to the text field do not reach AudioPlayer.
        String mediaUrl = fileNameInput.getText().toString();
        audioPlayer = new AudioPlayer(mediaUrl, progressBar);
        TelephonyManager manager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        callStateListener = new CallStateListener();
        manager.listen(callStateListener, PhoneStateListener.LISTEN_CALL_STATE);

        musicProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            // Treats progress directly as milliseconds and seeks only when the drag ends, and only
            // if mediaPlayer is set.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int progress = seekBar.getProgress();
                LogUtils.log(progress);
                if (mediaPlayer != null) {
                    mediaPlayer.seekTo(progress);
                }
            }

        });
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                netVoiceView.reset();
            }
        });
        netVoiceView.setUrl("https://media.example/offline/audios/homework/test123.mp3");
        LinearLayoutManager layoutManager = new LinearLayoutManager(getHostActivity());
        adapter = new ModuleAdapter(getHostActivity());
        recycle.setLayoutManager(layoutManager);
        recycle.setAdapter(adapter);

        // Eleven actions, each built with the host activity and two null arguments, reach the
        // adapter in one addItems call.
        List<HomePageAction> list = new ArrayList<HomePageAction>();
        list.add(new AverageShiftCapacityAction(getHostActivity(), null, null));
        list.add(new AverageUnitPriceAction(getHostActivity(), null, null));
        list.add(new CancellationAmountAction(getHostActivity(), null, null));
        list.add(new ChargeAmountAction(getHostActivity(), null, null));
        list.add(new ClueRankingAction(getHostActivity(), null, null));
        list.add(new CueTransformationAction(getHostActivity(), null, null));
        list.add(new EmployeeProductivityAction(getHostActivity(), null, null));
        list.add(new FullClassRateAction(getHostActivity(), null, null));
        list.add(new PerCapitaPassengerArrivalAction(getHostActivity(), null, null));
        list.add(new RenewalRateAction(getHostActivity(), null, null));
        list.add(new TeacherProductivityAction(getHostActivity(), null, null));
        adapter.addItems(list);

    }

    private Runnable progressUpdater = new Runnable() {
        public void run() {
            while (musicProgress.getProgress() < musicProgress.getMax()) {
                int position = mediaPlayer.getCurrentPosition();
                LogUtils.log(position);
                musicProgress.setProgress(position);
            }
        }
    };


    /**
     * Turns bar position into milliseconds on every change but seeks only when the drag ends.
     * Example: duration 200000 ms, progress 25 of max 100 gives 200000 * 25 / 100 = 50000 ms.
     */
    class SeekListener implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            position = audioPlayer.mediaPlayer.getDuration() * progress / seekBar.getMax();
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        int position;

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            audioPlayer.mediaPlayer.seekTo(position);
        }
    }

    /**
     * One class serves all four buttons, telling clicks apart by comparing the view with the
     * Button fields that initViews assigns before setting each listener.
     */
    class ButtonClickListener implements View.OnClickListener {
        public void onClick(View v) {
            if (v == pauseButton) {
                boolean paused = audioPlayer.togglePause();
                if (paused) {
                    pauseButton.setText("继续");
                    tipsText.setText("暂停播放...");
                } else {
                    pauseButton.setText("暂停");
                    tipsText.setText("继续播放...");
                }
            } else if (v == playUrlButton) {
                audioPlayer.playFromStart();
                tipsText.setText("开始播放...");
            } else if (v == stopButton) {
                audioPlayer.stopPlayback();
                tipsText.setText("停止播放...");
            } else if (v == replayButton) {
                audioPlayer.replay();
                tipsText.setText("重新播放...");
            }
        }
    }

    /**
     * OFFHOOK changes nothing, so an answered call stays stopped from the ringing step, and an
     * outgoing call, which goes from idle to off-hook without ringing, leaves playback running.
     */
    private final class CallStateListener extends PhoneStateListener {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            switch (state) {
                case TelephonyManager.CALL_STATE_RINGING:
                    audioPlayer.stopAndRememberPosition();
                    break;
                case TelephonyManager.CALL_STATE_IDLE:
                    audioPlayer.resumeSavedPosition();
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    break;
            }
        }
    }
}
