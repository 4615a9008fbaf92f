/*
 * Carries the outcome of a course share together with the Activity, View and ShareParams involved,
 * for subscribers to act on. All four fields are set once in the constructor and are only read
 * afterwards.
 */
package com.solrolor.baonahao_school.event.share;

import android.app.Activity;
import android.view.View;

import com.solrolor.baonahao_school.ui.popularize.recruit.besro.model.params.ShareParams;

/**
 * Outcome of sharing a recommended course (posted as model.RecruitPanelHolderK); success when the share went through.
 */
public class RecommendShareEvent {
    /**
     * A strong reference: as long as the event is held, this Activity stays reachable.
     */
    private Activity activity;
    private View view;
    private ShareParams shareParams;
    private boolean success;

    /**
     * The argument order (shareParams, activity, view, success) differs from the field order, so
     * check positions when constructing.
     */
    public RecommendShareEvent(ShareParams shareParams, Activity activity, View view, boolean success) {
        this.activity = activity;
        this.view = view;
        this.shareParams = shareParams;
        this.success = success;
    }

    public Activity getActivity() {
        return activity;
    }

    public View getView() {
        return view;
    }

    public ShareParams getShareParams() {
        return shareParams;
    }

    public boolean isSuccess() {
        return success;
    }
}
