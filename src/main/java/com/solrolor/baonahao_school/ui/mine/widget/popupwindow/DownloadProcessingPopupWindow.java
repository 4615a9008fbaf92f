/*
 * Shows a centered, content-sized download progress popup with quit and continue buttons.
 * initViews hands the root view to ButterKnife, which fills progressBar and wires both buttons to
 * onClick. The dismiss listener is installed later, in onPopupReady. Continue dismisses the popup,
 * while quit only notifies the QuitListener registered with setQuitListener.
 */
package com.solrolor.baonahao_school.ui.mine.widget.popupwindow;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.ProgressBar;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrolor.baonahao_school.R;
import com.solrolor.www.lib.tools.DensityUtils;
import com.solrolor.www.lib.widget.base.BasePopupWindow;

public class DownloadProcessingPopupWindow extends BasePopupWindow {

    /**
     * Filled by ButterKnife.bind in initViews and cleared by the binder's unbind. No method of
     * this class reads it.
     */
    @Bind(R.id.progressBar)
    ProgressBar progressBar;

    public DownloadProcessingPopupWindow(Activity activity) {
        super(activity);
    }

    @Override
    protected int computeWidth() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int computeHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popupwindow_download_processing;
    }

    @Override
    protected void initViews(View rootView) {
        ButterKnife.bind(this, rootView);
    }

    @Override
    protected void onPopupReady() {
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override public void onDismiss() {
                DensityUtils.setWindowAlpha(activity);
            }
        });
    }

    @OnClick({R.id.quit, R.id.continueDownload}) public void onClick(View view) {
        switch (view.getId()) {
            case R.id.quit:
                // Quit leaves the popup showing, so closing it is up to onQuit. With no listener
                // set, the click does nothing.
                if (quitListener != null) quitListener.onQuit();
                break;
            case R.id.continueDownload:
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // Dims the activity window to 0.5f; the dismiss listener installed in onPopupReady calls
        // the one-argument form.
        DensityUtils.setWindowAlpha(activity, 0.5f);
        // Always shown centered, ignoring the requested position
        super.showAtLocation(parent, Gravity.CENTER, 0, 0);
    }

    private QuitListener quitListener;

    public void setQuitListener(QuitListener quitListener) {
        this.quitListener = quitListener;
    }

    public interface QuitListener {
        void onQuit();
    }
}
