/*
 * Plays a remote audio file inside a small player widget. A click on the play/pause button sends
 * the url through DownloadManager to local audio storage while a ring spins, then hands the stored
 * path to a MediaPlayer. The first completed download creates and prepares the player; later ones
 * toggle pause and resume on that same player. A pooled Runnable polls the player's position every
 * 100 ms and posts it to the seek bar and time label on the UI thread while the playing flag stays
 * true. It reads the player under the view's monitor, which releasePlayer also takes. setUrl must
 * come before a click, and reset or release tear the player down.
 */
package com.solrolor.baonahao_school.widget.record;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.utils.DateUtils3;
import com.solrolor.www.lib.app.ThreadPoolManager;
import com.solrolor.www.lib.tools.IdUtils;
import com.solrolor.www.lib.tools.ToastUtils;
import com.solrolor.www.lib.tools.download.DownModel;
import com.solrolor.www.lib.tools.download.DownloadListener;
import com.solrolor.www.lib.tools.download.DownloadManager;
import com.solrolor.www.lib.tools.file.FileNameUtils;
import com.solrolor.www.lib.tools.storage.StorageType;

import java.io.IOException;

public class NetVoiceView extends RelativeLayout {
    @Bind(R.id.playRing)
    ImageView playRing;
    @Bind(R.id.playPause)
    ImageView playPause;
    @Bind(R.id.musicProgress)
    SeekBar musicProgress;
    @Bind(R.id.time)
    TextView time;
    @Bind(R.id.allTime)
    TextView allTime;
    /**
     * Stays null until setUrl; onPlayPauseClicked shows a toast instead of playing while it is
     * null.
     */
    private String url = null;

    public NetVoiceView(Context context) {
        this(context, null);
    }

    public NetVoiceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NetVoiceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.widget_net_voice, this, true);
        ButterKnife.bind(this);
        // The bar only becomes draggable in the prepared listener of startPlayback; reset and
        // release disable it again.
        musicProgress.setEnabled(false);
        playPause.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onPlayPauseClicked();
            }
        });
        musicProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Bar progress is written from getCurrentPosition, so it is in milliseconds and
                // can go straight to seekTo.
                int progress = seekBar.getProgress();
                player.seekTo(progress);
            }
        });
    }

    public void setUrl(String url) {
        this.url = url;
    }


    /**
     * Given by the caller rather than read from the player; it becomes the seek bar maximum and
     * scales buffering percentages.
     */
    long duration = 0;

    public void setDuration(long duration) {
        this.duration = duration;
        allTime.setText(DateUtils3.formatPlayTime(duration));
    }


    private void startRingAnimation() {
        playRing.setVisibility(VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_anim);
        LinearInterpolator lin = new LinearInterpolator();
        // A linear interpolator keeps the rotation at constant speed instead of easing at each
        // cycle.
        animation.setInterpolator(lin);
        if (animation != null) {
            playRing.startAnimation(animation);
        }
    }

    private void stopRingAnimation() {
        playRing.setVisibility(INVISIBLE);
        playRing.clearAnimation();
    }

    /**
     * Built lazily from the url current at first use; once built, a later setUrl does not rebuild
     * it, and reset keeps it too.
     */
    DownModel downModel;


    private DownModel getDownModel() {
        if (downModel == null) {
            // The local name is IdUtils.create of the url followed by the url's extension, stored
            // under the audio storage type.
            String path = IdUtils.create(url) + FileNameUtils.getExtension(url);
            downModel = new DownModel.Builder()
                    .setFile(path, StorageType.TYPE_AUDIO)
                    .setUrl(url)
                    .build();
        }

        return downModel;
    }

    /**
     * Every click goes through here, including pause: the download is started again, and its
     * completion calls startPlayback, which pauses if the player is already playing.
     */
    public void play() {
        final DownModel model = getDownModel();
        startRingAnimation();
        DownloadManager.start(model, new DownloadListener() {
            @Override
            protected void onCompleted(BaseDownloadTask task) {
                stopRingAnimation();
                startPlayback(task, model);
            }

            @Override
            protected void onProgress(int percentage, BaseDownloadTask task) {

            }

            @Override
            protected void onPaused(BaseDownloadTask task) {

            }
        });

    }

    MediaPlayer player;
    /**
     * Volatile because the UI thread writes it while the pooled updater thread reads it as its
     * loop condition.
     */
    volatile boolean playing = true;
    private void startPlayback(BaseDownloadTask task, final DownModel downModel) {

        // Only the first completed download builds a player; afterwards the else branch toggles
        // pause and resume.
        if (player == null) {
            player = new MediaPlayer();//创建音频播放文件
            //音频数据类型
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            try {

                player.setDataSource(downModel.getPath());
                // prepare is synchronous; on IOException the half-built player is released and
                // nulled so the next click starts over from creation.
                player.prepare();
            } catch (IOException e) {
                e.printStackTrace();
                player.release();
                player = null;
                return;
            }

            playPause.setEnabled(false);
            //播放音频
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    player.start();
                    musicProgress.setEnabled(true);
                    playPause.setEnabled(true);
                    playPause.setImageResource(R.mipmap.net_voice_pause);
                    // The maximum is the caller's duration, e.g. 60000 for a one-minute clip,
                    // matching millisecond positions.
                    musicProgress.setMax((int) duration);
                    playing = true;
                    // The updater is submitted after start so its first getCurrentPosition reads a
                    // running player.
                    ThreadPoolManager.getInstance().submit(progressUpdater);
                }
            });

            player.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
                @Override
                public void onBufferingUpdate(MediaPlayer mp, int percent) {
                    if (player != null) {
                        // Percent runs 0 to 100; with duration 60000 and percent 50 the secondary
                        // bar reaches 60000 × 50 × 0.01 = 30000.
                        musicProgress.setSecondaryProgress((int) (percent * duration * 0.01));
                    }

                }
            });
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Clearing the flag ends the updater loop; the player is kept, so the next
                    // click resumes through the else branch below.
                    playing = false;
                    playPause.setImageResource(R.mipmap.net_voice_play);
                }
            });
        } else {
            if (player.isPlaying()) {
                pause();
            } else {
                // The updater is submitted again because the previous loop exited when playing
                // went false.
                player.start();
                playPause.setImageResource(R.mipmap.net_voice_pause);
                playing = true;
                ThreadPoolManager.getInstance().submit(progressUpdater);
            }
        }
    }

    private void onPlayPauseClicked() {
        if (url == null) {
            ToastUtils.showToast("url 为空不能播放");
        } else {
            play();
        }
    }

    /**
     * Puts labels, icon and bar back to their initial state and frees the player; the cached
     * download model survives for the next play.
     */
    public void reset() {
        playRing.setVisibility(VISIBLE);
        playPause.setImageResource(R.mipmap.net_voice_play);
        musicProgress.setEnabled(false);
        playing = false;
        time.setText("00:00");
        allTime.setText("00:00");
        musicProgress.setProgress(0);
        releasePlayer();
    }


    /**
     * Like reset for the player, and also cancels the cached download if one was ever built.
     */
    public void release() {
        playing = false;
        musicProgress.setEnabled(false);
        releasePlayer();
        if (downModel != null) {
            DownloadManager.cancel(downModel);
        }
    }

    /**
     * Synchronized on the view so the updater never reads a player that is being stopped and
     * nulled here.
     */
    private synchronized void releasePlayer() {
        if (player != null) {
            if (player.isPlaying()) {
                player.stop();
            }
            player.release();
            player = null;
        }
    }

    public void pause() {
        if (player != null && player.isPlaying()) {
            playing = false;
            player.pause();
            playPause.setImageResource(R.mipmap.net_voice_play);
        }
    }

    private Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            // Stops when the bar reaches its maximum, when playing turns false, or when the player
            // has been released.
            while (musicProgress.getProgress() < musicProgress.getMax() && playing) {
                final int position;
                synchronized (NetVoiceView.this) {
                    if (player == null) {
                        break;
                    }
                    position = player.getCurrentPosition();
                }
                ((Activity) getContext()).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        musicProgress.setProgress(position);
                        time.setText(DateUtils3.formatPlayTime(position));
                    }
                });

                try {
                    // Polls ten times a second.
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    };

}
