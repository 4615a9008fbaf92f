package com.solrolor.baonahao_school.bus.event;

import android.app.Activity;
import android.view.View;

import com.solrolor.baonahao_school.ui.popularize.recruit.besro.model.params.ShareParams;

/**
 * Outcome of sharing a course card from the course library: posted (as model.RecruitPanel) when
 * the share ends; enabled when it succeeded.
 */
public class RecruitShareEvent {
    private Activity activity;
    private View view;
    private ShareParams recruitModel;
    private boolean enabled;

    public RecruitShareEvent(ShareParams recruitModel, Activity activity, View view, boolean enabled) {
        this.activity = activity;
        this.view = view;
        this.recruitModel = recruitModel;
        this.enabled = enabled;
    }

    public Activity getActivity() {
        return activity;
    }

    public View getView() {
        return view;
    }

    public ShareParams getRecruitModel() {
        return recruitModel;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
