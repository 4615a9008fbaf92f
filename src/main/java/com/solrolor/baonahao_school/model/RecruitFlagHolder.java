package com.solrolor.baonahao_school.model;

import android.app.Activity;
import android.view.View;

import com.solrolor.baonahao_school.ui.popularize.recruit.besro.model.params.ShareParams;

/**
 * Only the enabled flag, taken from the success argument, is readable. Type, activity, view and
 * model are stored but have no getters.
 */
public class RecruitFlagHolder {
    private int type;
    private Activity activity;
    private View view;
    private ShareParams recruitModel;

    public boolean isEnabled() {
        return enabled;
    }

    private boolean enabled;

    public RecruitFlagHolder(int type, ShareParams recruitModel, final Activity activity, View view, final boolean success) {
        this.type = type;
        this.activity = activity;
        this.view = view;
        this.recruitModel = recruitModel;
        this.enabled = success;
    }
}
