/*
 * Passes recruitModel, activity, view and success to the RecruitShareEvent constructor and also
 * copies them, with type, into private fields of its own. The copies have no accessors in this
 * class, and type is the one argument not handed to the superclass.
 */
package com.solrolor.baonahao_school.model;

import android.app.Activity;
import android.view.View;

import com.solrolor.baonahao_school.bus.event.RecruitShareEvent;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.model.params.ShareParams;

/**
 * Stores type, activity, view, model and the send-hint flag as enabled; subscribers read them
 * through RecruitShareEvent.
 */
public class RecruitPanel extends RecruitShareEvent {
    private int type;
    private Activity activity;
    private View view;
    private ShareParams recruitModel;
    private boolean enabled;
    public RecruitPanel(int type, ShareParams recruitModel, final Activity activity, View view, final boolean success) {
        super(recruitModel, activity, view, success);
        this.type = type;
        this.activity = activity;
        this.view = view;
        this.recruitModel = recruitModel;
        this.enabled = success;
    }

}
