/*
 * Shows a centred poster popup that dims the host window while open and lets the user long-press
 * the poster to save it to the camera folder. showPoster stores the URL, loads the image into the
 * view and shows the window. showAtLocation dims the activity to half opacity, and the dismiss
 * listener set in onPopupReady restores it. The long-press handler downloads and decodes the image
 * on a pooled thread, writes it as a JPEG and asks the media scanner to index it. It then returns
 * to the UI thread to dismiss and report the result through the activity as an MvpView.
 */
package com.solrolor.baonahao_school.widget.baituan;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.config.ImageOptions;
import com.solrolor.baonahao_school.utils.NetImageUtils;
import com.solrolor.www.lib.app.ThreadPoolManager;
import com.solrolor.www.lib.mvp.MvpView;
import com.solrolor.www.lib.tools.DensityUtils;
import com.solrolor.www.lib.tools.file.ImageSaver;
import com.solrolor.www.lib.tools.glide.ImageLoader2;
import com.solrolor.www.lib.widget.base.BasePopupWindow;

import java.io.File;
import java.util.Calendar;

public class BaiTuanPopupWindow extends BasePopupWindow {
    @Bind(R.id.ivHaiBao)
    ImageView ivHaiBao;
    @Bind(R.id.ivClose)
    ImageView ivClose;

    // 海报
    String imageUrl;

    public BaiTuanPopupWindow(Activity activity) {
        super(activity);
    }

    @Override
    protected int computeWidth() {
        // The width is the display width minus 50 dp, which leaves a margin on each side; for
        // example, if dp2px gives 150 px, a 1080 px display yields a 930 px window.
        return DensityUtils.getDisplayWidth() - DensityUtils.dp2px(activity, 50);
    }

    @Override
    protected int computeHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popupwindow_baituan;
    }

    @Override
    protected void initViews(View contentView) {
        ButterKnife.bind(this, contentView);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // 保存图片
        ivHaiBao.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Every branch returns true to consume the long press, so no ordinary click
                // follows it. With an empty URL no download starts in either case, and the message
                // appears only when the activity is an MvpView.
                if (TextUtils.isEmpty(imageUrl) && activity instanceof MvpView) {
                    ((MvpView) activity).showMessage("\u56fe\u7247\u8def\u5f84\u4e3a\u7a7a\uff0c\u65e0\u6cd5\u4fdd\u5b58");
                    return true;
                }
                // The save runs only when the activity is an MvpView, because both outcome
                // messages cast it to one.
                if (activity instanceof MvpView){
                    ThreadPoolManager.getInstance().execute(new Runnable() {
                        @Override
                        public void run() {
                            // /mnt/sdcard/DCIM/Camera
                            String filePath = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator;
                            // The current clock reading in milliseconds becomes the file name, so
                            // saves made in different milliseconds get distinct files; for
                            // example, a reading of 1234 writes 1234.jpeg.
                            String fileName = (Calendar.getInstance()).getTimeInMillis() + ".jpeg";
                            String imageUri = filePath + fileName;
                            Bitmap bitmap = NetImageUtils.decodeBitmap(NetImageUtils.downloadBytes(imageUrl), null);
                            // A null bitmap ends the task after a failure message is posted, so
                            // nothing is written and the popup stays open.
                            if (bitmap == null) {
                                // The message is posted to the main thread because this Runnable
                                // runs on a pool thread, where views must not be touched.
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ((MvpView) activity).showMessage("\u4fdd\u5b58\u5931\u8d25");
                                    }
                                });
                                return;
                            }
                            ImageSaver.save(bitmap,imageUri,false);
                            // send broadcast to the media scanner to scan the file
                            Intent intent = new Intent();
                            // The scan broadcast makes the new file visible to gallery apps
                            // without waiting for a full media rescan.
                            intent.setAction(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                            intent.setData(Uri.fromFile(new File(imageUri)));
                            activity.sendBroadcast(intent);
                            // Dismissal and the success message run on the UI thread. Dismissing
                            // also fires the listener that restores the window alpha.
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    dismiss();
                                    ((MvpView) activity).showMessage("\u4fdd\u5b58\u6210\u529f");
                                }
                            });
                        }
                    });
                }
                return true;
            }
        });
    }

    public void showPoster(View parent, String posterUrl) {
        // The URL is stored before loading, so the long-press handler saves the same URL that is
        // displayed.
        imageUrl = posterUrl;
        ImageLoader2.load(parent.getContext(),posterUrl,ivHaiBao, ImageOptions.rectOptions());
        // The NO_GRAVITY and zero offsets passed here go through the override below, which
        // replaces the gravity with CENTER.
        showAtLocation(parent,Gravity.NO_GRAVITY,0,0);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // The host activity is dimmed before showing, whatever gravity the caller passed. The
        // alpha is restored by the dismiss listener registered in onPopupReady.
        DensityUtils.setWindowAlpha(activity,0.5f);
        super.showAtLocation(parent, Gravity.CENTER, x, y);
    }

    @Override
    protected void onPopupReady() {
        super.onPopupReady();
        // Restoring the alpha in the dismiss listener covers every way the window closes: the
        // close button, a successful save, or anything else that dismisses it.
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                DensityUtils.restoreWindowAlpha(activity);
            }
        });
        setAnimationStyle(R.style.ExitPopupWindowAnimStyle);
    }
}
