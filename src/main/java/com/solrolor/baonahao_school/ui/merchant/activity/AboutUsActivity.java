/*
 * About screen whose share icon opens a share popup. The popup reports a chosen position together
 * with a message request and a bitmap. Position 4 writes the bitmap as a JPEG into a folder on
 * external storage and asks the media scanner to index the file. Every other position is handed to
 * AboutUsPresenter.share. The popup is built once and reused.
 */
package com.solrolor.baonahao_school.ui.merchant.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import butterknife.OnClick;

import com.solrolor.www.lib.mvp.presenter.BasePresenter;

import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.merchant.presenter.AboutUsPresenter;
import com.solrolor.baonahao_school.ui.merchant.view.AboutUsView;
import com.solrolor.baonahao_school.ui.merchant.popupwindow.OnShareItemClickListener;
import com.solrolor.baonahao_school.ui.merchant.popupwindow.SharePopupWindow;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class AboutUsActivity extends BaseActivity implements AboutUsView {

    @Override protected BasePresenter createPresenterInstance() {
        return newPresenter();
    }

    protected AboutUsPresenter newPresenter() {
        return new AboutUsPresenter();
    }

    @OnClick({ R.id.iv_share })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_share:
                showSharePopup(view);
                break;
        }
    }

    @Override protected int getLayoutId() {
        return R.layout.activity_about_us;
    }

    /**
     * Created on the first tap and then kept, so its listener is set only once for the life of the
     * activity.
     */
    private SharePopupWindow sharePopup;

    private void showSharePopup(View view) {
        if (sharePopup == null) {
            sharePopup = new SharePopupWindow(this, new OnShareItemClickListener() {
                @Override
                public void itemClicked(SendMessageToWX.Req req, int position, Bitmap bitmap) {
                    if (position == 4) {
                        saveBitmap(bitmap);
                    } else {
                        ((AboutUsPresenter) presenter).share(req, position);
                    }
                }
            });
        }

        // A tap while the popup is already open does nothing, instead of showing it a second time.
        if (!sharePopup.isShowing()) {
            sharePopup.showAtLocation(view, Gravity.CENTER, 0, 0);
        }
    }

    private void saveBitmap(Bitmap bit) {
        // The result of mkdir is not checked. If the folder cannot be made, opening the stream
        // below fails and the failure toast is shown.
        File file = new File(Environment.getExternalStorageDirectory(), "BaoNaHaoSchool");
        if (!file.exists()) {
            file.mkdir();
        }

        // The file is named after the current time in milliseconds, as in <millis>.jpg, so saves
        // made at different moments do not overwrite each other.
        String filePath = System.currentTimeMillis() + ".jpg";
        File imageFile = new File(file, filePath);
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(imageFile);
            // Quality 100 is the highest JPEG quality setting.
            bit.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
            // Returning here skips the media-scan broadcast, so only a file that was fully written
            // gets announced.
            return;
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
            return;
        } finally {
            // The finally block closes the stream on every path, including after compress or flush
            // throws.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        //保存图片后发送广播通知更新数据库
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(imageFile)));
    }

    private String qrCodePath = "/sdcard/BaoNaHaoSchool/SQcode.jpg";
}
