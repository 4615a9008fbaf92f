package com.solrolor.baonahao_school.data.model.params;


/**
 * One editable field of the merchant form.
 */
public class MerchantModelParams {
    public String displayName;
    public String type;
    public boolean cardType;

    public String getDisplayName() {
        return displayName;
    }

    public String getType() {
        return type;
    }

    public boolean isCardType() {
        return cardType;
    }

}
