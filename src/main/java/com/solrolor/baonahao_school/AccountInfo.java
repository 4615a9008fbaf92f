/*
 * Static getters that read the logged-in session for older screens. Some forward to UserSession's
 * own getters under other names, and the rest read one field of the session's merchant. Each
 * merchant-backed getter checks getMerchant() for null first. With no merchant it returns null, or
 * 0 for the merchant type, so callers get no exception before a merchant is loaded.
 */
package com.solrolor.baonahao_school;

import com.solrolor.baonahao.school.dao.Merchant;
import com.solrolor.baonahao_school.utils.NumberUtils;

/**
 * UserSession as the older merchant screens read it: the member getters are UserSession's, and the
 * address, contact and licence getters read the session's merchant.
 */
public class AccountInfo extends UserSession {

    public static int getUserType() {
        return getRoleType();
    }

    /**
     * Parses the merchant's type string with NumberUtils.parseInt, giving 0 when no merchant is
     * set; getBusinessModel returns the same field unparsed.
     */
    public static int getMerchantType() {
        return getMerchant() != null ? NumberUtils.parseInt(getMerchant().getType()) : 0;
    }

    public static String getNickName() {
        return getNickname();
    }

    public static String getRealName() {
        return getRealname();
    }

    /**
     * Returns the same getLeal_person() field that getContact returns, so the two always agree.
     */
    public static String getAuthorizedName() {
        return getMerchant() != null ? getMerchant().getLeal_person() : null;
    }

    public static String getIconPath() {
        return getMerchantLogo();
    }

    public static String getBusinessId() {
        return getMerchant() != null ? getMerchant().getBusiness_type() : null;
    }

    public static String getBusinessModel() {
        // Reads the merchant once into a local, where the other getters call getMerchant() twice.
        Merchant merchant = getMerchant();
        return merchant != null ? merchant.getType() : null;
    }

    public static String getProvinceId() {
        return getMerchant() != null ? getMerchant().getProvince_id() : null;
    }

    public static String getCityId() {
        return getMerchant() != null ? getMerchant().getCity_id() : null;
    }

    public static String getDistrictId() {
        return getMerchant() != null ? getMerchant().getDistrict_id() : null;
    }

    public static String getDetailAddress() {
        return getMerchant() != null ? getMerchant().getAddress() : null;
    }

    public static String getContact() {
        return getMerchant() != null ? getMerchant().getLeal_person() : null;
    }

    public static String getContactPhone() {
        return getMerchant() != null ? getMerchant().getPhone() : null;
    }

    public static String getMerchantPost() {
        return getPosition();
    }

    public static String getDocumentType() {
        return getMerchant() != null ? getMerchant().getDocument_type() : null;
    }

    public static String getDocumentCode() {
        return getMerchant() != null ? getMerchant().getDocument_code() : null;
    }

    public static String getLicenceImage() {
        return getDocumentImg();
    }

    /**
     * Reads the session's ID card image, a different field from the document image that
     * getLicenceImage returns.
     */
    public static String getDefaultLicenceImage() {
        return getIdCardImg();
    }
}
