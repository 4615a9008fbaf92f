package com.solrolor.baonahao_school.model;

import android.app.Activity;
import android.view.View;

import com.solrolor.baonahao_school.event.share.RecommendShareEvent;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.model.params.ShareParams;

/**
 * Holds the same data as RecruitPanelHolderL. The isSendHint argument is exposed through
 * isEnabled(). The type field is stored, but no getter returns it.
 */
public class RecruitPanelHolderK extends RecommendShareEvent {
    private int type;
    private Activity activity;
    private View view;
    private ShareParams recruitModel;
    private boolean enabled;

    public RecruitPanelHolderK(int type, ShareParams recruitModel, final Activity activity, View myView, final boolean isSendHint) {
        super(recruitModel, activity, myView, isSendHint);
        this.type = type;
        this.activity = activity;
        this.view = myView;
        this.recruitModel = recruitModel;
        this.enabled = isSendHint;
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
