/*
 * Full-screen video screen backed by an empty presenter. Player callbacks start playback once the
 * video is prepared and stop it on completion or error. The lifecycle methods tie playback to the
 * activity: it is paused on pause, resumed on resume and stopped on destroy.
 */
package com.solrolor.baonahao_school.ui.enter.activity;

import android.media.MediaPlayer;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.enter.contract.NoopView;
import com.solrolor.baonahao_school.ui.enter.presenter.EmptyPresenter;
import com.solrolor.baonahao_school.widget.FullScreenVideoView;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;

public class VideoFiringActivity extends BaseActivity implements NoopView {

    @Bind(R.id.video_view)
    FullScreenVideoView mVideoView;

    @Override
    protected BasePresenter providePresenter() {
        return createPresenter();
    }

    protected EmptyPresenter createPresenter() {
        return new EmptyPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_firing;
    }

    @Override
    protected void initViews() {
        super.initViews();
        setupPlayerListeners();
    }

    private void setupPlayerListeners() {
        mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                // Playback starts only after preparation, not directly in initViews.
                mVideoView.start();
            }
        });
        mVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                stopVideo();
            }
        });
        mVideoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
                stopVideo();
                // Returning true reports the error as handled once playback has been stopped.
                return true;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes only when nothing is playing, for example after onPause paused the video.
        if (!mVideoView.isPlaying())
            mVideoView.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing here keeps the video from playing while the screen is hidden; onResume picks it
        // up again.
        if (mVideoView.canPause())
            mVideoView.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopVideo();
    }

    private void stopVideo() {
        // Stopping can run from completion, from an error and again from onDestroy, so any
        // exception is caught and only logged.
        try {
            mVideoView.stopPlayback();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
