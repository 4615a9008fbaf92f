/*
 * Drives a two-page merchant information form. The next-step click validates page one's text
 * fields in order, copies them into String fields and swaps onePageLayout for twoPageLayout. On
 * page two a logo or icon picker records imageTarget, the photo popup starts the camera or
 * gallery, and onActivityResult crops the image and stores the bitmap that target names; the
 * submit click then checks domain, logo, document code and icon before showing the address picker.
 * Field watchers and first image results raise a shared progressCount shown in progressBar, and
 * onSubmitSuccess opens MerchantInformationActivity and closes this screen.
 */
package com.solrolor.baonahao_school.ui.merchant.activity;

import com.solrolor.baonahao_school.utils.NumberUtils;

import com.solrolor.baonahao_school.ui.mine.utils.AddressFormatter;

import com.solrolor.baonahao_school.ui.merchant.popupwindow.OnPhotoSelector;

import com.solrolor.baonahao_school.ui.merchant.popupwindow.AddressSelectedListener;

import com.solrolor.baonahao_school.widget.pcd.AreaPopup;

import android.text.TextWatcher;

import android.text.Editable;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import cn.aft.tools.LauncherManager;
import cn.aft.tools.Predictor;
import cn.aft.tools.TipToast;

import com.makeramen.roundedimageview.RoundedImageView;
import com.solrolor.baonahao_school.AccountInfo;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.merchant.constant.ImageTarget;
import com.solrolor.baonahao_school.ui.merchant.popupwindow.AddressPickerPopupWindow;
import com.solrolor.baonahao_school.ui.merchant.popupwindow.AddressPopupWindow;
import com.solrolor.baonahao_school.ui.merchant.popupwindow.PhotoSelectorPopupWindow;
import com.solrolor.baonahao_school.ui.merchant.presenter.MerchantFillInPresenter;
import com.solrolor.baonahao_school.ui.merchant.view.MerchantView;
import com.solrolor.baonahao_school.widget.pcd.entity.CityParams;
import com.solrolor.baonahao_school.widget.pcd.entity.DistrictParams;
import com.solrolor.baonahao_school.widget.pcd.entity.ProvinceParams;
import com.solrolor.baonahao_school.utils.AppUtils;
import com.solrolor.baonahao_school.utils.BitmapUtils2;

import java.io.File;

public class MerchantFillInInformationActivity extends BaseActivity implements MerchantView {

    /**
     * Displays progressCount; advanced only by FieldTextWatcher and by the first logo and icon
     * crop results, and never moved back.
     */
    @Bind(R.id.progress_bar)
    ProgressBar progressBar;
    @Bind(R.id.merchant_name)
    EditText merchantName;
    @Bind(R.id.rg_choose)
    RadioGroup rgChoose;
    /**
     * Made non-editable in bindTextWatchers; its text is set only by the address popups'
     * callbacks.
     */
    @Bind(R.id.merchant_address)
    EditText merchantAddress;
    @Bind(R.id.merchant_detail_address)
    EditText merchantDetailAddress;
    @Bind(R.id.merchant_contact)
    EditText merchantContact;
    @Bind(R.id.merchant_contactPhone)
    EditText merchantContactPhone;
    @Bind(R.id.merchant_post)
    EditText merchantPost;

    @Bind(R.id.merchant_domain)
    EditText merchantDomain;
    @Bind(R.id.textview_default_logo)
    TextView textviewDefaultLogo;
    @Bind(R.id.merchant_logo)
    RoundedImageView merchantLogo;

    /**
     * Returns the typed presenter from createPresenter as the BasePresenter the base class asks
     * for.
     */
    @Override
    protected BasePresenter createPresenterInstance() {
        return createPresenter();
    }

    protected MerchantFillInPresenter createPresenter() {

        return new MerchantFillInPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_merchant_fill_in_information;
    }

    @Override
    protected void initViews() {
        super.initViews();
        bindTextWatchers();
        bindCheckListeners();
    }

    private void bindTextWatchers() {
        // The phone is prefilled before its watcher is attached, so the prefilled number neither
        // resets colours nor moves the progress; only later typing in that field does.
        merchantContactPhone.setText(AccountInfo.getPhone());
        // Each field gets its own FieldTextWatcher because the once-only counted flag lives in the
        // watcher; one shared watcher would count only the first field typed into. With twelve
        // watched fields, text can raise the progress by at most twelve.
        merchantName.addTextChangedListener(new FieldTextWatcher(this));
        merchantAddress.addTextChangedListener(new FieldTextWatcher(this));
        // TYPE_NULL keeps the soft keyboard from editing the address, leaving the popups as its
        // only source.
        merchantAddress.setInputType(InputType.TYPE_NULL);
        merchantDetailAddress.addTextChangedListener(new FieldTextWatcher(this));
        merchantContact.addTextChangedListener(new FieldTextWatcher(this));
        merchantContactPhone.addTextChangedListener(new FieldTextWatcher(this));
        merchantPost.addTextChangedListener(new FieldTextWatcher(this));
        merchantCampusNumber.addTextChangedListener(new FieldTextWatcher(this));
        merchantStudentNumber.addTextChangedListener(new FieldTextWatcher(this));
        merchantEmail.addTextChangedListener(new FieldTextWatcher(this));
        merchantQQ.addTextChangedListener(new FieldTextWatcher(this));
        merchantDescribe.addTextChangedListener(new FieldTextWatcher(this));
        merchantDomain.addTextChangedListener(new FieldTextWatcher(this));
    }

    /**
     * One listener class serves all five groups; onCheckedChanged tells them apart by comparing
     * the group reference.
     */
    private void bindCheckListeners() {
        rgChoose.setOnCheckedChangeListener(new CheckChangeListener(this));
        merchantBussinessModel.setOnCheckedChangeListener(new CheckChangeListener(this));
        merchantDocumentTypeBussiness.setOnCheckedChangeListener(new CheckChangeListener(this));
        merchantDocumentTypeCard.setOnCheckedChangeListener(new CheckChangeListener(this));
        merchantDocumentTypeStudio.setOnCheckedChangeListener(new CheckChangeListener(this));
    }

    /**
     * Called from every watcher after each edit, so a change in any one field sets all watched
     * fields back to the text_main colour.
     */
    final void resetTextColors() {
        merchantName.setTextColor(getResources().getColor(com.solrolor.baonahao_school.R.color.text_main));
        merchantAddress.setTextColor(getResources().getColor(com.solrolor.baonahao_school.R.color.text_main));
        merchantAddress.setTextColor(getResources().getColor(com.solrolor.baonahao_school.R.color.text_main));
        merchantDetailAddress.setTextColor(getResources().getColor(com.solrolor.baonahao_school.R.color.text_main));
        merchantContact.setTextColor(getResources().getColor(com.solrolor.baonahao_school.R.color.text_main));
        merchantContactPhone.setTextColor(getResources().getColor(com.solrolor.baonahao_school.R.color.text_main));
        merchantPost.setTextColor(getResources().getColor(com.solrolor.baonahao_school.R.color.text_main));
        merchantCampusNumber.setTextColor(getResources().getColor(com.solrolor.baonahao_school.R.color.text_main));
        merchantStudentNumber.setTextColor(getResources().getColor(com.solrolor.baonahao_school.R.color.text_main));
        merchantEmail.setTextColor(getResources().getColor(com.solrolor.baonahao_school.R.color.text_main));
        merchantQQ.setTextColor(getResources().getColor(com.solrolor.baonahao_school.R.color.text_main));
        merchantDescribe.setTextColor(getResources().getColor(com.solrolor.baonahao_school.R.color.text_main));
        merchantDomain.setTextColor(getResources().getColor(com.solrolor.baonahao_school.R.color.text_main));
    }


    @Bind(R.id.merchant_campus_number)
    EditText merchantCampusNumber;
    @Bind(R.id.merchant_student_number)
    EditText merchantStudentNumber;
    @Bind(R.id.merchant_email)
    EditText merchantEmail;
    @Bind(R.id.merchant_QQ)
    EditText merchantQQ;
    @Bind(R.id.merchant_Describe)
    EditText merchantDescribe;
    @Bind(R.id.merchant_business_model)
    RadioGroup merchantBussinessModel;
    @Bind(R.id.merchant_document_type_bussiness)
    RadioGroup merchantDocumentTypeBussiness;
    @Bind(R.id.merchant_document_type_card)
    RadioGroup merchantDocumentTypeCard;
    @Bind(R.id.merchant_document_type_studio)
    RadioGroup merchantDocumentTypeStudio;
    @Bind(R.id.merchant_icon)
    RoundedImageView merchantIcon;
    /**
     * onePageLayout and twoPageLayout hold the two pages; only the next-step case of onClick
     * switches between them.
     */
    @Bind(R.id.one_page_layout)
    LinearLayout onePageLayout;
    @Bind(R.id.two_page_layout)
    LinearLayout twoPageLayout;
    @Bind(R.id.textview_default_icon)
    TextView textviewDefaultIcon;
    @Bind(R.id.merchant_document_code)
    EditText merchantDocumentCode;

    /**
     * One handler for five views, dispatched on the view id. Each validation step shows a toast
     * and returns at the first failure, so the values after it keep whatever an earlier attempt
     * stored.
     */
    @OnClick({R.id.but_next_step, R.id.merchant_address, R.id.merchant_logo_picker, R.id.merchant_icon_picker, R.id.but_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.but_submit:
                // Page-two checks run in the order domain, logo, document code, icon; only when
                // all four pass is the address picker shown.
                domainValue = merchantDomain.getText().toString();
                if (TextUtils.isEmpty(domainValue)) {
                    TipToast.shortTip(2131231494);
                    return;
                }
                // Converts the cropped logo to Base64, keeps it in logoBase64, and treats an empty
                // result as no logo.
                logoBase64 = BitmapUtils2.bitmapToBase64(logoBitmap);
                if (TextUtils.isEmpty(logoBase64)) {
                    TipToast.shortTip(R.string.merchant_logo_is_null);
                    return;
                }
                documentCodeValue = merchantDocumentCode.getText().toString();
                if (TextUtils.isEmpty(documentCodeValue)) {
                    TipToast.shortTip(R.string.merchant_id_code_null);
                    return;
                }
                iconBase64 = BitmapUtils2.bitmapToBase64(iconBitmap);
                if (TextUtils.isEmpty(iconBase64)) {
                    TipToast.shortTip(R.string.merchant_icon_is_null);
                    return;
                }
                // The picker's choice arrives later through AddressPickedListener, which hands it
                // to applyAddress.
                showAddressPicker(view);
                break;
            case R.id.merchant_address:
                // The address field's click opens logoPopup, whose LogoPopupListener writes the
                // ids and the formatted address text back.
                showLogoPopup(view);
                break;
            case R.id.but_next_step:
                // Required in this order: name, address, detail address, contact, phone, post.
                // Email and QQ are checked for format only when filled, and campus number, student
                // number and description are taken as they are.
                nameValue = merchantName.getText().toString();
                if (TextUtils.isEmpty(nameValue)) {
                    TipToast.shortTip(R.string.merchant_name_is_null);
                    return;
                }
                addressValue = merchantAddress.getText().toString();
                if (TextUtils.isEmpty(addressValue)) {
                    TipToast.shortTip(R.string.merchant_address_is_null);
                    return;
                }
                detailAddressValue = merchantDetailAddress.getText().toString();
                if (TextUtils.isEmpty(detailAddressValue)) {
                    TipToast.shortTip(R.string.merchant_detail_address_is_null);
                    return;
                }
                contactValue = merchantContact.getText().toString();
                if (TextUtils.isEmpty(contactValue)) {
                    TipToast.shortTip(R.string.merchant_contact_is_null);
                    return;
                }
                contactPhoneValue = merchantContactPhone.getText().toString();
                if (TextUtils.isEmpty(contactPhoneValue)) {
                    TipToast.shortTip(R.string.merchant_contact_phone_is_null);
                    return;
                }
                // An empty phone is caught by the check above, so Predictor only ever sees
                // non-empty text here.
                if (Predictor.isNotMobilePhoneNumber(contactPhoneValue)) {
                    TipToast.shortTip(R.string.merchant_contact_phone_illegal);
                    return;
                }
                postValue = merchantPost.getText().toString();
                if (TextUtils.isEmpty(postValue)) {
                    TipToast.shortTip(R.string.merchant_post_is_null);
                    return;
                }
                emailValue = merchantEmail.getText().toString();
                if (!TextUtils.isEmpty(emailValue)) {
                    if (!AppUtils.isEmail(emailValue)) {
                        TipToast.shortTip(R.string.merchant_email_illegal);
                        return;
                    }
                }
                qqValue = merchantQQ.getText().toString();
                if (!TextUtils.isEmpty(qqValue)) {
                    if (!AppUtils.isQq(qqValue)) {
                        TipToast.shortTip(R.string.merchant_qq_illegal);
                        return;
                    }
                }

                campusNumberValue = merchantCampusNumber.getText().toString();
                studentNumberValue = merchantStudentNumber.getText().toString();
                describeValue = merchantDescribe.getText().toString();
                // Hiding page one comes after every value has been read; nothing in this class
                // shows page one again.
                onePageLayout.setVisibility(View.GONE);
                twoPageLayout.setVisibility(View.VISIBLE);
                break;
            // imageTarget is set before the popup opens because the crop result, which arrives
            // much later, reads it to decide whether the bitmap is the logo or the icon; clicking
            // the other picker before a crop returns retargets it.
            case R.id.merchant_logo_picker:
                imageTarget = ImageTarget.LOGO;
                showIconPopup(view);
                break;
            case R.id.merchant_icon_picker:
                imageTarget = ImageTarget.ICON;
                showIconPopup(view);
                break;
            default:
                break;
        }
    }

    private AddressPickerPopupWindow addressPicker;

    /**
     * Created once and reused; a click while the picker is already showing does nothing.
     */
    private void showAddressPicker(View view) {
        if (addressPicker == null) {
            addressPicker = new AddressPickerPopupWindow(this, new AddressPickedListener(this));
        }
        if (!addressPicker.isShowing()) {
            addressPicker.showAtLocation(view, Gravity.CENTER, 0, 0);
        }
    }

    /**
     * Opens MerchantInformationActivity and finishes this one, so back navigation does not return
     * to the form.
     */
    @Override
    public void onSubmitSuccess(String msg) {
        LauncherManager.getLauncher().launch(this, MerchantInformationActivity.class);
        finish();
    }

    //数据
    String nameValue;
    private String addressValue;
    String detailAddressValue;
    String contactValue;
    String contactPhoneValue;
    String postValue;
    String emailValue;
    String qqValue;
    String campusNumberValue;
    String studentNumberValue;
    String describeValue;
    String documentCodeValue;
    String domainValue;
    /**
     * provinceId, cityId and districtId hold whichever address callback fired last: parsed from
     * the ids in applyAddress, or copied directly in LogoPopupListener.
     */
    int provinceId;
    int cityId;
    int districtId;
    /**
     * Set only by the two picker clicks and read only when a crop result arrives.
     */
    private int imageTarget;
    String logoBase64;
    String iconBase64;
    private AddressPopupWindow logoPopup;

    /**
     * Created on first use and reused, then shown at the bottom of the screen.
     */
    private void showLogoPopup(View view) {
        if (logoPopup == null) {
            logoPopup = new AddressPopupWindow(this, new LogoPopupListener(this));
        }
        logoPopup.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Joins the three names with no separator, so names A, B and C give "ABC", and parses each id
     * with NumberUtils.parseInt; the setText also fires the address field's watcher.
     */
    final void applyAddress(ProvinceParams proviceParams, CityParams cityParams, DistrictParams districtParams) {
        merchantAddress.setText(proviceParams.getName() + cityParams.getName() + districtParams.getName());
        provinceId = NumberUtils.parseInt(proviceParams.getId());
        cityId = NumberUtils.parseInt(cityParams.getId());
        districtId = NumberUtils.parseInt(districtParams.getId());
    }

    private PhotoSelectorPopupWindow photoSelectorPopup;

    /**
     * Created once and reused; shown at the bottom centre only when not already showing.
     */
    private void showIconPopup(View view) {
        if (photoSelectorPopup == null) {
            photoSelectorPopup = new PhotoSelectorPopupWindow(this, new IconPopupListener(this));
        }
        if (!photoSelectorPopup.isShowing()) {
            photoSelectorPopup.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }


    private File captureFile;
    /**
     * Request codes must stay distinct, because onActivityResult tells pick, crop and capture
     * results apart only by these values.
     */
    private int requestPick = 1;
    private int requestCrop = 2;
    private int requestCapture = 3;
    private Bitmap logoBitmap;
    private Bitmap iconBitmap;

    {
        // Runs at construction, so every capture and every later cleanup use this one file in the
        // external storage root.
        captureFile = new File(Environment.getExternalStorageDirectory(), AppUtils.getCaptureFileName());
    }

    /**
     * The "output" extra (MediaStore.EXTRA_OUTPUT) makes the camera write the full image to
     * captureFile, which the capture branch then crops.
     */
    final void launchCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra("output", Uri.fromFile(captureFile));
        LauncherManager.getLauncher().launchForResult(this, intent, requestCapture);
    }

    /**
     * Any image type may be picked; the Uri returned in the result's data goes to cropImage.
     */
    final void launchGallery() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        LauncherManager.getLauncher().launchForResult(this, intent, requestPick);
    }


    /**
     * Asks a crop activity for a square 250 by 250 JPEG. With return-data set to true, the bitmap
     * comes back in the result's "data" extra, which is where the crop branch of onActivityResult
     * reads it.
     */
    private void cropImage(Uri uri) {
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
        // Uses requestCrop so the result lands in the crop branch of onActivityResult.
        startActivityForResult(intent, requestCrop);
    }

    /**
     * Routes results by request code. A gallery pick or a successful capture feeds cropImage, and
     * a crop result stores the bitmap for the current imageTarget. For example, logo picker, then
     * album, then crop yields requestPick followed by requestCrop, ending with logoBitmap set and
     * shown.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == requestPick) {
            // When data is null, nothing is cropped and the flow stops here.
            if (data != null) {
                Uri uri = data.getData();
                cropImage(uri);
            }
        } else if (requestCode == requestCapture && resultCode == RESULT_OK) {
            // The camera wrote to external storage, so cropping goes ahead only while it is
            // mounted; otherwise a toast reports that no storage card was found.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                Uri uri = Uri.fromFile(captureFile);
                cropImage(uri);
            } else {
                TipToast.shortTip("未找到存储卡，无法存储照片！");
            }
        } else if (requestCode == requestCrop) {
            if (data != null) {
                if (imageTarget == ImageTarget.LOGO) {
                    logoBitmap = data.getParcelableExtra("data");
                    textviewDefaultLogo.setVisibility(View.GONE);
                    merchantLogo.setVisibility(View.VISIBLE);
                    merchantLogo.setImageBitmap(logoBitmap);
                    // the first logo counts once toward the progress bar
                    if (logoCountPending) {
                        progressCount++;
                        progressBar.setProgress(progressCount);
                        logoCountPending = false;
                    }
                } else if (imageTarget == ImageTarget.ICON) {
                    iconBitmap = data.getParcelableExtra("data");
                    textviewDefaultIcon.setVisibility(View.GONE);
                    merchantIcon.setVisibility(View.VISIBLE);
                    merchantIcon.setImageBitmap(iconBitmap);
                    // As with the logo, only the first icon advances the progress; replacing it
                    // later does not.
                    if (iconCountPending) {
                        progressCount++;
                        progressBar.setProgress(progressCount);
                        iconCountPending = false;
                    }
                }
            }
            // After every crop result, with or without data, the capture file is deleted, even
            // when the image came from the gallery.
            try {
                if (captureFile != null) {
                    captureFile.delete();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * True until the first logo or icon crop is applied; each flag lets its image add to
     * progressCount only once.
     */
    private boolean logoCountPending = true;
    private boolean iconCountPending = true;

    /**
     * Starts at 4, and each field's first text and the first logo and icon each add one; with all
     * twelve watched fields filled and both images set, it reaches 18.
     */
    int progressCount = 4;
    /**
     * Position string of the last checked button in any document type group; null until one is
     * checked.
     */
    String docType;
    int retryCount;
    /**
     * Position string of the checked business-model button; replaced by CheckChangeListener on
     * each change.
     */
    String defaultBusinessModel = "3";
    String defaultDocumentType = "4";

    /**
     * Restores the field colours while typing; the first text in a field moves the form's
     * progress on by one.
     */
    static class FieldTextWatcher implements TextWatcher {
        private final MerchantFillInInformationActivity activity;
        /**
         * Per-watcher flag: once a field's first non-empty text is counted, clearing and retyping
         * it never counts again.
         */
        private boolean counted;

        FieldTextWatcher(MerchantFillInInformationActivity activity) {
            this.activity = activity;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        /**
         * Example: typing "a" into the empty name field resets the colours, sets counted, and
         * moves progressCount from 4 to 5; a second character only resets the colours.
         */
        @Override
        public void afterTextChanged(Editable s) {
            activity.resetTextColors();
            if (!counted && s.length() > 0) {
                counted = true;
                activity.progressCount++;
                activity.progressBar.setProgress(activity.progressCount);
            }
        }
    }

    /**
     * The business model picks the document type group that applies to it (1 studio, 2 school,
     * 3 enterprise); a document type choice is kept as its position in its group, from 1.
     */
    static class CheckChangeListener implements RadioGroup.OnCheckedChangeListener {
        private final MerchantFillInInformationActivity activity;

        CheckChangeListener(MerchantFillInInformationActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Position is the checked child's index plus one, counting every child view of the
            // group, so the third button gives "3". A cleared check passes -1, which matches no
            // child, so position becomes "0".
            String position = String.valueOf(group.indexOfChild(group.findViewById(checkedId)) + 1);
            if (group == activity.merchantBussinessModel) {
                activity.defaultBusinessModel = position;
                // Exactly one document group is visible for positions 1 to 3; any other position,
                // including "0", hides all three.
                activity.merchantDocumentTypeStudio.setVisibility("1".equals(position) ? View.VISIBLE : View.GONE);
                activity.merchantDocumentTypeCard.setVisibility("2".equals(position) ? View.VISIBLE : View.GONE);
                activity.merchantDocumentTypeBussiness.setVisibility("3".equals(position) ? View.VISIBLE : View.GONE);
            } else if (group != activity.rgChoose) {
                activity.docType = position;
            }
        }
    }

    static class AddressPickedListener implements AreaPopup.OnAreaChosenListener {
        private final MerchantFillInInformationActivity activity;

        AddressPickedListener(MerchantFillInInformationActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onAreaChosen(ProvinceParams provinceParams, CityParams cityParams, DistrictParams districtParams) {
            activity.applyAddress(provinceParams, cityParams, districtParams);
        }
    }

    static class LogoPopupListener implements AddressSelectedListener {
        private final MerchantFillInInformationActivity activity;

        LogoPopupListener(MerchantFillInInformationActivity activity) {
            this.activity = activity;
        }

        @Override
        public void selectedAddress(int province, int city, int area, int districtid) {
            activity.provinceId = province;
            activity.cityId = city;
            activity.districtId = area;
            activity.merchantAddress.setText(AddressFormatter.formatAddress(province + "", city + "", area + ""));
        }
    }

    static class IconPopupListener implements OnPhotoSelector {
        private final MerchantFillInInformationActivity activity;

        IconPopupListener(MerchantFillInInformationActivity activity) {
            this.activity = activity;
        }

        @Override
        public void selectedCamera() {
            activity.launchCamera();
        }

        @Override
        public void selectedAlbum() {
            activity.launchGallery();
        }
    }
}
