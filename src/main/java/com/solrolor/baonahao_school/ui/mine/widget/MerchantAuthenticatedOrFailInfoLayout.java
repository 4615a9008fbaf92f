/*
 * Shows a merchant's profile as a column of clickable rows and gathers edits into one save
 * request. loadMerchantInfo fills the rows and private copies of each value from the UserSession
 * merchant, turning stored codes into labels. Each row tap goes to an AuthSelectActionDelegate
 * with the current value, and the host writes results back through the setMerchant* setters, which
 * update both the copy and the row text. Save validates required rows, builds EditMerchantParams
 * from the private copies, and flags re-authentication when key fields differ from the session
 * merchant. The delegate must be set before any tap, and loadMerchantInfo should run before
 * saving.
 */
package com.solrolor.baonahao_school.ui.mine.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrolor.baonahao.school.dao.Merchant;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.config.ImageOptions;
import com.solrolor.baonahao_school.data.AppEnvironment;
import com.solrolor.baonahao_school.data.model.params.EditMerchantParams;
import com.solrolor.baonahao_school.data.model.params.MerchantModelParams;
import com.solrolor.baonahao_school.ui.mine.utils.AddressFormatter;
import com.solrolor.baonahao_school.ui.mine.utils.MerchantOptions;
import com.solrolor.baonahao_school.utils.BitmapUtils2;
import com.solrolor.www.lib.tools.check.Validator;
import com.solrolor.www.lib.tools.glide.ImageLoader2;
import com.solrolor.www.lib.tools.ToastUtils;
import com.solrolor.www.lib.tools.rx.scheduler.RxSchedulerProvider;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.Observable;

import java.util.ArrayList;

public class MerchantAuthenticatedOrFailInfoLayout extends LinearLayout{

    @Bind(R.id.merchantLogo)
    MerchantClickableItemLayout merchantLogo;
    @Bind(R.id.merchantType)
    MerchantClickableItemLayout merchantType;
    @Bind(R.id.merchantName)
    MerchantClickableItemLayout merchantName;
    @Bind(R.id.merchantShortName)
    MerchantClickableItemLayout merchantShortName;
    @Bind(R.id.merchantArea)
    MerchantClickableItemLayout merchantArea;
    @Bind(R.id.merchantDetailAddress)
    MerchantClickableItemLayout merchantDetailAddress;
    @Bind(R.id.merchantContact)
    MerchantClickableItemLayout merchantContact;
    @Bind(R.id.merchantContactPhone)
    MerchantClickableItemLayout merchantContactPhone;
    @Bind(R.id.merchantPost)
    MerchantClickableItemLayout merchantPost;
    @Bind(R.id.merchantDomains)
    MerchantClickableItemLayout merchantDomains;
    @Bind(R.id.merchantBusinessModel)
    MerchantClickableItemLayout merchantBusinessModel;
    @Bind(R.id.merchantDocumentType)
    MerchantClickableItemLayout merchantDocumentType;
    @Bind(R.id.merchantDocumentCode)
    MerchantClickableItemLayout merchantDocumentCode;
    @Bind(R.id.merchantEmail)
    MerchantClickableItemLayout merchantEmail;
    @Bind(R.id.merchantQQ)
    MerchantClickableItemLayout merchantQQ;
    @Bind(R.id.merchantLabel)
    MerchantClickableItemLayout merchantLabel;
    @Bind(R.id.merchantDescribe)
    MerchantClickableItemLayout merchantDescribe;
    @Bind(R.id.merchantLicence)
    MerchantLicenceLogoLayout merchantLicence;

    /**
     * Private copies of the last values pushed through the setters. These, not the row text, go
     * into the save request and the change check.
     */
    private String businessName;
    private String shortName;
    private String areaName;
    private String legalPerson;
    private String contactPhone;
    private String contactPost;
    private String domains;
    private String documentCode;
    private String email;
    private String qq;
    private String label;
    private String describe;
    private String detailAddress;

    /**
     * Area ids are set only through setMerchantArea, which loadAreaName calls asynchronously. They
     * stay null until that callback arrives.
     */
    private String provinceId;
    private String cityId;
    private String districtId;
    /**
     * businessModelId takes 1, 2 or 3 in loadMerchantInfo and businessTypeId takes 1 or 2. While
     * either is still 0, save sends that value unmapped: "0" for the model, or no business type at
     * all.
     */
    private int businessModelId;
    private int businessTypeId;
    private int documentTypeId;
    /**
     * idCardFlag is true only for the identity-document choice. It is handed back to the delegate
     * when the document type row is tapped.
     */
    private boolean idCardFlag;

    /**
     * Bitmaps chosen in this session; each stays null until setLogo or setLicence receives one.
     * Save converts them to base64.
     */
    private Bitmap licenceBitmap;
    private Bitmap logoBitmap;
    /**
     * These flags hold the isSelectFile value of the latest setLogo or setLicence call. Either one
     * being true counts as an info change.
     */
    private boolean logoChanged = false;
    private boolean licenceChanged = false;
    /**
     * Path of the licence image shown, taken from the session or the merchant. A non-empty path
     * alone satisfies save's licence check.
     */
    private String licenceImagePath;
    private AuthSelectActionDelegate actionDelegate;
    /**
     * Server-relative logo path. It is appended to the configured image base URL for display, and
     * a non-empty value satisfies save's logo check.
     */
    private String logoUrl;

    public MerchantAuthenticatedOrFailInfoLayout(Context context) {
        this(context, null);
    }

    public MerchantAuthenticatedOrFailInfoLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflation must come before ButterKnife.bind because the bound ids are looked up among the
     * children just attached to this layout.
     */
    public MerchantAuthenticatedOrFailInfoLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.widget_merchant_authenticated_or_fail_information, this, true);
        ButterKnife.bind(this);
    }

    /**
     * Single handler for all rows plus the save button, and it dereferences actionDelegate without
     * a check. Edit rows pass the current value, the row title and its hint so the host can
     * prefill an editor.
     */
    @OnClick({R.id.merchantEmail, R.id.merchantQQ, R.id.merchantLabel, R.id.merchantDescribe
        , R.id.saveEditMerchant, R.id.merchantName, R.id.merchantLogo, R.id.merchantType
        , R.id.merchantShortName, R.id.merchantArea, R.id.merchantDetailAddress, R.id.merchantContact
        , R.id.merchantContactPhone, R.id.merchantPost, R.id.merchantDomains, R.id.merchantBusinessModel
        , R.id.merchantDocumentType, R.id.merchantDocumentCode
    })
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.merchantEmail:
                actionDelegate.editEmail(email, merchantEmail.getItemName(), merchantEmail.getContentHint());
                break;
            case R.id.merchantQQ:
                actionDelegate.editQq(qq, merchantQQ.getItemName(), merchantQQ.getContentHint());
                break;
            case R.id.merchantLabel:
                actionDelegate.editLabel(label, merchantLabel.getItemName(), merchantLabel.getContentHint());
                break;
            case R.id.merchantDescribe:
                actionDelegate.editDescribe(describe, merchantDescribe.getItemName(), merchantDescribe.getContentHint());
                break;
            case R.id.saveEditMerchant:

                // Either a new bitmap or an existing server logo (logoUrl) is enough to pass this
                // check.
                String logo = BitmapUtils2.bitmapToBase64(logoBitmap);
                if (TextUtils.isEmpty(logoUrl) && TextUtils.isEmpty(logo)){
                    ToastUtils.showToastRes(R.string.empty_merchant_logo);
                    return;
                }
                // These checks read the row text, not the private copies, and stop at the first
                // empty row. For example, with both short name and area blank, only the short-name
                // toast shows.
                if (TextUtils.isEmpty(merchantShortName.getText().toString())) {
                    ToastUtils.showToastRes(R.string.empty_merchant_short_name);
                    return;
                }
                if (TextUtils.isEmpty(merchantArea.getText().toString())) {
                    ToastUtils.showToastRes(R.string.empty_merchant_area);
                    return;
                }
                if (TextUtils.isEmpty(merchantDocumentType.getText().toString())) {
                    ToastUtils.showToastRes(R.string.empty_merchant_document_type);
                    return;
                }
                // The licence image check mirrors the logo check: either a new licence bitmap or a
                // known image path lets the save go ahead.
                String documentImage = BitmapUtils2.bitmapToBase64(licenceBitmap);
                if (TextUtils.isEmpty(licenceImagePath) && TextUtils.isEmpty(documentImage)){
                    ToastUtils.showToastRes(R.string.empty_merchant_document_image);
                    return;
                }
                if (TextUtils.isEmpty(merchantDocumentCode.getText().toString())) {
                    ToastUtils.showToastRes(R.string.empty_merchant_document_code);
                    return;
                }
                EditMerchantParams params = new EditMerchantParams();
                params.setLogo(logo);
                // Maps the numeric business type back to the stored key, mirroring the lookup in
                // loadMerchantInfo. Any value other than 1 or 2 leaves business_type unset.
                if (businessTypeId == 2) {
                    params.setBusiness_type("fc4f6fea8ae011e5a9d300163e003229");
                } else if (businessTypeId == 1) {
                    params.setBusiness_type("d3402c918ae011e5a9d300163e003229");
                }
                params.setShort_name(shortName);
                // Full name falls back to the short name when blank. For example, businessName
                // null and shortName "ABC" send name "ABC".
                if (TextUtils.isEmpty(businessName)) {
                    params.setName(shortName);
                } else {
                    params.setName(businessName);
                }
                params.setProvince_id(provinceId);
                params.setCity_id(cityId);
                params.setDistrict_id(districtId);
                params.setAddress(detailAddress);
                params.setLeal_person(legalPerson);
                params.setPhone(contactPhone);
                params.setPosition(contactPost);
                params.setDomain(domains);
                // Numeric ids are sent as strings, so businessModelId 3 becomes "3", the same form
                // isInfoChanged compares against.
                params.setType(businessModelId+"");
                params.setDocument_img(documentImage);
                params.setDocument_type(documentTypeId+"");
                params.setEmail(email);
                params.setQq(qq);
                params.setLabel(label);
                params.setDescribe(describe);
                params.setDocument_code(documentCode);
                // is_auth is set only when key fields changed; otherwise it keeps whatever
                // EditMerchantParams defaults to. isInfoChanged is evaluated twice but reads the
                // same state both times.
                if (isInfoChanged()) {
                    params.setIs_auth("1");
                }
                actionDelegate.saveMerchant(params, isInfoChanged());
                break;
            case R.id.merchantName:
                actionDelegate.editMerchantName(businessName, merchantName.getItemName(), merchantName.getContentHint());
                break;
            case R.id.merchantLogo:
                actionDelegate.selectLogo();
                break;
            case R.id.merchantType:
                actionDelegate.selectMerchantType(businessTypeId, merchantType.getItemName());
                break;
            case R.id.merchantShortName:
                actionDelegate.editShortName(shortName, merchantShortName.getItemName(), merchantShortName.getContentHint());
                break;
            case R.id.merchantArea:
                actionDelegate.selectArea(areaName);
                break;
            case R.id.merchantDetailAddress:
                actionDelegate.editDetailAddress(detailAddress, merchantDetailAddress.getItemName(), merchantDetailAddress.getContentHint());
                break;
            case R.id.merchantContact:
                actionDelegate.editContactName(legalPerson, merchantContact.getItemName(), merchantContact.getContentHint());
                break;
            case R.id.merchantContactPhone:
                actionDelegate.callContactPhone(contactPhone);
                break;
            case R.id.merchantPost:
                actionDelegate.editContactPost(contactPost, merchantPost.getItemName(), merchantPost.getContentHint());
                break;
            case R.id.merchantDomains:
                actionDelegate.editDomains(domains, merchantDomains.getItemName(), merchantDomains.getContentHint());
                break;
            case R.id.merchantBusinessModel:
                actionDelegate.selectBusinessModel(businessModelId, merchantBusinessModel.getItemName());
                break;
            case R.id.merchantDocumentType:
                actionDelegate.selectDocumentType(documentTypeId, idCardFlag, merchantDocumentType.getItemName());
                break;
            case R.id.merchantDocumentCode:
                actionDelegate.editDocumentCode(documentCode, merchantDocumentCode.getItemName(), merchantDocumentCode.getContentHint());
                break;
        }
    }

    /**
     * Compares the private copies with the session merchant on the fields that count here. These
     * are name, short name, document code, legal person, label, area ids, business model and
     * document type, plus the two image flags. Email, QQ, phone, post, domains, address,
     * description and business type are not counted. equals is called on each copy, so all
     * compared copies must be set first.
     */
    private boolean isInfoChanged() {

        Merchant merchant = UserSession.getMerchant();

        return !businessName.equals(merchant.getName()) || !shortName.equals(merchant.getShort_name())
                || !documentCode.equals(merchant.getDocument_code()) || !legalPerson.equals(merchant.getLeal_person())
                || !label.equals(merchant.getLabel()) || logoChanged || licenceChanged
                || !provinceId.equals(merchant.getProvince_id())
                || !cityId.equals(merchant.getCity_id()) || !districtId.equals(merchant.getDistrict_id())
                || !(businessModelId+"").equals(merchant.getType())
                || !(documentTypeId+"").equals(merchant.getDocument_type());
    }

    /**
     * Callbacks the host implements to edit or pick values. Results return through the public
     * setters. selectLicence is triggered from the listener that loadMerchantInfo installs on the
     * licence view.
     */
    public interface AuthSelectActionDelegate {
        void editMerchantName(String businessName, String itemName, String contentHint);
        void selectLogo();
        void selectMerchantType(int businessTypeId, String itemName);
        void editShortName(String shortName, String itemName, String contentHint);
        void selectArea(String areaName);
        void editDetailAddress(String detailAddress, String itemName, String contentHint);
        void editContactName(String legalPerson, String itemName, String contentHint);
        void callContactPhone(String contactPhone);
        void editContactPost(String contactPost, String itemName, String contentHint);
        void editDomains(String domains, String itemName, String contentHint);
        void selectBusinessModel(int businessModelId, String itemName);
        void selectDocumentType(int documentTypeId,boolean idCardFlag,String itemName);
        void editDocumentCode(String documentCode, String itemName, String contentHint);
        void editEmail(String email, String itemName, String contentHint);
        void editQq(String qq, String itemName, String contentHint);
        void editLabel(String label, String itemName, String contentHint);
        void editDescribe(String describe, String itemName, String contentHint);
        void selectLicence();
        void saveMerchant(EditMerchantParams editMerchantParams, boolean isAuth);
    }

    public void setMerchantType(int businessTypeId,String businessType){
        this.businessTypeId=businessTypeId;
        merchantType.setText(businessType);
    }

    public void setMerchantName(String businessName) {
        this.businessName = businessName;
        merchantName.setText(businessName);
    }

    public void setMerchantShortName(String shortName){
        this.shortName=shortName;
        merchantShortName.setText(shortName);
    }

    /**
     * Stores the display name and the three ids together, so the ids used in save always match the
     * shown area.
     */
    public void setMerchantArea(String areaName, String provinceId, String cityId, String districtId){
        this.areaName=areaName;
        this.provinceId=provinceId;
        this.cityId=cityId;
        this.districtId=districtId;
        merchantArea.setText(areaName);
    }

    public void setMerchantDetailAddress(String detailAddress){
        this.detailAddress=detailAddress;
        merchantDetailAddress.setText(detailAddress);
    }

    public void setMerchantContact(String contactPerson){
        this.legalPerson=contactPerson;
        merchantContact.setText(contactPerson);
    }

    public void setMerchantContactPhone(String contactPhone){
        this.contactPhone=contactPhone;
        merchantContactPhone.setText(contactPhone);
    }

    public void setMerchantPost(String contactPost){
        this.contactPost = contactPost;
        merchantPost.setText(contactPost);
    }

    public void setMerchantDomains(String domains){
        this.domains=domains;
        merchantDomains.setText(domains);
    }

    /**
     * Only stores the id and label. The document type and licence are left alone, but
     * refreshLicence reads businessModelId, so set the model before the document type.
     */
    public void setMerchantBusinessModel(String business,int businessModelId){
        this.businessModelId = businessModelId;
        merchantBusinessModel.setText(business);
    }

    /**
     * Chooses the first entry of the option list that fits the model. Model 1 gives an identity
     * type with idCardFlag true, and models 2 and 3 give permit or licence types. Any other value
     * leaves the document type as it was.
     */
    public void setMerchantDocumentTypeFromBusinessModel(int businessModel){
        switch (businessModel){
            case 1:
                ArrayList<MerchantModelParams> data = MerchantOptions.getIdentityDocTypes();
                setMerchantDocumentType(data.get(0).getDisplayName(), data.get(0).getType(), true);
                break;
            case 2:
                data = MerchantOptions.getPermitTypes();
                setMerchantDocumentType(data.get(0).getDisplayName(), data.get(0).getType(), false);
                break;
            case 3:
                data = MerchantOptions.getLicenseTypes();
                setMerchantDocumentType(data.get(0).getDisplayName(), data.get(0).getType(), false);
                break;
        }
    }

    /**
     * Changing the document type always reloads the licence image to match.
     */
    public void setMerchantDocumentType(String documentType,int documentTypeId ,boolean idCardFlag){
        this.documentTypeId = documentTypeId;
        this.idCardFlag = idCardFlag;
        merchantDocumentType.setText(documentType);
        refreshLicence();
    }

    /**
     * Only the model 1 plus document type 1 pair uses the session's ID-card image. For example,
     * model 3 with type 5 loads the session's document image.
     */
    public void refreshLicence(){
        if (businessModelId == 1 && documentTypeId == 1){
            licenceImagePath = UserSession.getIdCardImg();
            showLicence();
        }else {
            licenceImagePath = UserSession.getDocumentImg();
            showLicence();
        }
    }

    /**
     * An empty path also drops any chosen licence bitmap. Save's licence check then fails until a
     * new picture is set.
     */
    private void showLicence() {
        if (!TextUtils.isEmpty(licenceImagePath)){
            merchantLicence.loadPicture(licenceImagePath);
        }else {
            licenceBitmap = null;
            licenceImagePath = "";
            merchantLicence.clearPicture();
        }
    }

    public void setMerchantDocumentCode(String documentCode){
        this.documentCode=documentCode;
        merchantDocumentCode.setText(documentCode);
    }

    /**
     * Position 1 targets the logo and 2 the licence; other positions are ignored. A file that does
     * not decode returns silently.
     */
    public void setImageFromFile(int position, String path, boolean isSelectFile) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (Validator.isEmpty(bitmap)) {
            return;
        }
        switch (position) {
            case 1:
                setLogo(bitmap, isSelectFile);
                break;
            case 2:
                setLicence(bitmap, isSelectFile);
                break;
        }
    }

    /**
     * A null bitmap is ignored. The changed flag takes isSelectFile, so a later call with false
     * clears an earlier change.
     */
    public void setLogo(Bitmap logo, boolean isSelectFile) {
        if (logo != null) {
            logoBitmap = logo;
            logoChanged = isSelectFile;
            ImageLoader2.load(getContext(), logo, merchantLogo.merchantCircleImage, ImageOptions.avatarOptions());
        }
    }

    public void setLicence(Bitmap licence, boolean isSelectFile) {
        if (licence != null) {
            licenceBitmap = licence;
            licenceChanged = isSelectFile;
            merchantLicence.setPicture(licenceBitmap);
        }
    }

    public void setMerchantEmail(String email){
        this.email=email;
        merchantEmail.setText(email);
    }

    public void setMerchantQQ(String qq){
        this.qq=qq;
        merchantQQ.setText(qq);
    }

    public void setMerchantLabel(String label){
        this.label = label;
        merchantLabel.setText(label);
    }

    public void setMerchantDescribe(String describe){
        this.describe=describe;
        merchantDescribe.setText(describe);
    }

    public void setMerchantAuthSelectActionDelegate(AuthSelectActionDelegate actionDelegate) {
        this.actionDelegate = actionDelegate;
    }

    /**
     * Reads the session merchant once and pushes each value through its setter, so copies and rows
     * stay in sync.
     */
    public void loadMerchantInfo(){

        final Merchant merchant = UserSession.getMerchant();

        setMerchantName(merchant.getName());
        // Maps the stored business-type key to id and label. An unknown key leaves the type row
        // and businessTypeId untouched.
        if ("d3402c918ae011e5a9d300163e003229".equals(merchant.getBusiness_type())) {
            setMerchantType(1, "k12培训");
        } else if ("fc4f6fea8ae011e5a9d300163e003229".equals(merchant.getBusiness_type())) {
            setMerchantType(2, "幼儿园");
        }
        setMerchantDetailAddress(merchant.getAddress());
        setMerchantContact(merchant.getLeal_person());
        setMerchantContactPhone(merchant.getPhone());
        setMerchantPost(merchant.getPosition());
        setMerchantShortName(merchant.getShort_name());
        setMerchantDomains(merchant.getDomain());
        setMerchantQQ(merchant.getQq());
        setMerchantEmail(merchant.getEmail());
        setMerchantLabel(merchant.getLabel());
        // The description is shown and stored with HTML tags removed, so a later save sends the
        // stripped text.
        setMerchantDescribe(MerchantOptions.stripHtmlTags(merchant.getDescribe()));
        logoUrl = merchant.getLogo();
        // The area is filled in later on the main thread. Until then the area row is empty and
        // save stops at the area check.
        loadAreaName(merchant);
        if (!TextUtils.isEmpty(logoUrl)) {
            ImageLoader2.load(getContext(), AppEnvironment.getCurrentConfig().getImageBaseUrl() + logoUrl,
                    merchantLogo.merchantCircleImage, ImageOptions.avatarOptions());
        }
        String businessModel = merchant.getType();
        String documentType = merchant.getDocument_type();
        setMerchantDocumentCode(merchant.getDocument_code());
        // Defaults the licence path to the session's document image before the document-type
        // branches possibly replace it.
        licenceImagePath = UserSession.getDocumentImg();
        // The business model is set before any document type so that refreshLicence, run by
        // setMerchantDocumentType, sees the right model.
        if ("1".equals(businessModel)) {
            String type = "工作室";
            setMerchantBusinessModel(type, 1);
        } else if ("2".equals(businessModel)) {
            String type = "学校";
            setMerchantBusinessModel(type, 2);
        } else if ("3".equals(businessModel)) {
            String type = "企业";
            setMerchantBusinessModel(type, 3);
            //如果是营业执照
            if ("5".equals(documentType)) {
                String licenseType = "营业执照";
                setMerchantDocumentType(licenseType, 5, false);
                merchantLicence.loadPicture(licenceImagePath);
            }
        }
        // documentType 自动切图
        if ("1".equals(documentType)) {
            String identity = "身份证";
            // setMerchantDocumentType has just set licenceImagePath from the session. The
            // merchant's own ID-card image, when present, replaces it next.
            setMerchantDocumentType(identity, 1, true);
            if (!TextUtils.isEmpty(merchant.getId_card_img())) {
                licenceImagePath = merchant.getId_card_img();
                merchantLicence.loadPicture(licenceImagePath);
            } else if (!TextUtils.isEmpty(licenceImagePath)) {
                merchantLicence.loadPicture(licenceImagePath);
            } else {
                // TODO: 默认证件图片
                merchantLicence.loadPicture(licenceImagePath);
            }
        } else if ("2".equals(documentType)) {
            String passport = "护照";
            setMerchantDocumentType(passport, 2, false);
            merchantLicence.loadPicture(licenceImagePath);
        } else if ("3".equals(documentType)) {
            String collegeLicence = "办学许可证";
            setMerchantDocumentType(collegeLicence, 3, false);
            merchantLicence.loadPicture(licenceImagePath);
        } else if ("4".equals(documentType)) {
            String certification = "组织机构代码证";
            setMerchantDocumentType(certification, 4, false);
            merchantLicence.loadPicture(licenceImagePath);
        }
        // The licence view's only click handler is installed here, so licence taps do nothing
        // before loadMerchantInfo runs.
        merchantLicence.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                actionDelegate.selectLicence();
            }
        });
    }

    /**
     * Formats the address from the three ids on the io scheduler, then applies it on the main
     * scheduler. The merchant's ids are stored alongside the formatted text.
     */
    private void loadAreaName(final Merchant merchant) {
        Observable.just(merchant)
                .map(new Function<Merchant, String>() {
                    @Override
                    public String apply(Merchant merchant) throws Exception {
                        return AddressFormatter.formatAddress(merchant.getProvince_id()
                                , merchant.getCity_id(), merchant.getDistrict_id());
                    }
                })
                .subscribeOn(RxSchedulerProvider.getInstance().ioScheduler())
                .observeOn(RxSchedulerProvider.getInstance().mainScheduler())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String area) throws Exception {
                        setMerchantArea(area, merchant.getProvince_id(), merchant.getCity_id(), merchant.getDistrict_id());
                    }
                });
    }

}
