package com.solrolor.baonahao_school.model;

import android.app.Activity;
import android.view.View;

import com.solrolor.baonahao_school.event.share.ClassShareEvent;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.model.params.ShareParams;

/**
 * Holds the same data as RecruitPanelHolderK. The success argument is exposed through
 * isEnabled(). The type field is stored, but no getter returns it.
 */
public class RecruitPanelHolderL extends ClassShareEvent {
    private int type;
    private Activity activity;
    private View view;
    private ShareParams recruitModel;
    private boolean enabled;

    public RecruitPanelHolderL(int type, ShareParams recruitModel, final Activity activity, View view, final boolean success) {
        super(recruitModel, activity, view, success);
        this.type = type;
        this.activity = activity;
        this.view = view;
        this.recruitModel = recruitModel;
        this.enabled = success;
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
