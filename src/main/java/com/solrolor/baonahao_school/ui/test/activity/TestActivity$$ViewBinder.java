/*
 * Binds four views of TestActivity by id and nulls them again on unbind. It implements
 * ButterKnife.ViewBinder directly, so no parent binder runs. findRequiredView fails with the
 * quoted field text if an id is absent, and castView converts each view to its field's type, so
 * the layout must provide a SeekBar, ImageButton, NetVoiceView and RecyclerView under
 * music_progress, btn, netVoiceView and recycle.
 */
package com.solrolor.baonahao_school.ui.test.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.SeekBar;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.widget.record.NetVoiceView;

public class TestActivity$$ViewBinder<T extends TestActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.musicProgress = (SeekBar) finder.castView((View) finder.findRequiredView(source, R.id.music_progress, "field 'musicProgress'"), R.id.music_progress, "field 'musicProgress'");
        target.btn = (ImageButton) finder.castView((View) finder.findRequiredView(source, R.id.btn, "field 'btn'"), R.id.btn, "field 'btn'");
        target.netVoiceView = (NetVoiceView) finder.castView((View) finder.findRequiredView(source, R.id.netVoiceView, "field 'netVoiceView'"), R.id.netVoiceView, "field 'netVoiceView'");
        target.recycle = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycle, "field 'recycle'"), R.id.recycle, "field 'recycle'");
    }

    @Override
    public void unbind(T target) {
        target.musicProgress = null;
        target.btn = null;
        target.netVoiceView = null;
        target.recycle = null;
    }
}
