/*
 * Picks which option list to show for a merchant form field and which entry is preselected, then
 * hands both to the view in a single showParams call. The type argument chooses the list family,
 * identityType chooses among the document lists when type is 3, and place picks the preselected
 * index.
 */
package com.solrolor.baonahao_school.ui.mine.presenter;

import com.solrolor.baonahao_school.data.model.params.MerchantModelParams;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.mine.utils.MerchantOptions;
import com.solrolor.baonahao_school.ui.mine.view.MerchantParamsView;

import java.util.ArrayList;

public class MerchantModelPresenter extends BasePresenterDecorator<MerchantParamsView> {
    /**
     * Kept between calls. When type matches no case, this still holds the list from the previous
     * call, or null before the first call.
     */
    private ArrayList<MerchantModelParams> merchantModels;
    private MerchantModelParams selectedModel;

    public void selectModel(int place, int type, int identityType) {
        // Reset first, so a place that matches no case yields a null selection rather than the
        // previous one.
        selectedModel = null;
        switch (type) {
            case 1:
                merchantModels = MerchantOptions.getMerchantTypes();
                switch (place) {
                    case 1:
                        // Example: type 1 with place 2 selects the second merchant type, while
                        // place 0 or 3 leaves the selection null.
                        selectedModel = merchantModels.get(0);
                        break;
                    case 2:
                        selectedModel = merchantModels.get(1);
                        break;
                    default:
                        break;
                }
                break;
            case 2:
                merchantModels = MerchantOptions.getMerchantCategories();
                // Categories are indexed in reverse: place 1 selects index 2, place 2 selects
                // index 1, and place 3 selects index 0.
                switch (place) {
                    case 1:
                        selectedModel = merchantModels.get(2);
                        break;
                    case 2:
                        selectedModel = merchantModels.get(1);
                        break;
                    case 3:
                        selectedModel = merchantModels.get(0);
                        break;
                    default:
                        break;
                }
                break;
            case 3:
                switch (identityType) {
                    case 1:
                        merchantModels = MerchantOptions.getIdentityDocTypes();
                        switch (place) {
                            case 1:
                                selectedModel = merchantModels.get(0);
                                break;
                            case 2:
                                selectedModel = merchantModels.get(1);
                                break;
                            default:
                                break;
                        }
                        break;
                    case 2:
                        merchantModels = MerchantOptions.getPermitTypes();
                        // Permit types use places 3 and 4: place 3 selects index 0 and place 4
                        // selects index 1, while places 1 and 2 leave no selection.
                        switch (place) {
                            case 3:
                                selectedModel = merchantModels.get(0);
                                break;
                            case 4:
                                selectedModel = merchantModels.get(1);
                                break;
                            default:
                                break;
                        }
                        break;
                    case 3:
                        merchantModels = MerchantOptions.getLicenseTypes();
                        // License types ignore place and always preselect their first entry.
                        selectedModel = merchantModels.get(0);
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
        getView().showParams(merchantModels, selectedModel);
    }
}
