/*
 * Collects a merchant's domain, logo, business model, document type, document code and document
 * image, then hands them to a delegate on commit. Item taps are forwarded to
 * MerchantBasicInfoDelegate. The setters and loadImage store chosen codes and Base64 image strings
 * in fields next to the displayed text. On commit these fields are checked in order and copied
 * into the MerchantDetailParams given to setDelegate, which must be called first because every
 * click is ignored while the delegate is null.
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

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.params.MerchantDetailParams;
import com.solrolor.baonahao_school.data.model.params.MerchantModelParams;
import com.solrolor.baonahao_school.ui.mine.utils.MerchantOptions;
import com.solrolor.baonahao_school.utils.BitmapUtils2;
import com.solrolor.www.lib.tools.ToastUtils;
import com.solrolor.www.lib.tools.check.Validator;
import com.solrolor.www.lib.tools.rx.scheduler.RxSchedulerProvider;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;

public class MerchantNextBasicInformationLayout extends LinearLayout {

    @Bind(R.id.merchantDomains)
    MerchantClickableItemLayout merchantDomains;
    @Bind(R.id.merchantBusinessModel)
    MerchantClickableItemLayout merchantBusinessModel;
    @Bind(R.id.merchantDocumentType)
    MerchantClickableItemLayout merchantDocumentType;
    @Bind(R.id.merchantDocumentCode)
    MerchantClickableItemLayout merchantDocumentCode;
    @Bind(R.id.merchantLicence)
    MerchantLicenceLogoLayout merchantLicence;

    /**
     * Set only by setBusinessModel and sent as a string, so a model that was never chosen commits
     * type "0".
     */
    private int businessModelType;//经营模式类型
    /**
     * documentType and identityCard are always set together by setDocumentType; identityCard
     * decides whether documentType is committed as the card id or as the document type.
     */
    private int documentType;// 证件类型
    private boolean identityCard;//是否是身份证类型
    @Bind(R.id.merchantLogo)
    MerchantClickableItemLayout merchantLogo;
    /**
     * logoPath and documentImagePath hold the Base64 text produced by loadImage, not file paths;
     * they stay null until a decode succeeds, and while null they block commit.
     */
    private String logoPath;
    private String documentImagePath;
    private String documentCode;
    private MerchantBasicInfoDelegate delegate;
    /**
     * Supplied by the caller and filled in place on commit, so the delegate receives the same
     * instance with the new values written over it.
     */
    private MerchantDetailParams detailParams;

    public MerchantNextBasicInformationLayout(Context context) {
        this(context, null);
    }

    public MerchantNextBasicInformationLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MerchantNextBasicInformationLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.widget_merchant_next_basic_information, this, true);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.merchantLogo, R.id.merchantDomains, R.id.merchantBusinessModel, R.id.merchantDocumentType, R.id.merchantDocumentCode, R.id.merchantLicence, R.id.commitAddMerchant})
    public void onClick(View view) {
        if (delegate != null) {
            switch (view.getId()) {
                case R.id.merchantLogo://商户logo
                    delegate.onLogoClick();
                    break;

                case R.id.merchantDomains://所属领域
                    delegate.onDomainsClick(merchantDomains.getContent(), merchantDomains.getItemName(), merchantDomains.getContentHint());
                    break;

                case R.id.merchantBusinessModel://经营模式
                    // The model and document type taps pass stored codes rather than displayed
                    // text, so the delegate sees the last values given to the setters.
                    delegate.onBusinessModelClick(businessModelType, merchantBusinessModel.getItemName());
                    break;

                case R.id.merchantDocumentType://证件类型
                    delegate.onDocumentTypeClick(documentType, identityCard, merchantDocumentType.getItemName());
                    break;

                case R.id.merchantDocumentCode://证件编号
                    delegate.onDocumentCodeClick(documentCode, merchantDocumentCode.getItemName(), merchantDocumentCode.getContentHint());
                    break;

                case R.id.merchantLicence://证件照片
                    delegate.onLicenceClick();
                    break;

                case R.id.commitAddMerchant://提交
                    // Checks run in this order and the first failure shows one toast and stops;
                    // domain and business model are not checked at all.
                    if (TextUtils.isEmpty(logoPath)) {
                        ToastUtils.showToastRes(R.string.empty_fail_merchant_logo);
                    } else if (TextUtils.isEmpty(merchantDocumentType.getContent())) {
                        ToastUtils.showToastRes(R.string.empty_merchant_document_type);
                    } else if (TextUtils.isEmpty(documentCode)) {
                        ToastUtils.showToastRes(R.string.empty_merchant_document_code);
                    } else if (TextUtils.isEmpty(documentImagePath)) {
                        ToastUtils.showToastRes(R.string.empty_merchant_document_image);
                    } else if (Validator.isEmpty(detailParams)) {
                        ToastUtils.showToastRes(R.string.errorInternet);
                    } else {
                        // Values are written into the shared params only after every check passes,
                        // so a failed commit leaves the params untouched.
                        detailParams.setDomain(merchantDomains.getContent());
                        detailParams.setType(businessModelType + "");
                        detailParams.setLogo(logoPath);
                        // Example: an identity card of type 1 sets cardId "1"; a permit of type 4
                        // sets documentType "4" instead, and the other field keeps its earlier
                        // value.
                        if (identityCard) {
                            detailParams.setIdentityCard(true);
                            detailParams.setCardId(documentType + "");
                        } else {
                            detailParams.setIdentityCard(false);
                            detailParams.setDocumentType(documentType + "");
                        }
                        detailParams.setDocumentImg(documentImagePath);
                        detailParams.setDocumentCode(documentCode);
                        delegate.onCommit(detailParams);
                    }
                    break;
            }
        }
    }

    public void setMerchantDomains(String docomainName) {
        merchantDomains.setText(docomainName);
    }

    /**
     * 解码图片并显示，type 1 为商户Logo，2 为证件照片，转换结果保存待提交
     */
    public void loadImage(final int type, String path) {
        // Type 1 targets the logo item and type 2 the licence view; any other type decodes and
        // converts the image but neither shows nor stores it.
        Observable.just(path).map(new Function<String, String>() {
            @Override
            public String apply(String path) throws Exception {
                // decodeFile returns null for a missing or undecodable file, and a null from map
                // makes RxJava 2 signal an error, so that case ends in the empty error handler
                // with the stored string unchanged.
                Bitmap srcBitmap = BitmapFactory.decodeFile(path);
                String bitmapBase64;
                if (Validator.isEmpty(srcBitmap)) {
                    bitmapBase64 = null;
                } else {
                    // The bitmap is posted for display before the Base64 conversion runs, so the
                    // image can appear even if the conversion then fails and nothing is stored.
                    final Bitmap shown = srcBitmap;
                    // This map runs on the background scheduler; the views are set on the main thread.
                    post(new Runnable() {
                        @Override
                        public void run() {
                    switch (type) {
                        case 1:
                            merchantLogo.merchantCircleImage.setImageBitmap(shown);
                            break;
                        case 2:
                            merchantLicence.setPicture(shown);
                            break;
                    }
                        }
                    });
                    // This Base64 string, not the file path, is what accept stores and what commit
                    // sends as the logo or document image.
                    bitmapBase64 = BitmapUtils2.bitmapToBase64(srcBitmap);
                }
                return bitmapBase64;
            }
        }).observeOn(RxSchedulerProvider.getInstance().observeScheduler()).subscribeOn(RxSchedulerProvider.getInstance().subscribeScheduler()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String imagePath) throws Exception {
                // The field is replaced only by a non-empty result, so a failed load keeps the
                // previous value.
                if (!Validator.isEmpty(imagePath)) {
                    switch (type) {
                        case 1:
                            logoPath = imagePath;
                            break;
                        case 2:
                            documentImagePath = imagePath;
                            break;
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // the image could not be decoded; the earlier image stays in place
            }
        });
    }

    /**
     * Stores only the code that commit sends as type; the document type is updated separately by
     * setMerchantDocumentTypeFromBusinessModel.
     */
    public void setBusinessModel(String name, int type) {
        this.businessModelType = type;
        merchantBusinessModel.setText(name);
    }

    /**
     * Picks the first option for the model: 1 gives an identity document with identityCard true,
     * while 2 gives a permit and 3 a licence, both with identityCard false. Any other value leaves
     * the document type unchanged, and get(0) needs each list to be non-empty.
     */
    public void setMerchantDocumentTypeFromBusinessModel(int type) {
        switch (type) {
            case 1://个人
                ArrayList<MerchantModelParams> identityCardTypes = MerchantOptions.getIdentityDocTypes();
                setDocumentType(identityCardTypes.get(0).getDisplayName(), identityCardTypes.get(0).getType(), true);
                break;
            case 2:
                ArrayList<MerchantModelParams> permitTypes = MerchantOptions.getPermitTypes();
                setDocumentType(permitTypes.get(0).getDisplayName(), permitTypes.get(0).getType(), false);
                break;
            case 3:
                ArrayList<MerchantModelParams> licenseTypes = MerchantOptions.getLicenseTypes();
                setDocumentType(licenseTypes.get(0).getDisplayName(), licenseTypes.get(0).getType(), false);
                break;
        }
    }

    public void setDocumentType(String name, int type, boolean identityCard) {
        this.documentType = type;
        this.identityCard = identityCard;
        merchantDocumentType.setText(name);
    }

    public void setMerchantDocumentCode(String code) {
        this.documentCode = code;
        merchantDocumentCode.setText(code);
    }

    /**
     * Both arguments are needed for commit to succeed: without the delegate clicks are ignored,
     * and without the params commit shows the network error.
     */
    public void setDelegate(MerchantBasicInfoDelegate delegate, MerchantDetailParams detailParams) {
        this.delegate = delegate;
        this.detailParams = detailParams;
    }

    public interface MerchantBasicInfoDelegate {
        /**
         * 经营模式
         */
        void onBusinessModelClick(int businessModelType, String title);

        /**
         * 证件类型
         */
        void onDocumentTypeClick(int documentType, boolean identityCard, String title);

        /**
         * 提交
         */
        void onCommit(MerchantDetailParams detailParams);

        /**
         * 所属领域
         */
        void onDomainsClick(String content, String itemName, String contentHint);

        /**
         * 证件编号
         */
        void onDocumentCodeClick(String documentCode, String itemName, String contentHint);

        /**
         * 商户Logo
         */
        void onLogoClick();

        /**
         * 商户证件-照片
         */
        void onLicenceClick();
    }
}
