/*
 * Displays a three-option filter strip that keeps one option marked selected and reports choices
 * to a delegate. The constructors inflate the layout into the panel and bind its views, after
 * which onFinishInflate indents the tag and selects the all option. A click on an option that is
 * not already selected moves the selected state to it and then, if a delegate is set, passes the
 * matching ChannelPopupOption. saveSelection and restoreSelection let a caller remember the
 * current option and return to it, and resetSelection goes back to all; these three calls change
 * only the views and never call the delegate.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.kind.ChannelPopupOption;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.widget.delegate.IntentFilterSelectedDelegate;
import com.solrolor.www.lib.tools.DensityUtils;

/**
 * Description:意向度筛选面板
 */
public class IntentFilterPanel extends LinearLayout {

    @Bind(R.id.intentTag)
    TextView intentTag;
    /**
     * Id of the option currently marked selected; it stays 0 until setSelectedItem first finds a
     * view, and onClick compares against it to ignore taps on the current option.
     */
    private int selectedId;
    private int savedId = R.id.all;
    private IntentFilterSelectedDelegate delegate;

    public IntentFilterPanel(Context context) {
        this(context, null);
    }

    public IntentFilterPanel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IntentFilterPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.widget_intent_filter, this, true);
        ButterKnife.bind(this);
    }

    /**
     * Android calls this only when the panel itself is inflated from XML, so a panel built in code
     * starts with no option marked.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        applyTagMargin();
        setSelectedItem(R.id.all);
    }

    private void applyTagMargin() {
        LayoutParams params = (LayoutParams) intentTag.getLayoutParams();
        // The indent is 2.5% of screen width, so a 1080-pixel-wide screen gives 27 pixels.
        params.leftMargin = (int) (DensityUtils.getScreenWidth() * 2.5f / 100);
        intentTag.setLayoutParams(params);
    }

    private void setSelectedItem(int id) {
        try {
            View selectedView = findViewById(id);
            selectedView.setSelected(true);
            selectedId = id;
        } catch (Exception e) {
        }

    }

    private void clearSelection() {
        try {
            View oldSelectedView = findViewById(selectedId);
            oldSelectedView.setSelected(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.all, R.id.audition, R.id.consult})
    public void onClick(View view) {
        if (view.getId() != selectedId) {
            clearSelection();
            setSelectedItem(view.getId());
            if (delegate != null) {
                switch (view.getId()) {
                    case R.id.all:
                        delegate.onIntentFilterSelected(ChannelPopupOption.DEFAULT);
                        break;
                    case R.id.audition:
                        delegate.onIntentFilterSelected(ChannelPopupOption.POPULAR);
                        break;
                    case R.id.consult:
                        delegate.onIntentFilterSelected(ChannelPopupOption.LATEST);
                        break;
                }
            }
        }
    }

    public void setIntentFilterSelectedDelegate(IntentFilterSelectedDelegate delegate) {
        this.delegate = delegate;
    }

    public void resetSelection(){
        clearSelection();
        setSelectedItem(R.id.all);
    }

    public void saveSelection(){
        savedId = selectedId;
    }

    public void restoreSelection(){
        clearSelection();
        setSelectedItem(savedId);
    }
}
