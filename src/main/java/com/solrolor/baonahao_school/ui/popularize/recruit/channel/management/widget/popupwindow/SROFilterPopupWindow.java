/*
 * Full-screen popup with a panel that slides down over a fading shade, offering two mutually
 * exclusive options, with the clue option selected at start. showAsDropDown slides the panel in
 * once it is laid out. Tapping the shade, or picking the unselected option when a listener is set,
 * slides the panel out and dismisses the popup when the slide ends. Each slide-out caller sets the
 * dismissing flag first and the dismiss listener clears it, so dismissWithAnimation can tell when
 * a slide-out is already running.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.channel.management.widget.popupwindow;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.management.widget.popupwindow.listener.FilterListener;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.source.animation.ShadeAnimator;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.source.animation.listener.AnimationEndListener;
import com.solrolor.www.lib.listener.ClickThrottleListener;
import com.solrolor.www.lib.widget.base.BasePopupWindow;

public class SROFilterPopupWindow extends BasePopupWindow {

    private FilterListener listener;
    @Bind(R.id.animateRoot)
    View animateRoot;
    @Bind(R.id.shade)
    View shade;
    @Bind(R.id.applyContributionDesc)
    TextView applyContributionDesc;
    @Bind(R.id.clueContributionDesc)
    TextView clueContributionDesc;
    //防止同时 dismiss 两次引起动画多次执行
    private boolean dismissing = false;

    /**
     * listener may be null; then option taps only change the selection and the popup stays open.
     */
    public SROFilterPopupWindow(Activity context, FilterListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int computeWidth() {
        // Both dimensions match the parent so the shade covers the whole window.
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int computeHeight() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popupwindow_sro_filter;
    }

    @Override
    protected void onPopupReady() {
        super.onPopupReady();
        // Clearing the flag on every dismiss lets dismissWithAnimation work again the next time
        // the popup is shown.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                dismissing = false;
            }
        });
        setFocusable(false);
    }

    @Override
    protected void initViews(View contentView) {
        ButterKnife.bind(this, contentView);
        clueContributionDesc.setSelected(true);
        shade.setOnClickListener(new ClickThrottleListener() {
            @Override
            public void onSingleClick(View view) {
                dismissing = true;
                animateOut();
            }
        });
        // An empty listener makes the panel clickable, so taps on it are consumed there instead of
        // reaching the views beneath.
        animateRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @OnClick({R.id.applyContributionDesc, R.id.clueContributionDesc})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.applyContributionDesc:
                setupPopup();
                break;
            case R.id.clueContributionDesc:
                selectClue();
                break;
        }
    }

    private void setupPopup() {
        // Returns early when this option is already selected, so tapping it again neither closes
        // the popup nor notifies the listener.
        if (applyContributionDesc.isSelected()) return;
        applyContributionDesc.setSelected(true);
        clueContributionDesc.setSelected(false);
        if (listener != null) {
            dismissing = true;
            // The listener is called right after the slide-out starts, while the popup is still
            // visible.
            animateOut();
            listener.onApply();
        }
    }

    private void selectClue() {
        if (clueContributionDesc.isSelected()) return;
        applyContributionDesc.setSelected(false);
        clueContributionDesc.setSelected(true);
        if (listener != null) {
            dismissing = true;
            animateOut();
            listener.onClear();
        }
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        super.showAsDropDown(anchor, xoff, yoff);
        animateIn();
    }

    private void animateIn() {
        // Posted so the panel has been laid out; before layout getHeight is 0 and the panel would
        // not move. It starts one panel height above its place, e.g. a 400 px panel moves from
        // -400 to 0 over 500 ms.
        animateRoot.post(new Runnable() {
            @Override
            public void run() {
                TranslateAnimation animation = new TranslateAnimation(0, 0, -animateRoot.getHeight(), 0);
                animation.setDuration(500);
                animation.setFillAfter(true);
                animateRoot.startAnimation(animation);
                ShadeAnimator.fadeIn(shade, 300);
            }
        });
    }

    private void animateOut() {
        TranslateAnimation animation = new TranslateAnimation(0, 0, 0, -animateRoot.getHeight());
        animation.setDuration(500);
        animation.setFillAfter(true);
        // dismiss waits until the slide ends; fill-after keeps the panel above its place from then
        // until the window closes.
        animation.setAnimationListener(new AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                dismiss();
            }
        });
        ShadeAnimator.fadeOut(shade, 300);
        animateRoot.startAnimation(animation);
    }

    public void dismissWithAnimation() {
        if (!dismissing) {
            dismissing = true;
            animateOut();
        }
    }
}
