/*
 * Collects a merchant's basic details in a column of clickable rows and turns them into a
 * MerchantDetailParams for submission. The host pushes values in through the setters, which write
 * row text and, for business type and area, also keep the chosen value in a field. A tap on a row
 * asks the delegate to edit that value, passing the row's current content. A tap on next page
 * checks the required values in a fixed order and, when all are present, builds the params and
 * hands them to submitMerchantDetail. With no delegate set, every tap, next page included, does
 * nothing.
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

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.params.MerchantDetailParams;
import com.solrolor.baonahao_school.widget.pcd.entity.CityParams;
import com.solrolor.baonahao_school.widget.pcd.entity.DistrictParams;
import com.solrolor.baonahao_school.widget.pcd.entity.PcdData;
import com.solrolor.baonahao_school.widget.pcd.entity.ProvinceParams;
import com.solrolor.www.lib.tools.ToastUtils;
import com.solrolor.www.lib.tools.check.Validator;

public class MerchantBasicInformationLayout extends LinearLayout {
    private MerchantBasicInformationActionDelegate delegate;     //点击操作的代理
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
    @Bind(R.id.merchantEmail)
    MerchantClickableItemLayout merchantEmail;
    @Bind(R.id.merchantQQ)
    MerchantClickableItemLayout merchantQQ;
    @Bind(R.id.merchantLabel)
    MerchantClickableItemLayout merchantLabel;
    @Bind(R.id.merchantDescribe)
    MerchantClickableItemLayout merchantDescribe;

    /**
     * The province, city and district picked through setArea; null until then. The next-page check
     * tests this field rather than the area row's text, so text shown any other way does not
     * satisfy it.
     */
    private PcdData area;
    /**
     * Starts at 0 and changes only through setBusinessType; it is copied into the params as it
     * stands.
     */
    private int businessType;  //商家业态

    public MerchantBasicInformationLayout(Context context) {
        this(context, null);
    }

    public MerchantBasicInformationLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflating with attachToRoot true puts the rows inside this layout, and binding must follow
     * because the fields are found within it.
     */
    public MerchantBasicInformationLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.widget_merchant_basic_information, this, true);
        ButterKnife.bind(this);
    }


    @OnClick({R.id.merchantType, R.id.merchantName, R.id.merchantShortName, R.id.merchantArea, R.id.merchantDetailAddress, R.id.merchantContact, R.id.merchantPost
            , R.id.merchantContactPhone, R.id.merchantEmail, R.id.merchantQQ, R.id.merchantLabel, R.id.merchantDescribe, R.id.nextPage})
    public void onClick(View view) {
        if (delegate != null) {
            switch (view.getId()) {
                case R.id.merchantType:
                    // Hands over the stored type id together with the name shown in the row.
                    delegate.setBusinessType(businessType, merchantType.getContent());
                    break;
                case R.id.merchantName:
                    // Each edit call passes the row's content, item name and content hint, in that
                    // order.
                    delegate.editMerchantName(merchantName.getContent(), merchantName.getItemName(), merchantName.getContentHint());
                    break;
                case R.id.merchantShortName:
                    delegate.editShortName(merchantShortName.getContent(), merchantShortName.getItemName(), merchantShortName.getContentHint());
                    break;
                case R.id.merchantArea:
                    // area is still null here if setArea has not yet been called.
                    delegate.selectArea(merchantArea.getContent(), area);
                    break;
                case R.id.merchantDetailAddress:
                    delegate.editDetailAddress(merchantDetailAddress.getContent(), merchantDetailAddress.getItemName(), merchantDetailAddress.getContentHint());
                    break;
                case R.id.merchantContact:
                    delegate.editContact(merchantContact.getContent(), merchantContact.getItemName(), merchantContact.getContentHint());
                    break;
                case R.id.merchantPost:
                    delegate.editPost(merchantPost.getContent(), merchantPost.getItemName(), merchantPost.getContentHint());
                    break;
                case R.id.merchantEmail:
                    delegate.editEmail(merchantEmail.getContent(), merchantEmail.getItemName(), merchantEmail.getContentHint());
                    break;
                case R.id.merchantQQ:
                    delegate.editQq(merchantQQ.getContent(), merchantQQ.getItemName(), merchantQQ.getContentHint());
                    break;
                case R.id.merchantLabel:
                    delegate.editLabel(merchantLabel.getContent(), merchantLabel.getItemName(), merchantLabel.getContentHint());
                    break;
                case R.id.merchantDescribe:
                    delegate.editDescribe(merchantDescribe.getContent(), merchantDescribe.getItemName(), merchantDescribe.getContentHint());
                    break;
                case R.id.nextPage:
                    // The checks run in this order and stop at the first miss with a single toast:
                    // type text, short name, area, contact. Name, address, phone, post, email, QQ,
                    // label and description may be empty. Example: an empty short name together
                    // with a null area shows only the short-name message.
                    if (TextUtils.isEmpty(merchantType.getContent())) {
                        ToastUtils.showToastRes(R.string.empty_merchant_type);
                    } else if (TextUtils.isEmpty(merchantShortName.getContent())) {
                        ToastUtils.showToastRes(R.string.empty_merchant_short_name);
                    } else if (Validator.isEmpty(area)) {
                        ToastUtils.showToastRes(R.string.empty_merchant_area);
                    } else if (TextUtils.isEmpty(merchantContact.getContent())) {
                        ToastUtils.showToastRes(R.string.empty_merchant_contact);
                    } else {
                        MerchantDetailParams params = new MerchantDetailParams();
                        params.setBusinessType(businessType);
                        params.setShortMerchantName(merchantShortName.getContent());
                        // An empty merchant name falls back to the short name, so short name "Foo"
                        // with a blank name sends "Foo" as both.
                        if (TextUtils.isEmpty(merchantName.getContent())) {
                            params.setMerchantName(merchantShortName.getContent());
                        } else {
                            params.setMerchantName(merchantName.getContent());
                        }
                        // The displayed area text is sent along with the three ids read from the
                        // picked province, city and district.
                        params.setDisplayArea(merchantArea.getContent());
                        if (Validator.isNotEmpty(area)) {
                            params.setProvinceId(area.getProviceParams().getId());
                            params.setCityId(area.getCityParams().getId());
                            params.setDistrictId(area.getDistrictParams().getId());
                        }
                        params.setAddress(merchantDetailAddress.getContent());
                        params.setContact(merchantContact.getContent());
                        params.setPhone(merchantContactPhone.getContent());
                        params.setPosition(merchantPost.getContent());
                        params.setEmail(merchantEmail.getContent());
                        params.setQq(merchantQQ.getContent());
                        params.setLabel(merchantLabel.getContent());
                        params.setDescribe(merchantDescribe.getContent());
                        delegate.submitMerchantDetail(params);
                    }
                    break;
            }
        }
    }

    /**
     * The id is kept for the params and the name is only shown; the next-page check reads the row
     * text, so an empty name fails it even when an id is set.
     */
    public void setBusinessType(int businessType, String typeName) {
        this.businessType = businessType;
        merchantType.setText(typeName);
    }

    public void setMerchantName(String merchantName) {
        this.merchantName.setText(merchantName);
    }

    public void setMerchantShortName(String merchantShortName) {
        this.merchantShortName.setText(merchantShortName);
    }

    /**
     * getName is called on all three arguments, so none may be null. The row shows them joined by
     * single spaces, for example "A B C", while the three objects are kept together for the ids
     * sent on next page.
     */
    public void setArea(ProvinceParams provinceParams, CityParams cityParams, DistrictParams districtParams) {
        this.area = new PcdData(provinceParams, cityParams, districtParams);
        String areaText = provinceParams.getName() + " " + cityParams.getName() + " " + districtParams.getName();
        merchantArea.setText(areaText);
    }


    public void setMerchantContact(String merchantContact) {
        this.merchantContact.setText(merchantContact);
    }


    public void setMerchantDetailAddress(String merchantDetailAddress) {
        this.merchantDetailAddress.setText(merchantDetailAddress);
    }

    public void setMerchantContactPhone(String merchantContactPhone) {
        this.merchantContactPhone.setText(merchantContactPhone);
    }

    public void setMerchantLabel(String merchantLabel) {
        this.merchantLabel.setText(merchantLabel);
    }

    public void setMerchantQQ(String merchantQQ) {
        this.merchantQQ.setText(merchantQQ);
    }

    public void setMerchantPost(String merchantPost) {
        this.merchantPost.setText(merchantPost);
    }

    public void setMerchantEmail(String merchantEmail) {
        this.merchantEmail.setText(merchantEmail);
    }

    public void setMerchantDescribe(String merchantDescribe) {
        this.merchantDescribe.setText(merchantDescribe);
    }


    /**
     * Replaces any earlier delegate; until one is set, row taps and next page have no effect.
     */
    public void setMerchantBasicSelectActionDelegate(MerchantBasicInformationActionDelegate delegate) {
        this.delegate = delegate;
    }

    /**
     * Each method answers one row tap, except submitMerchantDetail, which receives the filled
     * params only after the next-page check passes.
     */
    public interface MerchantBasicInformationActionDelegate {
        void setBusinessType(int currentType, String currentTypeName);              //修改商家业态

        void editMerchantName(String hint, String content, String contentLabel);   //修改商家名称

        void editShortName(String hint, String content, String contentLabel);     //修改商家简称

        void selectArea(String positionName, PcdData positionIds);           //选择商家所在地区

        void editDetailAddress(String hint, String content, String contentLabel);  //编辑商家详细地址

        void editContact(String hint, String content, String contentLabel);    //编辑商家联系人

        void editPost(String hint, String content, String contentLabel);       //编辑商家联系人职位

        void editEmail(String hint, String content, String contentLabel);      //编辑商家联系人邮箱

        void editQq(String hint, String content, String contentLabel);         //编辑商家联系人QQ

        void editLabel(String hint, String content, String contentLabel);      //编辑商家标签

        void editDescribe(String hint, String content, String contentLabel);    //编辑商家简介

        void submitMerchantDetail(MerchantDetailParams params);   //提交商家基本信息
    }
}
