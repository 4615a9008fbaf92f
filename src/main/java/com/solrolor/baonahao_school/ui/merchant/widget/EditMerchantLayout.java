/*
 * Form view for editing a merchant's profile: it fills its fields from AccountInfo, takes region
 * and image choices from outside, checks the inputs and passes them to a
 * MerchantInformationEditDelegate. The constructor inflates the layout, binds the views through
 * ButterKnife and then attaches listeners, so the views exist before any listener or load call
 * uses them. loadMerchantInfo seeds the region ids, merchant type and business model, and
 * CheckedChangeListener and setRegion update them when the user changes a choice. setMerchantLogo
 * and setMerchantLicenceLogo mark images as changed. The save click in onClick validates the
 * fields in a fixed order and only then hands every value, including images encoded at that
 * moment, to the delegate.
 */
package com.solrolor.baonahao_school.ui.merchant.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.aft.tools.Predictor;
import cn.aft.tools.TipToast;

import com.makeramen.roundedimageview.RoundedImageView;
import com.solrolor.baonahao_school.AccountInfo;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.api.ApiConstants;
import com.solrolor.baonahao_school.ui.mine.utils.AddressFormatter;
import com.solrolor.baonahao_school.widget.pcd.entity.CityParams;
import com.solrolor.baonahao_school.widget.pcd.entity.DistrictParams;
import com.solrolor.baonahao_school.widget.pcd.entity.ProvinceParams;
import com.solrolor.baonahao_school.utils.BitmapUtils2;
import com.solrolor.baonahao_school.utils.image.ImageLoader;

public class EditMerchantLayout extends LinearLayout {

    /**
     * These fields are filled by the binder from the inflated layout. They are null until
     * ButterKnife.bind runs in the constructor, and null again after unbind.
     */
    @Bind({R.id.rgChoose})
    RadioGroup rgChoose;
    @Bind({R.id.merchantName})
    EditText merchantName;
    @Bind({R.id.rbK12})
    RadioButton rbK12;
    @Bind({R.id.rbKinder})
    RadioButton rbKinder;
    @Bind({R.id.merchantAddress})
    EditText merchantAddress;
    @Bind({R.id.merchantDetailAddress})
    EditText merchantDetailAddress;
    @Bind({R.id.merchantContact})
    EditText merchantContact;
    @Bind({R.id.merchantContactPhone})
    EditText merchantContactPhone;
    @Bind({R.id.merchantPost})
    EditText merchantPost;
    @Bind({R.id.merchantLogo})
    RoundedImageView merchantLogo;
    @Bind({R.id.merchantBussinessModel})
    TextView merchantBussinessModel;
    @Bind({R.id.documentTypeBussinessLicense})
    RadioButton documentTypeBussinessLicense;
    @Bind({R.id.merchantDocumentTypeBussiness})
    RadioGroup merchantDocumentTypeBussiness;
    @Bind({R.id.schoolLicense})
    RadioButton schoolLicense;
    @Bind({R.id.codeCertificate})
    RadioButton codeCertificate;
    @Bind({R.id.merchantDocumentTypeCard})
    RadioGroup merchantDocumentTypeCard;
    @Bind({R.id.idCard})
    RadioButton idCard;
    @Bind({R.id.passport})
    RadioButton passport;
    @Bind({R.id.merchantDocumentTypeStudio})
    RadioGroup merchantDocumentTypeStudio;
    @Bind({R.id.merchantDocumentCode})
    EditText merchantDocumentCode;
    @Bind({R.id.merchantIcon})
    RoundedImageView merchantIcon;
    @Bind({R.id.radioGroupMerchantBussinessModel})
    RadioGroup radioGroupMerchantBussinessModel;

    /**
     * Receives every action. While it is null, clicks do nothing and a save that passes validation
     * is dropped without a message.
     */
    private MerchantInformationEditDelegate actionDelegate;

    /**
     * Holds 1 for K12 and 2 for kindergarten. It stays 0 when loadMerchantInfo matches neither
     * category id and the user never touches rgChoose.
     */
    int merchantType;

    /**
     * Region ids are kept as strings, taken from AccountInfo or from setRegion, and passed to the
     * delegate unchanged.
     */
    private String provinceId;
    private String cityId;
    private String districtId;
    /**
     * Holds the Base64 of a newly picked logo and is assigned only during save. It is null until a
     * save with a changed logo encodes one.
     */
    private String logoUrl;
    /**
     * Business model code "1" to "3". It is set by loadMerchantInfo or by the listener from the
     * position of the checked button.
     */
    String businessModelType;
    String merchantCode;
    String merchantSubCode;

    private Bitmap logoBitmap;
    private Bitmap licenceBitmap;

    /**
     * The image setters set these flags and nothing here resets them. Once an image is picked,
     * every later save encodes it again.
     */
    private boolean logoChanged = false;
    private boolean licenceChanged = false;
    private String licenceUrl;

    public EditMerchantLayout(Context context) {
        this(context, null);
    }

    public EditMerchantLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The order matters: inflate attaches the children to this layout, bind needs those children
     * to find the views, and initListeners needs the bound groups.
     */
    public EditMerchantLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.widget_edit_merchant, this, true);
        ButterKnife.bind(this);
        initListeners();
    }

    /**
     * One listener class serves all five groups, but it reacts only to rgChoose and the business
     * model group. The three document-type groups get a listener that ignores their events.
     */
    private void initListeners() {
        rgChoose.setOnCheckedChangeListener(new CheckedChangeListener(this));
        radioGroupMerchantBussinessModel.setOnCheckedChangeListener(new CheckedChangeListener(this));
        merchantDocumentTypeBussiness.setOnCheckedChangeListener(new CheckedChangeListener(this));
        merchantDocumentTypeCard.setOnCheckedChangeListener(new CheckedChangeListener(this));
        merchantDocumentTypeStudio.setOnCheckedChangeListener(new CheckedChangeListener(this));
    }

    /**
     * Fills the form from AccountInfo and resets the ids and codes held for save. It does not
     * touch the changed flags or the picked bitmaps, so images picked before this call are still
     * sent on save.
     */
    public void loadMerchantInfo() {
        merchantName.setText(AccountInfo.getMerchantName());
        // category ids of K12 and kindergarten merchants
        if ("d3402c918ae011e5a9d300163e003229".equals(AccountInfo.getBusinessId())) {
            merchantType = 1;
            // setChecked on a button fires CheckedChangeListener, which assigns merchantType again
            // with the same value.
            rbK12.setChecked(true);
            rbKinder.setChecked(false);
        } else if ("fc4f6fea8ae011e5a9d300163e003229".equals(AccountInfo.getBusinessId())) {
            merchantType = 2;
            rbK12.setChecked(false);
            rbKinder.setChecked(true);
        }

        provinceId = AccountInfo.getProvinceId();
        cityId = AccountInfo.getCityId();
        districtId = AccountInfo.getDistrictId();
        // The address text is derived from the same three ids, so what the user sees matches what
        // save sends.
        merchantAddress.setText(AddressFormatter.formatAddress(provinceId, cityId, districtId));
        merchantDetailAddress.setText(AccountInfo.getDetailAddress());
        merchantContact.setText(AccountInfo.getContact());
        merchantContactPhone.setText(AccountInfo.getContactPhone());
        merchantPost.setText(AccountInfo.getMerchantPost());

        //set logo
        ImageLoader.instance().display(ApiConstants.baseUrl + AccountInfo.getMerchantLogo(), merchantLogo);

        //营业执照
        String documentType = AccountInfo.getDocumentType();
        // The business model decides which document-type group is visible and which button
        // documentType checks. Model "1" uses the studio group with ids "1"/"2", "2" uses the card
        // group with "3"/"4", and "3" always checks the business licence. Example: type "2" with
        // documentType "4" shows the card group and checks codeCertificate. An unknown model
        // leaves visibility as inflated and businessModelType unchanged.
        String type = AccountInfo.getBusinessModel();
        if ("1".equals(type)) {
            merchantBussinessModel.setText("工作室");
            businessModelType = "1";
            merchantDocumentTypeBussiness.setVisibility(GONE);
            merchantDocumentTypeCard.setVisibility(GONE);
            merchantDocumentTypeStudio.setVisibility(VISIBLE);
            // Any other documentType leaves both buttons in their current state.
            if ("1".equals(documentType)) {
                idCard.setChecked(true);
            } else if ("2".equals(documentType)) {
                passport.setChecked(true);
            }

        } else if ("2".equals(type)) {
            merchantBussinessModel.setText("学校");
            businessModelType = "2";
            merchantDocumentTypeBussiness.setVisibility(GONE);
            merchantDocumentTypeCard.setVisibility(VISIBLE);
            merchantDocumentTypeStudio.setVisibility(GONE);

            if ("3".equals(documentType)) {
                schoolLicense.setChecked(true);
            } else if ("4".equals(documentType)) {
                codeCertificate.setChecked(true);
            }
        } else if ("3".equals(type)) {
            merchantBussinessModel.setText("企业");
            businessModelType = "3";
            documentTypeBussinessLicense.setChecked(true);
            merchantDocumentTypeBussiness.setVisibility(VISIBLE);
            merchantDocumentTypeCard.setVisibility(GONE);
            merchantDocumentTypeStudio.setVisibility(GONE);
        }
        merchantDocumentCode.setText(AccountInfo.getDocumentCode());

        // Shows the stored licence image, or the default one when none is stored. Both paths are
        // appended to ApiConstants.baseUrl.
        String encodedLicence = AccountInfo.getLicenceImage();
        if (TextUtils.isEmpty(encodedLicence)) {
            ImageLoader.instance().display(ApiConstants.baseUrl + AccountInfo.getDefaultLicenceImage(), merchantIcon);
        } else {
            ImageLoader.instance().display(ApiConstants.baseUrl + encodedLicence, merchantIcon);
        }
    }

    /**
     * The ids here must stay equal to the case labels below and to the ids the binder attaches
     * listeners to. Otherwise the click reaches no branch.
     */
    @OnClick({R.id.merchantAddress, R.id.merchant_logo_picker, R.id.merchant_icon_picker, R.id.btnSave})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.merchantAddress:
                if (actionDelegate != null) {
                    actionDelegate.merchantAddress(view);
                }
                break;
            // The two picker ids only forward the click to the delegate. A null delegate makes the
            // click do nothing.
            case R.id.merchant_icon_picker:
                if (actionDelegate != null) {
                    actionDelegate.merchantCardIcon(view);
                }
                break;
            case R.id.merchant_logo_picker:
                if (actionDelegate != null) {
                    actionDelegate.merchantLogo(view);
                }
                break;
            // Checks run top to bottom, and the first failure shows its hint and breaks out of the
            // switch. The delegate is therefore called only when every text field is non-empty and
            // the phone passes Predictor. Example: with the name filled and the address empty,
            // only the address hint shows.
            case R.id.btnSave:
                String merchantNameStr = merchantName.getText().toString();
                if (TextUtils.isEmpty(merchantNameStr)) {
                    TipToast.shortTip(R.string.userMerchantNameHint);
                    break;
                }
                String provinceAddress = merchantAddress.getText().toString();
                if (TextUtils.isEmpty(provinceAddress)) {
                    TipToast.shortTip(R.string.userMerchantAddressHint);
                    break;
                }

                String merchantDetailAddressStr = merchantDetailAddress.getText().toString();
                if (TextUtils.isEmpty(merchantDetailAddressStr)) {
                    TipToast.shortTip(R.string.userMerchantAddressDetailHint);
                    break;
                }
                String merchantContactStr = merchantContact.getText().toString();
                if (TextUtils.isEmpty(merchantContactStr)) {
                    TipToast.shortTip(R.string.userMerchantContactHint);
                    break;
                }

                String merchantContactPhoneStr = merchantContactPhone.getText().toString();
                if (TextUtils.isEmpty(merchantContactPhoneStr)) {
                    TipToast.shortTip(R.string.userMerchantContactPhoneHint);
                    break;
                }

                // This runs after the empty check, so an empty phone gets the empty hint, not the
                // format hint.
                if (Predictor.isNotMobilePhoneNumber(merchantContactPhoneStr)) {
                    TipToast.shortTip(R.string.userMerchantContactPhoneFormatHint);
                    break;
                }

                String merchantPostStr = merchantPost.getText().toString();
                if (TextUtils.isEmpty(merchantPostStr)) {
                    TipToast.shortTip(R.string.userMerchantPostHint);
                    break;
                }
                String merchantDocumentCodeStr = merchantDocumentCode.getText().toString();
                if (TextUtils.isEmpty(merchantDocumentCodeStr)) {
                    TipToast.shortTip(R.string.userMerchantDocumentCodeHint);
                    break;
                }


                //判断Bitmap不为空
                if (logoChanged) {
                    // Images are encoded only now, at save, and only when picked through the
                    // setters. An empty encoding blocks the save with a hint to choose the image
                    // first.
                    logoUrl = BitmapUtils2.bitmapToBase64(logoBitmap);
                    if (TextUtils.isEmpty(logoUrl)) {
                        TipToast.shortTip(R.string.hintChooseLogoFirst);
                        break;
                    }
                }
                if (licenceChanged) {
                    licenceUrl = BitmapUtils2.bitmapToBase64(licenceBitmap);
                    if (TextUtils.isEmpty(licenceUrl)) {
                        TipToast.shortTip(R.string.hintChooseLicenceFirst);
                        break;
                    }
                }
                if (actionDelegate != null) {
                    // Text values come straight from the views. Region ids, type codes and image
                    // strings come from fields instead, so they reflect the last load, listener or
                    // setter call.
                    actionDelegate.saveMerchantInformation(view, merchantNameStr, merchantType, provinceId, cityId, districtId, merchantDetailAddressStr, merchantContactStr, merchantContactPhoneStr,
                            merchantPostStr, logoUrl, businessModelType, merchantCode, merchantSubCode, merchantDocumentCodeStr,licenceUrl);
                }
                break;

        }
    }

    /**
     * May be set at any time, because each click reads the delegate when it happens.
     */
    public void setMerchantInformationEditActionDelegate(MerchantInformationEditDelegate delegate) {
        this.actionDelegate = delegate;
    }

    /**
     * Overwrites the region ids with the picked entries and shows their names joined with no
     * separator; names A, B and C display as ABC.
     */
    public void setRegion(ProvinceParams proviceParams, CityParams cityParams, DistrictParams districtParams) {
        provinceId = "" + proviceParams.getId();
        cityId = "" + cityParams.getId();
        districtId = "" + districtParams.getId();
        merchantAddress.setText(proviceParams.getName() + cityParams.getName() + districtParams.getName());
    }

    /**
     * Marks the logo as changed so the next save encodes this bitmap instead of sending logoUrl as
     * it stands.
     */
    public void setMerchantLogo(Bitmap bitmap) {
        logoChanged = true;
        this.logoBitmap = bitmap;
        this.merchantLogo.setImageBitmap(bitmap);
    }

    /**
     * Works like setMerchantLogo, for the licence image shown in merchantIcon.
     */
    public void setMerchantLicenceLogo(Bitmap bitmap) {
        licenceChanged = true;
        this.licenceBitmap = bitmap;
        merchantIcon.setImageBitmap(bitmap);

    }

    /**
     * Keeps the checked merchant type (1 K12, 2 kindergarten) and business model (its position in
     * the group, from 1).
     */
    static class CheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
        private final EditMerchantLayout layout;

        CheckedChangeListener(EditMerchantLayout layout) {
            this.layout = layout;
        }

        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Groups are compared by reference, so only the exact bound groups match. Events from
            // other groups fall through with no effect.
            if (group == layout.rgChoose) {
                // Any id other than rbKinder's counts as K12, including the -1 a RadioGroup
                // reports when its check is cleared.
                layout.merchantType = checkedId == layout.rbKinder.getId() ? 2 : 1;
            } else if (group == layout.radioGroupMerchantBussinessModel) {
                // The position comes from the child index, so the buttons must be direct children
                // in order. Example: the third child checked gives index 2 and code "3".
                layout.businessModelType = String.valueOf(group.indexOfChild(group.findViewById(checkedId)) + 1);
            }
        }
    }
}
