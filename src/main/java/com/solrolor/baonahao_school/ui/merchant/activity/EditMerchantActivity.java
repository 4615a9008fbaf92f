/*
 * Merchant editing screen. EditMerchantLayout shows the merchant data and reports address, image,
 * text-field and save actions back through MerchantInformationEditDelegate. Address and text edits
 * go through popups to EditMerchantPresenter. Logo and licence images come from the camera or the
 * album, pass through the system crop screen, and the cropped bitmap is handed back to the layout.
 * imageType carries which image was asked for across these activity results. When the presenter
 * reports a save, the information screen is restarted and this one closes.
 */
package com.solrolor.baonahao_school.ui.merchant.activity;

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

import com.solrolor.baonahao.school.dao.Merchant;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.merchant.presenter.EditMerchantPresenter;
import com.solrolor.baonahao_school.ui.merchant.constant.ImageTarget;
import com.solrolor.baonahao_school.ui.merchant.constant.MerchantKey;
import com.solrolor.baonahao_school.ui.merchant.view.EditMerchantView;
import com.solrolor.baonahao_school.ui.merchant.popupwindow.AddressPopupWindow;
import com.solrolor.baonahao_school.ui.merchant.popupwindow.AddressSelectedListener;
import com.solrolor.baonahao_school.ui.merchant.popupwindow.InfoEditPopupWindow;
import com.solrolor.baonahao_school.ui.merchant.popupwindow.InfoEditSelectedListener;
import com.solrolor.baonahao_school.ui.merchant.popupwindow.OnPhotoSelector;
import com.solrolor.baonahao_school.ui.merchant.popupwindow.PhotoSelectorPopupWindow;
import com.solrolor.baonahao_school.ui.merchant.widget.EditMerchantLayout;
import com.solrolor.baonahao_school.ui.merchant.widget.MerchantInformationEditDelegate;
import com.solrolor.baonahao_school.utils.AppUtils;

import java.io.File;

public class EditMerchantActivity extends BaseActivity implements EditMerchantView, MerchantInformationEditDelegate {

    @Bind(R.id.edit_merchant_layout) EditMerchantLayout editMerchantLayout;

    private AddressPopupWindow addressPopup;
    private PhotoSelectorPopupWindow photoSelectorPopup;
    private InfoEditPopupWindow infoEditPopup;
    /**
     * Set by merchantLogo or merchantCardIcon before the selector opens and read when the crop
     * result arrives. It decides whether the bitmap becomes the logo or the licence image; any
     * other value drops the bitmap.
     */
    private int imageType;

    /**
     * The name is taken once, when the activity is built. Every camera capture in this screen
     * therefore writes to the same file, and the file is deleted after each crop result.
     */
    private File photoFile = new File(Environment.getExternalStorageDirectory(), AppUtils.getPhotoFileName());

    /**
     * Request codes for the three steps: pick, crop and capture. onActivityResult tells the steps
     * apart only by these values, so they must stay distinct.
     */
    private int pickImageRequest = 1;
    private int cropRequest = 2;
    private int captureRequest = 3;

    @Override protected BasePresenter createPresenterInstance() {
        return newPresenter();
    }

    protected EditMerchantPresenter newPresenter() {
        return new EditMerchantPresenter();
    }

    @Override protected int getLayoutId() {
        return R.layout.activity_edit_merchant;
    }

    @Override protected void initViews() {
        super.initViews();

        // The merchant data is loaded into the layout before this activity is registered to
        // receive its edit actions.
        editMerchantLayout.loadMerchantInfo();
        editMerchantLayout.setMerchantInformationEditActionDelegate(this);
    }

    @Override public void merchantAddress(View view) {
        if (addressPopup == null) {
            addressPopup = new AddressPopupWindow(this, new AddressSelectedListener() {
                // Only province, city and area are passed to the presenter; districtid is not.
                @Override public void selectedAddress(int province, int city, int area, int districtid) {
                    ((EditMerchantPresenter) presenter).updateAddress(province, city, area);
                }
            });
        }
        // Unlike the other two popups, this one is shown without first checking whether it is
        // already showing.
        addressPopup.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    @Override public void merchantLogo(View view) {
        // The target is recorded first because the choice is only acted on later, in
        // onActivityResult after cropping.
        imageType = ImageTarget.MERCHANT_LOGO;

        showPhotoSelector(view);
    }

    @Override public void merchantCardIcon(View view) {
        imageType = ImageTarget.MERCHANT_LICENCE;

        showPhotoSelector(view);
    }

    private void showPhotoSelector(View view) {
        if (photoSelectorPopup == null) {
            photoSelectorPopup = new PhotoSelectorPopupWindow(this, new OnPhotoSelector() {
                @Override public void selectedCamera() {
                    takePhoto();
                }

                @Override public void selectedAlbum() {
                    pickImage();
                }
            });
        }

        // A tap while the selector is already open does not show it a second time.
        if (!photoSelectorPopup.isShowing()) {
            photoSelectorPopup.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    @Override
    public void showInfoEditPopup(View view, final String key, final int changeInfo, final String merchantAddress,
            final String contact, final String legalName, final String idCard,
            final String bankNumber, final String districtBank,
            final String name, final String telephone, final String contacts,
            final String mobile, final String bankName, final String bankDeposit,
            final String subBank) {
        // A new popup, and with it a new listener, is made whenever none is open, so the listener
        // captures this call's values. If one is already showing, it is kept and this call's
        // values are not used.
        if (infoEditPopup == null || !infoEditPopup.isShowing()) {
            infoEditPopup = new InfoEditPopupWindow(this, new InfoEditSelectedListener() {
                @Override public void selectedBtnOk(String changeInfo) {
                    // Here changeInfo is the text the popup returns, not the int parameter of the
                    // same name. key decides which group is saved and where that text goes among
                    // the sixteen value slots after the key. ADDRESS puts it third after address
                    // and contact. CONTACTS puts it second, with idCard fourth and legalName
                    // fifth. ADDITIONAL puts it sixth. ACCOUNT puts it seventh, with districtBank
                    // ninth. FINANCE puts it tenth, followed by contacts, mobile, bankName,
                    // bankDeposit and subBank. PAY_WAY puts it sixteenth. All other slots are
                    // empty strings, and an unknown key saves nothing.
                    if (key.equals(MerchantKey.ADDRESS)) {
                        ((EditMerchantPresenter) presenter).saveMerchantInfo(MerchantKey.ADDRESS, merchantAddress, contact, changeInfo, "", "", "", "", "", "",
                                "", "", "", "", "", "", "");
                    } else if (key.equals(MerchantKey.CONTACTS)) {
                        ((EditMerchantPresenter) presenter).saveMerchantInfo(MerchantKey.CONTACTS, "", changeInfo, "", idCard, legalName, "", "", "", "", "", "",
                                "", "", "", "", "");
                    } else if (key.equals(MerchantKey.ADDITIONAL)) {
                        ((EditMerchantPresenter) presenter).saveMerchantInfo(MerchantKey.ADDITIONAL, "", "", "", "", "", changeInfo, "", "", "", "", "", "",
                                "", "", "", "");
                    } else if (key.equals(MerchantKey.ACCOUNT)) {
                        ((EditMerchantPresenter) presenter).saveMerchantInfo(MerchantKey.ACCOUNT, "", "", "", "", "", "", changeInfo, "", districtBank, "", "",
                                "", "", "", "", "");
                    } else if (key.equals(MerchantKey.FINANCE)) {
                        ((EditMerchantPresenter) presenter).saveMerchantInfo(MerchantKey.FINANCE, "", "", "", "", "", "", "", "", "", changeInfo, contacts,
                                mobile, bankName, bankDeposit, subBank, "");
                    } else if (key.equals(MerchantKey.PAY_WAY)) {
                        ((EditMerchantPresenter) presenter).saveMerchantInfo(MerchantKey.PAY_WAY, "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                                changeInfo);
                    }
                }
            });
        }

        if (!infoEditPopup.isShowing()) {
            infoEditPopup.showAtLocation(view, Gravity.CENTER, 0, 0);
        }
    }

    @Override
    public void saveMerchantInformation(View view, String name, int type, String provinceId, String cityId, String districtId,
                                        String detailAddress, String contact, String contactPhone, String post, String logo,
                                        String businessModel, String code, String subCode, String documentCode, String licence) {
        ((EditMerchantPresenter) presenter).saveMerchant(name, type, provinceId, cityId, districtId, detailAddress, contact,
                contactPhone, post, logo, businessModel, code, subCode, documentCode, licence);
    }

    /**
     * The open information screen is closed through its static currentInstance. A fresh one is
     * then started with sourceDataPage set to editMerchantActivity, and this screen finishes.
     */
    @Override public void onMerchantSaved(Merchant loginMerchant) {
        MerchantInformationActivity.currentInstance.finish();

        Bundle bundle = new Bundle();
        bundle.putString("sourceDataPage", "editMerchantActivity");

        LauncherManager.getLauncher().launch(this, MerchantInformationActivity.class, bundle);
        finish();
    }

    final void takePhoto() {
        Intent getImageByCamera = new Intent("android.media.action.IMAGE_CAPTURE");
        // EXTRA_OUTPUT makes the camera write the photo to photoFile, so onActivityResult crops
        // that file instead of reading the result data.
        getImageByCamera.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
        LauncherManager.getLauncher().launchForResult(this, getImageByCamera, captureRequest);
    }

    final void pickImage() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        LauncherManager.getLauncher().launchForResult(this, intent, pickImageRequest);
    }

    private void cropImage(Uri uri) {
        // Asks for a square 1:1 crop scaled to 250 by 250. Setting return-data to true puts the
        // cropped bitmap in the result's "data" extra, which onActivityResult reads.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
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

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 选择照片
        if (requestCode == pickImageRequest) {
            // For a pick, only the presence of data is checked, not resultCode; a result without
            // data is skipped.
            if (data != null) cropImage(data.getData());
            // 拍照
        } else if (requestCode == captureRequest && resultCode == RESULT_OK) {
            // photoFile lives on external storage, so it is cropped only while that storage is
            // mounted; otherwise a toast is shown and the flow stops.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                cropImage(Uri.fromFile(photoFile));
            } else {
                TipToast.shortTip("未找到存储卡，无法存储照片！");
            }
            // 裁剪照片
        } else if (requestCode == cropRequest) {
            if (data != null) {
                // The bitmap comes from the "data" extra that the crop request asked for with
                // return-data.
                if (imageType == ImageTarget.MERCHANT_LOGO) {
                    Bitmap bitmap = data.getParcelableExtra("data");
                    editMerchantLayout.setMerchantLogo(bitmap);
                } else if (imageType == ImageTarget.MERCHANT_LICENCE) {
                    Bitmap bitmap = data.getParcelableExtra("data");
                    editMerchantLayout.setMerchantLicenceLogo(bitmap);
                }
            }

            try {
                // Runs after every crop result, including when the image came from the album and
                // the file was never written; in that case delete simply returns false.
                if (photoFile != null) photoFile.delete();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
