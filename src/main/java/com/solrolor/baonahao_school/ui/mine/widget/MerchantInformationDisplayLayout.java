/*
 * Shows a merchant's profile as a set of read-only rows: showMerchant copies the Merchant's fields
 * into each row's display text, turns code strings for business type, document type and type into
 * fixed Chinese labels, loads the logo and the document photo, and formats the area on a
 * background thread. Taps on the logo row and on the licence image are passed to the delegate set
 * through setOnMerchantInformationActionDelegate, and nothing happens while it is null. The
 * documentImage field links showPicture to the licence tap listener: the listener reads whatever
 * showPicture stored last.
 */
package com.solrolor.baonahao_school.ui.mine.widget;

import android.content.Context;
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
import com.solrolor.baonahao_school.config.ImageOptions;
import com.solrolor.baonahao_school.data.AppEnvironment;
import com.solrolor.baonahao_school.ui.mine.utils.AddressFormatter;
import com.solrolor.baonahao_school.ui.mine.utils.MerchantOptions;
import com.solrolor.www.lib.tools.check.Validator;
import com.solrolor.www.lib.tools.glide.ImageLoader2;
import com.solrolor.www.lib.tools.rx.scheduler.RxSchedulerProvider;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.Observable;

public class MerchantInformationDisplayLayout extends LinearLayout {

    /**
     * Filled by ButterKnife.bind(this) in the constructor; showMerchant uses each row's display
     * setters, never its content setters.
     */
    @Bind(R.id.merchantLogo) MerchantClickableItemLayout merchantLogo;
    @Bind(R.id.merchantType) MerchantClickableItemLayout merchantType;
    @Bind(R.id.merchantName) MerchantClickableItemLayout merchantName;
    @Bind(R.id.merchantShortName) MerchantClickableItemLayout merchantShortName;
    @Bind(R.id.merchantArea) MerchantClickableItemLayout merchantArea;
    @Bind(R.id.merchantDetailAddress) MerchantClickableItemLayout merchantDetailAddress;
    @Bind(R.id.merchantContact) MerchantClickableItemLayout merchantContact;
    @Bind(R.id.merchantContactPhone) MerchantClickableItemLayout merchantContactPhone;
    @Bind(R.id.merchantPost) MerchantClickableItemLayout merchantPost;
    @Bind(R.id.merchantDomains) MerchantClickableItemLayout merchantDomains;
    @Bind(R.id.merchantBusinessModel) MerchantClickableItemLayout merchantBusinessModel;
    @Bind(R.id.merchantDocumentType) MerchantClickableItemLayout merchantDocumentType;
    @Bind(R.id.merchantDocumentCode) MerchantClickableItemLayout merchantDocumentCode;
    @Bind(R.id.merchantEmail) MerchantClickableItemLayout merchantEmail;
    @Bind(R.id.merchantQQ) MerchantClickableItemLayout merchantQQ;
    @Bind(R.id.merchantLabel) MerchantClickableItemLayout merchantLabel;
    @Bind(R.id.merchantDescribe) MerchantClickableItemLayout merchantDescribe;
    @Bind(R.id.merchantLicence) MerchantLicenceLogoLayout merchantLicencePhoto;

    /**
     * Last image passed to showPicture; null until then, and kept across showMerchant calls that
     * reach no showPicture.
     */
    private String documentImage;

    private MerchantInformationActionDelegate actionDelegate;

    /**
     * The second argument of each call is a placeholder name: the licence tap passes
     * "DefaultSquare" and the logo tap "DefaultAvatar".
     */
    public interface MerchantInformationActionDelegate {
        void onImageClicked(String image, String defaultPlaceholder);

        void onAvatarClicked(String defaultPlaceholder);
    }

    /**
     * Replaces any earlier delegate; passing null turns both forwards off.
     */
    public void setOnMerchantInformationActionDelegate(MerchantInformationActionDelegate actionDelegate) {
        this.actionDelegate = actionDelegate;
    }

    public MerchantInformationDisplayLayout(Context context) {
        this(context, null);
    }

    public MerchantInformationDisplayLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MerchantInformationDisplayLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.widget_merchant_information_display, this, true);
        ButterKnife.bind(this);
    }

    /**
     * Does nothing when Validator.isEmpty rejects merchant. A later call overwrites only the rows
     * its branches reach, so a row skipped this time, such as the type row for an unknown code,
     * keeps the previous merchant's text.
     */
    public void showMerchant(Merchant merchant) {
        if (!Validator.isEmpty(merchant)) {
            if (!TextUtils.isEmpty(merchant.getLogo())) {
                // Loads straight into the logo row's circleImageDisplay field, reachable because
                // both classes share a package; an empty logo leaves the old image in place.
                ImageLoader2.load(getContext(),
                        AppEnvironment.getCurrentConfig().getImageBaseUrl() + merchant.getLogo(),
                        merchantLogo.circleImageDisplay,
                        ImageOptions.avatarOptions());
            }

            merchantName.setDisplayContentText(merchant.getName());

            // Only these two business_type values set the row; any other, including null, leaves
            // it as it was.
            if ("d3402c918ae011e5a9d300163e003229".equals(merchant.getBusiness_type())) {
                merchantType.setDisplayContentText("k12培训");
            } else if ("fc4f6fea8ae011e5a9d300163e003229".equals(merchant.getBusiness_type())) {
                merchantType.setDisplayContentText("幼儿园");
            }

            // Returns at once; the area row fills in later on the main thread, after showMerchant
            // has finished.
            loadMerchantArea(merchant);
            merchantDetailAddress.setDisplayContentText(merchant.getAddress());
            merchantContact.setDisplayContentText(merchant.getLeal_person());
            merchantContactPhone.setDisplayContentText(merchant.getPhone());
            merchantPost.setDisplayContentText(merchant.getPosition());
            merchantDomains.setDisplayContentText(merchant.getDomain());
            merchantShortName.setDisplayContentText(merchant.getShort_name());
            merchantEmail.setDisplayContentText(merchant.getEmail());
            merchantQQ.setDisplayContentText(merchant.getQq());
            merchantLabel.setDisplayContentText(merchant.getLabel());

            // The describe text goes through MerchantOptions.stripHtmlTags before display.
            merchantDescribe.setDisplayContentText(MerchantOptions.stripHtmlTags(merchant.getDescribe()));
            merchantDocumentCode.setDisplayContentText(merchant.getDocument_code());

            String type = merchant.getType();
            String document_type = merchant.getDocument_type();

            String image = merchant.getDocument_img();

            // Example: document_type "1" with a non-empty id_card_img shows and stores that image;
            // with it empty, document_img is shown instead, even when that is empty too, so
            // showPicture runs on every "1" path.
            if ("1".equals(document_type)) {
                merchantDocumentType.setDisplayContentText("身份证");

                if(!TextUtils.isEmpty(merchant.getId_card_img())){
                    image = merchant.getId_card_img();
                    showPicture(image);
                }else if(!TextUtils.isEmpty(image)){
                    showPicture(image);
                }else{
                    showPicture(image);
                }

            } else if ("2".equals(document_type)) {
                // Codes "2" to "4" each set their label and show document_img.
                merchantDocumentType.setDisplayContentText("护照");
                showPicture(image);
            } else if ("3".equals(document_type)) {
                merchantDocumentType.setDisplayContentText("办学许可证");
                showPicture(image);
            } else if ("4".equals(document_type)) {
                merchantDocumentType.setDisplayContentText("组织机构代码证");
                showPicture(image);
            }

            if ("1".equals(type)) {
                merchantBusinessModel.setDisplayContentText("工作室");
            } else if ("2".equals(type)) {
                merchantBusinessModel.setDisplayContentText("学校");
            } else if ("3".equals(type)) {
                merchantBusinessModel.setDisplayContentText("企业");

                // Example: type "3" with document_type "5" labels the document and shows
                // document_img; document_type "5" with any other type sets no label and loads no
                // photo, leaving the previous photo and documentImage in place.
                if ("5".equals(document_type)) {
                    merchantDocumentType.setDisplayContentText("营业执照");
                    showPicture(image);
                }
            }

            // The listener is replaced on every call. It reads the documentImage field when
            // tapped, so it reports the image the photo last loaded.
            merchantLicencePhoto.getImage().setOnClickListener(new OnClickListener() {
                @Override public void onClick(View v) {
                    if (actionDelegate != null) {
                        // documentImage is read at tap time and is null if no showPicture has run
                        // yet.
                        actionDelegate.onImageClicked(documentImage, "DefaultSquare");
                    }
                }
            });

        }
    }

    /**
     * Loads the photo and keeps its name for the tap. When no branch loads one, the tap keeps
     * reporting the image still shown.
     */
    private void showPicture(String image) {
        documentImage = image;
        merchantLicencePhoto.loadPicture(image);
    }

    /**
     * subscribeOn puts the just and map steps, and so the formatting, on the background scheduler;
     * observeOn hands the result to the main thread, where the row can be updated.
     */
    private void loadMerchantArea(Merchant info) {
        Observable.just(info)
                .map(new Function<Merchant, String>() {
                    @Override public String apply(Merchant merchant) throws Exception {
                        // Builds the area text from the merchant's three region ids.
                        return AddressFormatter.formatAddress(merchant.getProvince_id(),
                                merchant.getCity_id(),
                                merchant.getDistrict_id());
                    }
                })
                .subscribeOn(RxSchedulerProvider.getInstance().background())
                .observeOn(RxSchedulerProvider.getInstance().mainThread())
                .subscribe(new Consumer<String>() {
                    @Override public void accept(String s) throws Exception {
                        merchantArea.setDisplayContentText(s);
                    }
                });
    }

    /**
     * ButterKnife wires this through the binder's debouncing listener on merchantLogo; the switch
     * acts only on that id.
     */
    @OnClick(R.id.merchantLogo)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.merchantLogo:
                if (actionDelegate != null) {
                    actionDelegate.onAvatarClicked("DefaultAvatar");
                }
                break;
        }
    }
}
