/*
 * Assigns the video_view view to VideoFiringActivity's mVideoView, failing if the source has no
 * such view, and clears that reference again in unbind.
 */
package com.solrolor.baonahao_school.ui.enter.activity;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class VideoFiringActivity$$ViewBinder<T extends VideoFiringActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.mVideoView = finder.castView(finder.findRequiredView(source, R.id.video_view, "field 'mVideoView'"), R.id.video_view, "field 'mVideoView'");
    }

    @Override
    public void unbind(T target) {
        target.mVideoView = null;
    }
}
