package com.solrolor.baonahao_school.bus.event;

import android.app.Activity;
import android.view.View;

import com.solrolor.baonahao_school.ui.popularize.recruit.besro.model.params.ShareParams;

/**
 * Outcome of sharing a course card from the course library: posted (as model.RecruitPanel) when
 * the share ends; isEnabled() tells whether it succeeded.
 */
public class RecruitShareEvent {
    private Activity activity;
    private View view;
    private ShareParams shareParams;
    private boolean success;

    public RecruitShareEvent(ShareParams shareParams, Activity activity, View view, boolean success) {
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

    public ShareParams getRecruitModel() {
        return shareParams;
    }

    public boolean isEnabled() {
        return success;
    }
}
