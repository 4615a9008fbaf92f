/*
 * Describes one merchant-form field by an int type code and a label, plus a card flag that the
 * two-argument constructor leaves false.
 */
package com.solrolor.baonahao_school.data.model.params;


/**
 * One editable field of the merchant form.
 */
public class MerchantModelParams {
    public String displayName;
    public int type;
    public boolean cardType;

    public MerchantModelParams(int type, String displayName) {
        this.type = type;
        this.displayName = displayName;
    }

    /**
     * Chains to the two-argument form first, then sets the card flag.
     */
    public MerchantModelParams(int type, boolean cardType, String displayName) {
        this(type, displayName);
        this.cardType = cardType;
    }

    public String getDisplayName() {
        return displayName;
    }

    public int getType() {
        return type;
    }

    public boolean isCardType() {
        return cardType;
    }

}
