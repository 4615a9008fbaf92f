/*
 * Builds a merchant registration request by copying values from a MerchantDetailParams in the
 * constructor. The member id comes from UserSession when the object is created. Three fields are
 * derived rather than copied: the display name, the document type and the business type. toString
 * lists most of the collected fields; document_img and logo do not appear in it.
 */
package com.solrolor.baonahao_school.api2.engine.params;

import com.solrolor.baonahao_school.data.model.params.MerchantDetailParams;

import cn.aft.tools.Predictor;

import com.solrolor.baonahao_school.UserSession;

/**
 * 添加机构
 *
 */
public class AddMerchantParams extends BaseParams {
    /**
     * This field initializer runs before the constructor body, so the id is the session's member
     * id at construction time, not at send time.
     */
    private String member_id = UserSession.getMemberId();//	管理员id
    private String short_name;//	机构简称
    private String province_id;//	省份ID
    private String city_id;//	城市ID
    private String district_id;//	区域ID
    private String leal_person;//	法定代表人
    private String type;
    private String document_type;//	证件类型
    private String document_code;//	证件号码
    private String document_img;//	证件图片
    private String business_type;//	主营业务类型
    private String name;//		机构名称
    private String address;//		地址
    private String phone;//		电话
    private String position;//	经纬度
    private String domain;//		域名
    private String email;//		邮箱
    private String qq;//		qq
    private String label;//		自定义标签
    private String describe;//		机构描述
    private String logo;//		机构Logo
    /**
     * detailParams must be non-null, because its getters are called without any check.
     */
    public AddMerchantParams(MerchantDetailParams detailParams){
        logo = detailParams.getLogo();
        short_name = detailParams.getShortMerchantName();
        // When Predictor reports the full merchant name empty, the short name is used as the name
        // too. For example, an empty full name and the short name "ABC" give name "ABC".
        if(Predictor.isEmpty(detailParams.getMerchantName())){
            this.name = detailParams.getShortMerchantName();
        }else {
            this.name = detailParams.getMerchantName();
        }

        this.province_id = detailParams.getProvinceId();
        this.city_id = detailParams.getCityId();
        this.district_id = detailParams.getDistrictId();
        // leal_person takes the detail's contact value.
        this.leal_person = detailParams.getContact();
        this.type = detailParams.getType();

        // For identity-card documents, document_type holds the detail's card id value. Otherwise
        // it holds the detail's own document type value.
        if(detailParams.isIdentityCard()){
            this.document_type = detailParams.getCardId();//身份证
        }else {
            this.document_type = detailParams.getDocumentType();//营业执照号码
        }

        this.document_code = detailParams.getDocumentCode();
        this.document_img = detailParams.getDocumentImg();
        // Business type codes 1 and 2 map to two fixed id strings. Any other code leaves
        // business_type null.
        if(detailParams.getBusinessType() == 1){
            this.business_type = "d3402c918ae011e5a9d300163e003229";//培训机构
        }else  if(detailParams.getBusinessType() == 2){
            this.business_type = "fc4f6fea8ae011e5a9d300163e003229";//健身
        }
        this.address = detailParams.getAddress();
        this.phone = detailParams.getPhone();
        this.position = detailParams.getPosition();
        this.domain = detailParams.getDomain();
        this.email = detailParams.getEmail();
        this.qq = detailParams.getQq();
        this.label = detailParams.getLabel();
        this.describe = detailParams.getDescribe();
    }

    @Override
    public String toString() {
        return "AddMerchantParams{" +
                "member_id='" + member_id + '\'' +
                ", short_name='" + short_name + '\'' +
                ", province_id='" + province_id + '\'' +
                ", city_id='" + city_id + '\'' +
                ", district_id='" + district_id + '\'' +
                ", leal_person='" + leal_person + '\'' +
                ", type='" + type + '\'' +
                ", document_type='" + document_type + '\'' +
                ", document_code='" + document_code + '\'' +
                ", business_type='" + business_type + '\'' +
                ", name='" + name + '\'' +
                ", address='" + address + '\'' +
                ", phone='" + phone + '\'' +
                ", position='" + position + '\'' +
                ", domain='" + domain + '\'' +
                ", email='" + email + '\'' +
                ", qq='" + qq + '\'' +
                ", label='" + label + '\'' +
                ", describe='" + describe + '\'' +
                '}';
    }
}
