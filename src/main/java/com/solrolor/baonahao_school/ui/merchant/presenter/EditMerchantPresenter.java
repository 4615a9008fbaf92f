/*
 * Sends merchant edits for the older edit screen. Three public methods each fill a GroupParams and
 * pass it to save: updateAddress with only the area ids, saveMerchant with the full form, and
 * saveMerchantInfo with one information group named by a MerchantKey value plus its fields. save
 * shows a loading message, sends the edit request and, on success, passes the returned merchant to
 * onMerchantSaved. Each subscription joins the presenter's disposables.
 */
package com.solrolor.baonahao_school.ui.merchant.presenter;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.model.params.EditMerchantParams;
import com.solrolor.baonahao_school.data.model.response.EditMerchantResponse;
import com.solrolor.baonahao_school.data.subscriber.EditMerchantCallback;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.merchant.view.EditMerchantView;

import io.reactivex.disposables.Disposable;

/**
 * Saves the older merchant edit screen: the whole form, the area alone, or one information group
 * (MerchantKey) with its fields; the saved merchant goes back to the view.
 */
public class EditMerchantPresenter extends BasePresenterDecorator<EditMerchantView> {

    /**
     * The ids arrive as ints from the area picker and are sent as strings, so 11 becomes "11". No
     * other field is set.
     */
    public void updateAddress(int provinceId, int cityId, int districtId) {
        GroupParams params = new GroupParams();
        params.setProvince_id(String.valueOf(provinceId));
        params.setCity_id(String.valueOf(cityId));
        params.setDistrict_id(String.valueOf(districtId));
        save(params);
    }

    /**
     * type is converted to its decimal string, and the other arguments go in unchanged. They pass
     * through setters where EditMerchantParams has them, and through GroupParams fields otherwise.
     * businessModel becomes business_type, code and subCode become the merchant codes, and licence
     * becomes the document image.
     */
    public void saveMerchant(String name, int type, String provinceId, String cityId, String districtId, String address,
                             String contact, String phone, String post, String logo, String businessModel, String code,
                             String subCode, String documentCode, String licence) {
        GroupParams params = new GroupParams();
        params.setName(name);
        params.setType(String.valueOf(type));
        params.setProvince_id(provinceId);
        params.setCity_id(cityId);
        params.setDistrict_id(districtId);
        params.setAddress(address);
        params.contact = contact;
        params.setPhone(phone);
        params.post = post;
        params.setLogo(logo);
        params.setBusiness_type(businessModel);
        params.merchant_code = code;
        params.merchant_sub_code = subCode;
        params.setDocument_code(documentCode);
        params.setDocument_img(licence);
        save(params);
    }

    /**
     * key names the group being saved and is stored in the group field. Every field of every group
     * is copied in whatever key is given, so the caller decides which fields are filled.
     */
    public void saveMerchantInfo(String key, String address, String contact, String phone, String idCard, String legalName,
                                 String additional, String bankNumber, String bankAccountName, String districtBank,
                                 String financeName, String financeContacts, String financeMobile, String bankName,
                                 String bankDeposit, String subBank, String payWay) {
        GroupParams params = new GroupParams();
        params.group = key;
        params.setAddress(address);
        params.contact = contact;
        params.setPhone(phone);
        params.id_card = idCard;
        params.setLeal_person(legalName);
        params.additional = additional;
        params.bank_number = bankNumber;
        params.bank_account_name = bankAccountName;
        params.district_bank = districtBank;
        params.finance_name = financeName;
        params.finance_contacts = financeContacts;
        params.finance_mobile = financeMobile;
        params.bank_name = bankName;
        params.bank_deposit = bankDeposit;
        params.sub_bank = subBank;
        params.pay_way = payWay;
        save(params);
    }

    /**
     * The loading message is shown before subscribing. Only onSubscribe and onSuccess are
     * overridden here, so other outcomes go to EditMerchantCallback's own methods.
     */
    private void save(EditMerchantParams params) {
        getView().showLoadingMessage(R.string.merchant_information_modifying);
        ApiRequests.editMerchant(params).subscribe(new EditMerchantCallback(getView().getHostActivity()) {
            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onSuccess(EditMerchantResponse response) {
                getView().onMerchantSaved(response.getResult());
            }
        });
    }

    /**
     * The merchant fields of the older form that the current edit request has no setter for.
     */
    static class GroupParams extends EditMerchantParams {
        /**
         * Package-private fields that the methods above set directly, since they have no setters.
         */
        String group, contact, post, merchant_code, merchant_sub_code, id_card, additional, bank_number, bank_account_name,
                district_bank, finance_name, finance_contacts, finance_mobile, bank_name, bank_deposit, sub_bank, pay_way;
    }
}
