/*
 * Shows the member's personal details and sends each edit through its own flow. The real name,
 * nick name and email open MemberInformationEditActivity, and the phone opens ModifyPhoneActivity,
 * each with its own request code. onActivityResult reloads only the field whose request and result
 * codes pair up. Gender and avatar go through bottom popups and are saved with the presenter's
 * updateMember, after which onFieldUpdated reloads that part of the layout. The avatar path runs
 * from camera or gallery, through a square crop, to a Base64 upload.
 */
package com.solrolor.baonahao_school.ui.merchant.activity;

import com.solrolor.baonahao_school.ui.merchant.popupwindow.OnPhotoSelector;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;

import butterknife.Bind;

import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import cn.aft.tools.LauncherManager;
import cn.aft.tools.TipToast;

import com.solrolor.baonahao.school.dao.Member;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.merchant.presenter.PersonalInformationPresenter;
import com.solrolor.baonahao_school.ui.merchant.constant.MemberEditKeys;
import com.solrolor.baonahao_school.ui.merchant.view.PersonalInformationView;
import com.solrolor.baonahao_school.ui.merchant.popupwindow.PhotoSelectorPopupWindow;
import com.solrolor.baonahao_school.ui.merchant.popupwindow.SexSelectorPopupWindow;
import com.solrolor.baonahao_school.ui.merchant.widget.EditPersonInformationLayout;
import com.solrolor.baonahao_school.ui.merchant.widget.PersonInformationActionDelegate;
import com.solrolor.baonahao_school.utils.AppUtils;
import com.solrolor.baonahao_school.utils.BitmapUtils2;

import java.io.File;

public class PersonalInformationActivity extends BaseActivity implements
        PersonalInformationView, PersonInformationActionDelegate {

    /**
     * Both popups are created on first use and then reused.
     */
    private SexSelectorPopupWindow sexPopup;
    private PhotoSelectorPopupWindow avatarPopup;

    @Bind(R.id.personInformationLayout)
    EditPersonInformationLayout personInformationLayout;

    /**
     * Capture target fixed once per activity instance. The camera writes to it, the crop reads it,
     * and it is deleted after each crop result.
     */
    private File captureFile = new File(Environment.getExternalStorageDirectory(), AppUtils.getPhotoFileName());

    /**
     * Codes 1 to 3 belong to the photo flow, while the field editors use 128 to 131, so the two
     * ranges never collide in onActivityResult.
     */
    private int pickImageRequest = 1;
    private int cropRequest = 2;
    private int captureRequest = 3;
    @Override
    protected BasePresenter createPresenterInstance() {
        return createPresenter();
    }

    protected PersonalInformationPresenter createPresenter() {
        return new PersonalInformationPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_information;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The layout loads its own data. onMemberLoaded is empty, so the presenter's member result
        // does not fill the screen.
        personInformationLayout.loadPersonInfo();
        personInformationLayout.setOnPersonInformationActionDelegate(this);
    }

    @Override
    public void onMemberLoaded(Member member) {
    }

    @Override
    public void personalPhone() {
        Bundle bundle = new Bundle();
        // Empty bundle, because ModifyPhoneActivity reads the current phone itself. It answers
        // with 0x90 (144), the result code checked for request 128.
        LauncherManager.getLauncher().launchForResult(PersonalInformationActivity.this, ModifyPhoneActivity.class, bundle, 128);

    }

    @Override
    public void personalRealName(String realName) {
        launchFieldEditor(MemberEditKeys.REAL_NAME, realName, 129);

    }

    @Override
    public void personalNickName(String nickName) {
        launchFieldEditor(MemberEditKeys.NICK_NAME, nickName, 130);

    }

    @Override
    public void personalEmail(String email) {
        launchFieldEditor(MemberEditKeys.EMAIL, email, 131);

    }


    /**
     * Each request code here is paired in onActivityResult with a result code 16 higher: 129 with
     * 145, 130 with 146 and 131 with 147.
     */
    private void launchFieldEditor(String key, String content, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putString("variableName", key);
        bundle.putString("content", content);
        LauncherManager.getLauncher().launchForResult(PersonalInformationActivity.this, MemberInformationEditActivity.class, bundle, requestCode);

    }


    @Override
    public void personalSex(View view) {
        if (sexPopup == null) {
            sexPopup = new SexSelectorPopupWindow(this, new SexSelectListener(this));
        }
        // A tap while the popup is already open does nothing.
        if (!sexPopup.isShowing()) {
            sexPopup.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }


    @Override
    public void onFieldUpdated(Member member, String key) {
        // Only the keys sex and avatar are handled; any other key reloads nothing.
        if("sex".equals(key)) {
            personInformationLayout.loadSex();
        } else if("avatar".equals(key)) {
            personInformationLayout.loadAvatar();
        }
    }

    @Override
    public void personalLogo(View view) {
        if (avatarPopup == null) {
            avatarPopup = new PhotoSelectorPopupWindow(this, new LogoSelectListener(this));
        }
        if (!avatarPopup.isShowing()) {
            avatarPopup.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    final void openCamera() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The full-size photo is written to captureFile through EXTRA_OUTPUT, so the crop reads
        // the file instead of the returned intent.
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(captureFile));
        LauncherManager.getLauncher().launchForResult(this, cameraIntent, captureRequest);
    }

    final void openGallery() {
        Intent pickIntent = new Intent(Intent.ACTION_GET_CONTENT);
        pickIntent.setType("image/*");
        LauncherManager.getLauncher().launchForResult(this, pickIntent, pickImageRequest);
    }

    private void cropImage(Uri source) {
        // Started with startActivityForResult directly rather than through the launcher. The
        // extras ask for a 1:1 crop scaled to 250 by 250 JPEG, with the bitmap returned in the
        // "data" extra that the cropRequest branch reads.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(source, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 250);
        intent.putExtra("outputY", 250);
        intent.putExtra("outputFormat", "JPEG");
        intent.putExtra("noFaceDetection", true);
        intent.putExtra("return-data", true);
        startActivityForResult(intent, cropRequest);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == 128 && resultCode == 144) {
            personInformationLayout.loadPhone();
        }else if(requestCode==129 && resultCode==145){
            personInformationLayout.loadRealName();
        }
        else if(requestCode==130 && resultCode==146){
            personInformationLayout.loadNickName();
        }
        else if(requestCode==131 && resultCode==147){
            personInformationLayout.loadEmail();
        }
        else if (requestCode == pickImageRequest) {
            if (intent != null) {
                cropImage(intent.getData());
            }
        } else if (requestCode == captureRequest && resultCode == RESULT_OK) {
            // A cancelled capture starts no crop; otherwise cropping starts whenever external storage is mounted.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                cropImage(Uri.fromFile(captureFile));
            } else {
                TipToast.shortTip("未找到存储卡，无法存储照片！");
            }
        } else if (requestCode == cropRequest) {
            if (intent != null) {
                // Reads the 250 by 250 bitmap returned by the crop, encodes it to Base64 and saves
                // it under the key avatar. onFieldUpdated then reloads the avatar.
                Bitmap photo = intent.getParcelableExtra("data");
                ((PersonalInformationPresenter) presenter).updateMember("", BitmapUtils2.bitmapToBase64(photo), "avatar");
            }
            // Runs on every crop result, including gallery crops and crops with no data, so the
            // capture file only exists between a capture and its crop.
            try {
                if (captureFile != null) {
                    captureFile.delete();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onBack(View view) {
        finish();

    }

    /**
     * The picked gender is saved under the key "sex", the key onFieldUpdated reloads on.
     */
    static class SexSelectListener implements SexSelectorPopupWindow.OnSexSelectedListener {
        private final PersonalInformationActivity activity;

        SexSelectListener(PersonalInformationActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSexSelected(String sex) {
            ((PersonalInformationPresenter) activity.presenter).updateMember("", sex, "sex");
        }
    }

    /**
     * Sends the photo popup's two choices to the camera flow or the gallery flow; both reach
     * cropImage through onActivityResult.
     */
    static class LogoSelectListener implements OnPhotoSelector {
        private final PersonalInformationActivity activity;

        LogoSelectListener(PersonalInformationActivity activity) {
            this.activity = activity;
        }

        @Override
        public void selectedCamera() {
            activity.openCamera();
        }

        @Override
        public void selectedAlbum() {
            activity.openGallery();
        }
    }
}
