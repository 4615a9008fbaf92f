/*
 * Builds a two-page merchant information form: page one is filled in and validated, then hidden in
 * favour of page two, where a photo can be taken or picked. The constructor inflates the layout,
 * binds the views and installs one watcher per input, so the first text typed into each field
 * advances the progress bar once. Next checks the page-one inputs in a fixed order and caches
 * their strings. The photo button opens a popup whose callback returns to launchCamera or
 * launchGallery. setActivity must be called before any photo action, because the popup and both
 * launches use that activity.
 */
package com.solrolor.baonahao_school.ui.merchant.widget;

import com.solrolor.baonahao_school.ui.merchant.popupwindow.OnPhotoSelector;

import android.text.TextWatcher;

import android.text.Editable;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.aft.tools.LauncherManager;
import cn.aft.tools.Predictor;
import cn.aft.tools.TipToast;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.merchant.popupwindow.PhotoSelectorPopupWindow;
import com.solrolor.baonahao_school.utils.AppUtils;

import java.io.File;

public class MerchantFillInPageInformationLayout extends LinearLayout {

    @Bind(R.id.progressbar) ProgressBar progressBar;
    @Bind(R.id.merchant_name) EditText merchantName;
    @Bind(R.id.merchant_address) EditText merchantAddress;
    @Bind(R.id.merchant_detail_address) EditText merchantDetailAddress;
    @Bind(R.id.merchant_contact) EditText merchantContact;
    @Bind(R.id.merchant_contact_phone) EditText merchantContactPhone;
    @Bind(R.id.merchant_post) EditText merchantPost;
    @Bind(R.id.merchant_campus_number) EditText merchantCampusNumber;
    @Bind(R.id.merchant_student_number) EditText merchantStudentNumber;
    @Bind(R.id.merchant_email) EditText merchantEmail;
    @Bind(R.id.merchant_qq) EditText merchantQQ;
    @Bind(R.id.merchant_describe) EditText merchantDescribe;
    @Bind(R.id.merchant_domain) EditText merchantDomain;
    @Bind(R.id.one_page_layout) LinearLayout onePageLayout;
    @Bind(R.id.two_page_layout) LinearLayout twoPageLayout;

    int initialPage = 3;

    private Activity activity;
    /**
     * Cached copies of the input text, written as the Next checks run. When a check fails, the
     * fields after it keep whatever an earlier attempt stored.
     */
    private String nameText;
    private String addressText;
    private String detailAddressText;
    private String contactText;
    private String contactPhoneText;
    private String postText;
    private String campusNumberText;
    private String studentNumberText;
    private String emailText;
    private String qqText;
    private String describeText;

    private PhotoSelectorPopupWindow photoSelectorPopup;
    /**
     * Initialised when the view is constructed, before the constructor body runs, so the camera
     * output path is fixed for each layout instance in the external storage root. Every camera
     * launch from this instance writes to that same file.
     */
    private File photoFile = new File(Environment.getExternalStorageDirectory(), AppUtils.getPhotoFileName());

    /**
     * Passed with each launched intent so that the result reaching the activity can be told apart:
     * 1 for gallery picks, 3 for camera captures.
     */
    private int galleryRequestCode = 1;
    private int otherRequestCode = 2;
    private int cameraRequestCode = 3;

    public MerchantFillInPageInformationLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with attachToRoot true makes this LinearLayout the parent of the layout's
        // views, so ButterKnife.bind(this) can find them by id. The watchers need those bound
        // fields, which is why the three steps run in this order.
        LayoutInflater.from(context).inflate(R.layout.merchant_fill_in_page_information_layout, this, true);
        ButterKnife.bind(this);
        addTextWatchers();
    }

    public MerchantFillInPageInformationLayout(Context context) {
        this(context, null);
    }

    public MerchantFillInPageInformationLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Each field gets its own watcher because each watcher keeps its own counted flag; one shared
     * watcher would count only the first field ever filled. Twelve fields are watched, so these
     * watchers add at most twelve steps of progress.
     */
    private void addTextWatchers() {
        merchantName.addTextChangedListener(new InputTextWatcher(this));
        merchantAddress.addTextChangedListener(new InputTextWatcher(this));
        merchantDetailAddress.addTextChangedListener(new InputTextWatcher(this));
        merchantContact.addTextChangedListener(new InputTextWatcher(this));
        merchantContactPhone.addTextChangedListener(new InputTextWatcher(this));
        merchantPost.addTextChangedListener(new InputTextWatcher(this));
        merchantCampusNumber.addTextChangedListener(new InputTextWatcher(this));
        merchantStudentNumber.addTextChangedListener(new InputTextWatcher(this));
        merchantEmail.addTextChangedListener(new InputTextWatcher(this));
        merchantQQ.addTextChangedListener(new InputTextWatcher(this));
        merchantDescribe.addTextChangedListener(new InputTextWatcher(this));
        merchantDomain.addTextChangedListener(new InputTextWatcher(this));
    }

    @OnClick({R.id.next, R.id.merchant_address, R.id.select_photo, R.id.prev})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.next:
                // Validate the first page before switching to the second one
                if (TextUtils.isEmpty(nameText = merchantName.getText().toString())) {
                    TipToast.shortTip(R.string.merchant_name_cannot_be_empty);
                } else if (TextUtils.isEmpty(addressText = merchantAddress.getText().toString())) {
                    TipToast.shortTip(R.string.merchant_address_cannot_be_empty);
                } else if (TextUtils.isEmpty(detailAddressText = merchantDetailAddress.getText().toString())) {
                    TipToast.shortTip(R.string.detail_address_cannot_be_empty);
                } else if (TextUtils.isEmpty(contactText = merchantContact.getText().toString())) {
                    TipToast.shortTip(R.string.contact_cannot_be_empty);
                } else if (TextUtils.isEmpty(contactPhoneText = merchantContactPhone.getText().toString())) {
                    TipToast.shortTip(R.string.contact_phone_cannot_be_empty);
                } else if (Predictor.isNotMobilePhoneNumber(contactPhoneText)) {
                    TipToast.shortTip(R.string.merchant_contact_phone_format_error);
                } else if (TextUtils.isEmpty(postText = merchantPost.getText().toString())) {
                    TipToast.shortTip(R.string.post_cannot_be_empty);
                } else if (!TextUtils.isEmpty(emailText = merchantEmail.getText().toString()) && !AppUtils.isEmail(emailText)) {
                    TipToast.shortTip(R.string.email_format_error);
                } else if (!TextUtils.isEmpty(qqText = merchantQQ.getText().toString()) && !AppUtils.isQq(qqText)) {
                    TipToast.shortTip(R.string.qq_format_error);
                } else {
                    // Campus number, student number and description are not checked; they are
                    // cached only after every earlier check has passed.
                    campusNumberText = merchantCampusNumber.getText().toString();
                    studentNumberText = merchantStudentNumber.getText().toString();
                    describeText = merchantDescribe.getText().toString();
                    // The page change is visibility only. Both pages stay inside this layout, so
                    // their inputs keep their text.
                    onePageLayout.setVisibility(GONE);
                    twoPageLayout.setVisibility(VISIBLE);
                }
                break;
            case R.id.select_photo:
                showPhotoSelector(view);
                break;
            case R.id.prev:
                break;
        }
    }

    private void showPhotoSelector(View view) {
        // The popup is created once, on first use, with the activity held at that moment. A later
        // setActivity does not reach a popup that already exists.
        if (photoSelectorPopup == null) {
            photoSelectorPopup = new PhotoSelectorPopupWindow(activity, new PhotoSelectCallback(this));
        }
        // This guard keeps a second tap from showing the popup again while it is open. The popup
        // is placed at the bottom, centred horizontally, in the window of the tapped view.
        if (!photoSelectorPopup.isShowing()) {
            photoSelectorPopup.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    final void launchCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // EXTRA_OUTPUT asks the camera app to write the full image to photoFile instead of
        // returning it in the result intent.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
        LauncherManager.getLauncher().launchForResult(activity, intent, cameraRequestCode);
    }

    final void launchGallery() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        LauncherManager.getLauncher().launchForResult(activity, intent, galleryRequestCode);
    }

    /**
     * The first text in a field moves the form's progress on by one.
     */
    static class InputTextWatcher implements TextWatcher {
        private final MerchantFillInPageInformationLayout layout;
        /**
         * counted turns true once and never back, so clearing a field and typing again adds no
         * second step. Example: type "a", delete it, then type "b", and the progress has risen by
         * 1.
         */
        private boolean counted;

        InputTextWatcher(MerchantFillInPageInformationLayout layout) {
            this.layout = layout;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (!counted && s.length() > 0) {
                counted = true;
                layout.progressBar.incrementProgressBy(1);
            }
        }
    }

    /**
     * Forwards the popup's two choices, camera and album, to the layout's launch methods through
     * an explicit layout reference.
     */
    static class PhotoSelectCallback implements OnPhotoSelector {
        private final MerchantFillInPageInformationLayout layout;

        PhotoSelectCallback(MerchantFillInPageInformationLayout layout) {
            this.layout = layout;
        }

        @Override
        public void selectedCamera() {
            layout.launchCamera();
        }

        @Override
        public void selectedAlbum() {
            layout.launchGallery();
        }
    }
}
