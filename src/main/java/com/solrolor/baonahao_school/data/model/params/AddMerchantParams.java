/*
 * Marked @Deprecated, and builds a merchant-creation request from a MerchantDetailParams in a
 * single constructor pass, with member_id read from UserSession as the object is created. Most
 * values are copied one to one. The name, document type and business type are chosen by rules in
 * the constructor, and toString renders the fields as text.
 */
package com.solrolor.baonahao_school.data.model.params;

import com.solrolor.baonahao_school.UserSession;
import com.solrolor.www.lib.tools.check.Validator;

@Deprecated
public class AddMerchantParams extends BaseParams {
    /**
     * Set by the field initialiser before the constructor body runs, so it reflects the session
     * member at construction time.
     */
    private String member_id = UserSession.getMemberId();

    private String short_name;//不能为空 商家简称
    private String name;//不能为空 机构全称
    private String province_id;//不能为空 省份id
    private String city_id;//不能为空 城市id
    private String district_id;//不能为空 地区id
    private String leal_person;//不能为空 负责人
    private String type;//不能为空 商家类型 商家类型id
    private String document_type;//不能为空 证件类型 bank 银行开户许可证 identitycard 胡局证明（个人）
    private String document_code;//不能为空 证件号码
    private String document_img;//不能为空 证件照片链接
    private String business_type;//不能为空 机构类别id
    private String address;//不能为空 地址详情
    private String phone;//不能为空 电话
    private String position;//不能为空 职位
    private String domain;//否 域名

    private String email;//否 邮箱
    private String qq;//否 QQ
    private String label;//否 标签 json字符串
    private String describe;

    private String logo;//不能为空 logo链接

    public AddMerchantParams(MerchantDetailParams params) {
        logo = params.getLogo();
        short_name = params.getShortMerchantName();
        // 没有机构全称时用简称代替
        if (Validator.isEmpty(params.getMerchantName())) {
            name = params.getShortMerchantName();
        } else {
            name = params.getMerchantName();
        }
        province_id = params.getProvinceId();
        city_id = params.getCityId();
        district_id = params.getDistrictId();
        leal_person = params.getContact();
        type = params.getType();
        // When the source reports an identity card, its card id goes into document_type instead of
        // the source's document type.
        if (params.isIdentityCard()) {
            document_type = params.getCardId();
        } else {
            document_type = params.getDocumentType();
        }
        document_code = params.getDocumentCode();
        document_img = params.getDocumentImg();
        // Codes 1 and 2 each pick a fixed id string; any other value leaves business_type null.
        if (params.getBusinessType() == 1) {
            business_type = "d3402c918ae011e5a9d300163e003229";
        } else if (params.getBusinessType() == 2) {
            business_type = "fc4f6fea8ae011e5a9d300163e003229";
        }
        address = params.getAddress();
        phone = params.getPhone();
        position = params.getPosition();
        domain = params.getDomain();
        email = params.getEmail();
        qq = params.getQq();
        label = params.getLabel();
        describe = params.getDescribe();
    }

    @Override
    public String toString() {
        // Omits logo and document_img; every other field appears once.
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
