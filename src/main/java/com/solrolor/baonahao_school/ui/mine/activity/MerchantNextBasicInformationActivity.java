/*
 * Collects a merchant's remaining basic details on one screen and submits them as a new merchant.
 * The layout widget reports taps through the delegate callbacks. Text fields and pickers open edit
 * activities for result with request codes 272, 273, 275 and 276, and onTakePhotoResult routes the
 * returned values back into the layout. Logo and licence taps share one photo-selector popup, and
 * takeSuccess loads the chosen image. Committing shows a confirmation popup whose confirm button
 * hands the pending params to the presenter, and showAddResult and finishAdd are the
 * MerchantAddView callbacks for the outcome.
 */
package com.solrolor.baonahao_school.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Bind;

import com.jph.takephoto.model.TResult;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.mine.constants.MineConstants;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.model.params.MerchantDetailParams;
import com.solrolor.baonahao_school.data.model.params.MerchantModelParams;
import com.solrolor.baonahao_school.data.model.response.AddMerchantNewResponse;
import com.solrolor.baonahao_school.ui.ValueHolder;
import com.solrolor.baonahao_school.ui.base.BaseTakePhotoActivity;
import com.solrolor.baonahao_school.ui.mine.utils.MerchantOptions;
import com.solrolor.baonahao_school.ui.mine.view.MerchantAddView;
import com.solrolor.baonahao_school.ui.mine.presenter.AddMerchantPresenter;
import com.solrolor.baonahao_school.ui.mine.widget.MerchantNextBasicInformationLayout;
import com.solrolor.baonahao_school.ui.mine.widget.popupwindow.AddMerchantPopupWindow;
import com.solrolor.baonahao_school.ui.mine.widget.popupwindow.AixiaoTiyanPopupWindow;
import com.solrolor.baonahao_school.ui.mine.widget.popupwindow.PhotoSelectorPopupWindow;
import com.solrolor.baonahao_school.utils.MerchantSwitcher;
import com.solrolor.baonahao_school.utils.PreferenceStore;
import com.solrolor.www.lib.listener.ClickThrottleListener;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.check.Validator;
import com.solrolor.www.lib.tools.bus.EventBus;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

import java.util.ArrayList;

/**
 * 商户的基础信息
 */
public class MerchantNextBasicInformationActivity extends BaseTakePhotoActivity implements MerchantAddView, MerchantNextBasicInformationLayout.MerchantBasicInfoDelegate {


    /**
     * Set by the view binder on bind and set to null on unbind.
     */
    @Bind(R.id.merchantNextBaseicInformationLayout)
    MerchantNextBasicInformationLayout merchantNextBasicInformationLayout;
    private AddMerchantPopupWindow merchantDetailPopup;
    /**
     * Holds the params from the latest onCommit. The confirm listener is built only once, so it
     * reads this field instead of capturing the first params it was given.
     */
    private MerchantDetailParams pendingCommitParams;
    private PhotoSelectorPopupWindow photoSelectorPopup;
    /**
     * Created in initViews and reused for every launch, and keys are never removed. For example,
     * BeforeMerchantSingleBusinessModel, set by a document-type tap, is still present in a later
     * business-model launch.
     */
    private Bundle extras;
    ImageView exitImage;
    ImageView nextImage;
    FrameLayout guideLayout;

    /**
     * Overwritten by every result that carries data, even when that result matches no branch.
     */
    private String lastDisplayName;
    /**
     * 1 means logo and 2 means licence. It is set before the popup opens and read again in
     * takeSuccess to pick the image slot.
     */
    private int photoSourceType;
    /**
     * Current business-model type. It starts at 3 in initLayoutData and is sent to the
     * document-type picker.
     */
    private int merchantSingleType;
    /**
     * Built on the first showAddResult and reused after that.
     */
    AixiaoTiyanPopupWindow successPopup = null;

    @Override
    protected BasePresenter providePresenter() {
        return createPresenter();
    }

    protected AddMerchantPresenter createPresenter() {
        return new AddMerchantPresenter();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_merchant_next_basic_information;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Null when the launching intent lacks this extra; the layout receives it as is.
        MerchantDetailParams merchantDetail = (MerchantDetailParams) getIntent().getSerializableExtra("MerchantBasicInformationActivity");
        merchantNextBasicInformationLayout.setDelegate(this, merchantDetail);
        initLayoutData();
        extras = new Bundle();
        exitImage = (ImageView) findViewById(R.id.ivExit);
        nextImage = (ImageView) findViewById(R.id.ivYDNext);
        guideLayout = (FrameLayout) findViewById(R.id.flYindao);

        // The guide overlay shows only when the session has no merchant and the stored guide count
        // is below 4. The exit image stores 4, so the overlay stays hidden on later visits. The
        // next image and a tap on the overlay only hide it for this visit.
        if (UserSession.getMerchant() == null && PreferenceStore.getFirstShowGuide() < 4) {
            guideLayout.setVisibility(View.VISIBLE);
        } else {
            guideLayout.setVisibility(View.GONE);
        }
        exitImage.setOnClickListener(new ClickThrottleListener() {
            @Override
            public void onSingleClick(View v) {
                PreferenceStore.setFirstShowGuide(4);
                guideLayout.setVisibility(View.GONE);
            }
        });

        nextImage.setOnClickListener(new ClickThrottleListener() {
            @Override
            public void onSingleClick(View v) {
                guideLayout.setVisibility(View.GONE);
            }
        });
        guideLayout.setOnClickListener(new ClickThrottleListener() {
            @Override
            public void onSingleClick(View v) {
                guideLayout.setVisibility(View.GONE);
            }
        });
    }

    private void initLayoutData() {
        // Defaults to business model 3, labelled 企业, and to the first licence type with the
        // id-card flag false. get(0) needs getLicenseTypes to return at least one entry.
        merchantSingleType = 3;
        merchantNextBasicInformationLayout.setBusinessModel("企业", merchantSingleType);
        ArrayList<MerchantModelParams> licenseTypeParams = MerchantOptions.getLicenseTypes();
        merchantNextBasicInformationLayout.setDocumentType(licenseTypeParams.get(0).getDisplayName(), licenseTypeParams.get(0).getType(), false);
    }


    @Override
    public void onDomainsClick(String itemContent, String itemName, String itemContentHint) {
        // The result comes back through onTakePhotoResult as request 272.
        startEditActivity(itemContent, itemName, itemContentHint, "MerchantDomain", 272);
    }

    /**
     * Writes the four text keys into the shared extras and starts the editor for result.
     * currentTag goes under MerchantBasicName, and the row label goes under MerchantBasicItemName.
     */
    private void startEditActivity(String itemContent, String itemName, String itemContentHint, String currentTag, int requestCode) {
        extras.putString("MerchantBasicContent", itemContent);
        extras.putString("MerchantBasicName", currentTag);
        extras.putString("MerchantBasicItemName", itemName);
        extras.putString("MerchantBasicContentHint", itemContentHint);
        ActivityNavigator.getInstance().startActivityForResult(this, EditMerchantBasicInformationActivity.class, extras, requestCode);
    }

    @Override
    public void onLogoClick() {
        // The type must be set before showPhotoSelector, because it decides cropping there and the
        // target slot in takeSuccess.
        photoSourceType = 1;
        showPhotoSelector();
    }


    @Override
    public void onLicenceClick() {
        photoSourceType = 2;
        showPhotoSelector();
    }


    @Override
    public void onBusinessModelClick(int businessModelType, String itemName) {
        // Takes the tapped type at once, before the picker returns. A later result with request
        // 275 and result 307 overwrites it.
        merchantSingleType = businessModelType;
        extras.putInt("merchantSingleType", businessModelType);
        extras.putInt("merchantSingleSourcePage", 2);
        extras.putString("merchantSingleItemName", itemName);
        ActivityNavigator.getInstance().startActivityForResult(this, EditMerchantSingleInformationActivity.class, extras, 275);
    }

    @Override
    public void onDocumentTypeClick(int documentType, boolean idCardType, String itemName) {
        // The document-type picker gets the current business model and the current document type.
        // It uses the same merchantSingle keys as the business-model picker, with source page 3
        // instead of 2.
        extras.putInt("BeforeMerchantSingleBusinessModel", merchantSingleType);
        extras.putInt("merchantSingleType", documentType);
        extras.putInt("merchantSingleSourcePage", 3);
        extras.putString("merchantSingleItemName", itemName);
        ActivityNavigator.getInstance().startActivityForResult(this, EditMerchantSingleInformationActivity.class, extras, 276);
    }

    @Override
    public void onDocumentCodeClick(String itemContent, String itemName, String itemContentHint) {
        // Same editor as the domain field, tagged MerchantLicenceCode and answered as request 273.
        startEditActivity(itemContent, itemName, itemContentHint, "MerchantLicenceCode", 273);
    }


    /**
     * The popup is built once, so getTakePhoto() is only read on the first call. The logo is cropped and
     * the licence is not.
     */
    private void showPhotoSelector() {
        if (photoSelectorPopup == null) {
            photoSelectorPopup = new PhotoSelectorPopupWindow(this, getTakePhoto());
        }
        if (photoSelectorPopup != null) {

            // Any other photoSourceType leaves the crop setting from the previous call in place.
            if (photoSourceType == 1) {
                photoSelectorPopup.setCropEnabled(true);
            } else if (photoSourceType == 2) {
                photoSelectorPopup.setCropEnabled(false);
            }
            photoSelectorPopup.showAtLocation(titleBar, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }


    @Override
    public void onTakePhotoResult(int requestCode, int resultCode, Intent data) {
        // Results without data are ignored. Each branch needs both its request code and its result
        // code, so an unmatched pair changes only lastDisplayName.
        if (data != null) {
            lastDisplayName = data.getStringExtra("MerchantSingleInfoDisplayName");
            if (requestCode == 272 && resultCode == MineConstants.RESULT_DOMAIN) {
                merchantNextBasicInformationLayout.setMerchantDomains(lastDisplayName);
            } else if (requestCode == 275 && resultCode == 307) {
                // Falls back to type 1 when the extra is missing. The document-type branch below
                // falls back to 0.
                int merchantType = data.getIntExtra("MerchantSingleInfoDisplayType", 1);
                merchantSingleType = merchantType;
                merchantNextBasicInformationLayout.setBusinessModel(lastDisplayName, merchantSingleType);
                // The business model is set first, and the document type is then derived from the
                // new model.
                merchantNextBasicInformationLayout.setMerchantDocumentTypeFromBusinessModel(merchantType);
            } else if (requestCode == 276 && resultCode == 308) {
                boolean isIdCardType = data.getBooleanExtra("MerchantSingleInfoDisplayIdCardType", false);
                int merchantType = data.getIntExtra("MerchantSingleInfoDisplayType", 0);
                merchantNextBasicInformationLayout.setDocumentType(lastDisplayName, merchantType, isIdCardType);
            } else if (requestCode == 273 && resultCode == MineConstants.RESULT_DOCUMENT_CODE) {
                merchantNextBasicInformationLayout.setMerchantDocumentCode(lastDisplayName);
            }

        }
    }

    @Override
    public void onCommit(final MerchantDetailParams params) {
        // Stored before the popup check, so a repeated commit replaces what an existing popup will
        // send.
        pendingCommitParams = params;
        if (merchantDetailPopup == null) {
            merchantDetailPopup = new AddMerchantPopupWindow(this, new AddMerchantPopupWindow.AddMerchantListener() {
                @Override
                public void onSure() {
                    // If Validator.isEmpty reports the params empty, a toast shows and no request
                    // is made.
                    if (Validator.isEmpty(pendingCommitParams)) {
                        showToast(R.string.errorInternet);
                    } else {
                        ((AddMerchantPresenter) presenter).addMerchant(pendingCommitParams);
                    }
                }
            });
        }
        // Skipped while the popup is already showing, so repeated commits do not show it twice.
        if (!merchantDetailPopup.isShowing()) {
            merchantDetailPopup.showAtLocation(titleBar, Gravity.CENTER, 0, 0);
        }
    }


    @Override
    public void showAddResult(AddMerchantNewResponse response) {
        // finishAdd posts the same ValueHolder tag.
        EventBus.post(new ValueHolder("MerchantBasicInformationActivity"));
        if (successPopup == null) {
            successPopup = new AixiaoTiyanPopupWindow(getHostActivity(), new AixiaoTiyanPopupWindow.AixiaoTiyanListener() {
                @Override
                public void onPayClick() {
                    // Either choice finishes this activity, here after opening the shop page and
                    // below after the trial login.
                    ShopWebActivity.openShop(getHostActivity(), null);
                    finish();
                }

                @Override
                public void onFreeTrialClick() {
                    new MerchantSwitcher().loginTrialMerchant();
                    finish();
                }
            });
        }
        // Shown on every success, including when the popup is reused.
        successPopup.showAtLocation(titleBar, Gravity.CENTER, 0, 0);
    }

    @Override
    public void finishAdd() {
        EventBus.post(new ValueHolder("MerchantBasicInformationActivity"));
        Bundle bundle = new Bundle();
        bundle.putString("sourceData", "AddMerchant");
        // Shows the merchant details with sourceData set to AddMerchant.
        ActivityNavigator.getInstance().launchWithExtras(this, MerchantInformationDisplayActivity.class, bundle);
    }

    @Override
    public void takeSuccess(TResult result) {
        // The image path goes to the layout with photoSourceType, so a logo photo lands in slot 1
        // and a licence photo in slot 2.
        String filePath = result.getImage().getPath();
        merchantNextBasicInformationLayout.loadImage(photoSourceType, filePath);
    }

}
