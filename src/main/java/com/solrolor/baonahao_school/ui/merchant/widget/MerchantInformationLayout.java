/*
 * Shows one Merchant record as a profile card. The constructors inflate a fixed layout into this
 * LinearLayout and bind its child views, and bindMerchant then copies the merchant's fields into
 * them. Coded values become display text: an auth-state number, a business-type id, a
 * document-type code and a type code each pick one of a few labels. The type code can override the
 * document label. A value that matches no case leaves that view's earlier text as it was.
 */
package com.solrolor.baonahao_school.ui.merchant.widget;

import com.solrolor.baonahao_school.utils.NumberUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.solrolor.baonahao.school.dao.Merchant;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.SchoolApplication;
import com.solrolor.baonahao_school.api.ApiConstants;
import com.solrolor.baonahao_school.ui.mine.utils.AddressFormatter;
import com.solrolor.baonahao_school.utils.image.ImageLoader;

/**
 * 机构信息布局
 */
public class MerchantInformationLayout extends LinearLayout
{
    @Bind(R.id.merchant_icon)
    RoundedImageView merchantIcon;
    @Bind(R.id.merchant_name)
    TextView merchantName;
    @Bind(R.id.auth_state)
    TextView authState;
    @Bind(R.id.merchant_type)
    TextView merchantType;
    @Bind(R.id.merchant_area)
    TextView merchantArea;
    @Bind(R.id.merchant_detail_address)
    TextView merchantDetailAddress;
    @Bind(R.id.merchant_contact)
    TextView merchantContact;
    @Bind(R.id.merchant_contact_phone)
    TextView merchantContactPhone;
    @Bind(R.id.merchant_post)
    TextView merchantPost;
    @Bind(R.id.merchant_bussiness_model)
    TextView merchantBussinessModel;
    @Bind(R.id.merchant_document_type)
    TextView merchantDocumentType;
    @Bind(R.id.merchant_document_code)
    TextView merchantDocumentCode;

    public MerchantInformationLayout(Context context) {
        this(context, null);
    }

    public MerchantInformationLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other two constructors pass null attrs and 0 here. Inflating with attachToRoot true
     * makes the layout's views children of this one, which ButterKnife.bind(this) needs in order
     * to find them.
     */
    public MerchantInformationLayout(Context context, AttributeSet attrs,
                                     int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(2130968697, this, true);
        ButterKnife.bind(this);
    }

    public void bindMerchant(Merchant merchant) {
        ImageLoader.getInstance().display(ApiConstants.IMAGE_URL_PREFIX+merchant.getLogo(),
                merchantIcon);
        merchantName.setText(merchant.getName());

        // NumberUtils.parseInt is called again in each condition. Results 1, 2 and 3 pick a label,
        // and any other result leaves authState untouched. Only state 2 also sets a background and
        // a text colour.
        if (NumberUtils.parseInt(merchant.getIs_auth()) == 1) {
            authState.setText("认证中");
        } else if (NumberUtils.parseInt(merchant.getIs_auth()) == 2) {
            authState.setText("已认证");
            authState.setBackgroundResource(R.mipmap.bg_auth_certified);
            authState.setTextColor(SchoolApplication.getInstance().getResources().getColor(2131492991));
        }else if(NumberUtils.parseInt(merchant.getIs_auth()) == 3){
            authState.setText("认证失败");
        }

        // equals is called on the constant, so a null business type matches neither fixed id
        // string and leaves merchantType unchanged instead of throwing.
        if("d3402c918ae011e5a9d300163e003229".equals(merchant.getBusiness_type())){
            merchantType.setText("K12培训");
        }
        else if("fc4f6fea8ae011e5a9d300163e003229".equals(merchant.getBusiness_type())){
            merchantType.setText("幼儿园");
        }

        // The region line comes from the three ids formatted by AddressFormatter. The street
        // address goes into its own view below.
        merchantArea.setText(AddressFormatter.formatAddress(merchant.getProvince_id(),
                merchant.getCity_id(),
                merchant.getDistrict_id()));
        merchantDetailAddress.setText(merchant.getAddress());
        merchantContact.setText(merchant.getLeal_person());
        merchantContactPhone.setText(merchant.getPhone());
        merchantPost.setText(merchant.getPosition());

        // Both codes are read before either label is set because the document-type label depends
        // on the type code as well.
        String merchantTypeCode = merchant.getType();
        String legalDocumentType = merchant.getDocument_type();
        
        if("1".equals(legalDocumentType)){
            merchantDocumentType.setText("身份证");
        }
        else if("2".equals(legalDocumentType)){
            merchantDocumentType.setText("护照");
        }
        else if("3".equals(legalDocumentType)){
            merchantDocumentType.setText("办学许可证");
        }
        else if("4".equals(legalDocumentType)){
            merchantDocumentType.setText("组织机构代码证");
        }
        // Type "3" with document "4" overwrites the label chosen above: the first block writes
        // 组织机构代码证, then this block replaces it with 营业执照. Types "1" and "2" keep the document
        // label from the first block.
        if("1".equals(merchantTypeCode)){
            merchantBussinessModel.setText("工作室");
        }
        else if("2".equals(merchantTypeCode)){
            merchantBussinessModel.setText("学校");
        }
        else if("3".equals(merchantTypeCode)){
            merchantBussinessModel.setText("企业");
            if("4".equals(legalDocumentType)){
                merchantDocumentType.setText("营业执照");
            }
        }

        merchantDocumentCode.setText(merchant.getDocument_code());

    }
}
