/*
 * Binds eight NewBiFragment fields to their layout views by id: the campus row and its name, the
 * rotated switch image, the two switch labels and their container, the filter icon and the icon
 * that opens the analysis screen. Every lookup is required, so a layout that lacks any of these
 * ids fails at bind time, and each cast takes the field's declared type.
 */
package com.solrolor.baonahao_school.ui.bi.fragment;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class NewBiFragment$$ViewBinder<T extends com.solrolor.baonahao_school.ui.bi.fragment.NewBiFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object s) {
        target.jigou = finder.castView(finder.findRequiredView(s, R.id.jigou, "field 'jigou'")
                , R.id.jigou, "field 'jigou'");
        target.jigouName = finder.castView(finder.findRequiredView(s, R.id.jigouName, "field 'jigouName'")
                , R.id.jigouName, "field 'jigouName'");
        target.switchImg = finder.castView(finder.findRequiredView(s, R.id.switchImg, "field 'switchImg'")
                , R.id.switchImg, "field 'switchImg'");

        target.jigouSwitch = finder.castView(finder.findRequiredView(s, R.id.jigouSwitch, "field 'jigouSwitch'")
                , R.id.jigouSwitch, "field 'jigouSwitch'");
        target.gerenSwitch = finder.castView(finder.findRequiredView(s, R.id.gerenSwitch, "field 'gerenSwitch'")
                , R.id.gerenSwitch, "field 'gerenSwitch'");
        target.switchBi = finder.castView(finder.findRequiredView(s, R.id.switchBi, "field 'switchBi'")
                , R.id.switchBi, "field 'switchBi'");

        target.ivSaiXuan = finder.castView(finder.findRequiredView(s, R.id.ivSaiXuan, "field 'ivSaiXuan'")
                , R.id.ivSaiXuan, "field 'ivSaiXuan'");
        target.wen = finder.castView(finder.findRequiredView(s, R.id.wen, "field 'wen'")
                , R.id.wen, "field 'wen'");

    }

    /**
     * Must clear every field bound above; a field added to bind without a matching null here keeps
     * its view reachable after the view is gone.
     */
    @Override
    public void unbind(T target) {
        target.jigou = null;
        target.jigouName = null;
        target.switchImg = null;
        target.jigouSwitch = null;
        target.gerenSwitch = null;
        target.switchBi = null;
        target.ivSaiXuan = null;
        target.wen = null;
    }

}
