/*
 * Edits a merchant's details: the bound layout reports each tapped field through delegate
 * callbacks. Each callback opens a choice screen or a text-editor screen with its own request
 * code, or shows the area popup or the photo selector. Results come back in onTakePhotoResult, are
 * matched on request code and result code, and are written into the layout. saveMerchant either
 * passes the params straight to the presenter or, when post is true, first shows a popup whose
 * result goes to the presenter. showMerchant ends the screen with result 342.
 */
package com.solrolor.baonahao_school.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;

import butterknife.Bind;

import com.jph.takephoto.model.TResult;
import com.solrolor.baonahao.school.dao.Merchant;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.mine.constants.MineConstants;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.bus.event.MerchantChangedEvent;
import com.solrolor.baonahao_school.data.model.params.EditMerchantParams;
import com.solrolor.baonahao_school.ui.base.BaseTakePhotoActivity;
import com.solrolor.baonahao_school.ui.mine.presenter.MerchantEditPresenter;
import com.solrolor.baonahao_school.ui.mine.view.MerchantSaveView;
import com.solrolor.baonahao_school.ui.mine.widget.MerchantAuthenticatedOrFailInfoLayout;
import com.solrolor.baonahao_school.ui.mine.widget.MerchantAuthenticatedOrFailInfoLayout.AuthSelectActionDelegate;
import com.solrolor.baonahao_school.ui.mine.widget.popupwindow.EditMerchantPopupWindow;
import com.solrolor.baonahao_school.ui.mine.widget.popupwindow.PhotoSelectorPopupWindow;
import com.solrolor.baonahao_school.widget.pcd.AreaPopup;
import com.solrolor.baonahao_school.widget.pcd.entity.CityParams;
import com.solrolor.baonahao_school.widget.pcd.entity.DistrictParams;
import com.solrolor.baonahao_school.widget.pcd.entity.ProvinceParams;
import com.solrolor.baonahao_school.widget.pcd.loader.PcdLoader;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.ToastUtils;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;
import com.solrolor.www.lib.tools.bus.EventBus;
import com.solrolor.www.lib.tools.rx.scheduler.RxSchedulerProvider;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.Observable;

import java.util.List;

public class EditMerchantAuthenticatedOrFailInformationActivity extends BaseTakePhotoActivity implements MerchantSaveView, AuthSelectActionDelegate {

    /**
     * Holds the form; its delegate is this activity, and every result is written back into it.
     */
    @Bind(R.id.merchantLayout) MerchantAuthenticatedOrFailInfoLayout merchantLayout;

    /**
     * Created on first use and then reused, so its crop setting carries over from the previous
     * photo choice.
     */
    private PhotoSelectorPopupWindow photoPopup;
    private AreaPopup areaPicker;
    /**
     * 1 for the logo and 2 for the licence; it is set before the selector opens and is read in
     * takeSuccess to decide which image the picked file replaces.
     */
    private int photoSide;
    /**
     * The display value from the most recent result Intent; it is overwritten on every result that
     * carries data.
     */
    private String singleInfoValue;
    /**
     * One Bundle is reused for every request, so keys set by an earlier call stay in later ones.
     * For example, selectDocumentType also carries the MerchantBasic keys stored by openBasicEditor.
     */
    private Bundle extras;
    /**
     * The position of the last chosen business model. It is set when the picker opens and again
     * from the 275/307 result, and selectDocumentType sends it as
     * BeforeMerchantSingleBusinessModel.
     */
    private int businessModel;
    private EditMerchantPopupWindow editPopup;

    @Override protected BasePresenter createPresenter() {
        return providePresenter();
    }

    protected MerchantEditPresenter providePresenter() {
        return new MerchantEditPresenter();
    }

    @Override protected int getLayoutId() {
        return R.layout.activity_edit_merchant_autenticated_or_fail_information;
    }

    @Override protected void initViews() {
        super.initViews();
        // Created before the delegate is set, because every callback writes into this Bundle.
        extras = new Bundle();
        merchantLayout.setMerchantAuthSelectActionDelegate(this);
        merchantLayout.loadMerchantInfo();
    }

    @Override public void selectBusinessModel(int selectPosition, String displayName) {
        this.businessModel = selectPosition;
        extras.putInt("merchantSingleType", selectPosition);
        extras.putInt("merchantSingleSourcePage", 2);
        extras.putString("merchantSingleItemName", displayName);
        // Request code 275 is matched with result code 307 in onTakePhotoResult; the other single
        // pickers use 256/288 and 276/308.
        ActivityNavigator.getInstance().startForResult(this, EditMerchantSingleInformationActivity.class, extras,
                275);
    }

    @Override public void selectMerchantType(int selectPosition, String displayName) {
        extras.putInt("merchantSingleType", selectPosition);
        extras.putInt("merchantSingleSourcePage", 1);
        extras.putString("merchantSingleItemName", displayName);
        // The result comes back as 288 and sets the merchant type in the layout.
        ActivityNavigator.getInstance().startForResult(this, EditMerchantSingleInformationActivity.class, extras,
                256);
    }

    @Override public void editMerchantName(String name, String displayName, String hint) {
        openBasicEditor(name, displayName, hint, "MerchantName", 257);
    }

    @Override public void editShortName(String name, String displayName, String hint) {
        openBasicEditor(name, displayName, hint, "MerchantShortName", 258);
    }

    @Override public void selectArea(String displayArea) {
        // The emitted raw resource id is not passed on; the map calls PcdLoader.getProvinces(true)
        // on the background scheduler and hands the list to the main thread.
        Observable.just(R.raw.school_pcd)
                .map(new Function<Integer, List<ProvinceParams>>() {
                    @Override
                    public List<ProvinceParams> apply(Integer raw) throws Exception {
                        return PcdLoader.getProvinces(true);
                    }
                })
                .subscribeOn(RxSchedulerProvider.getInstance().background())
                .observeOn(RxSchedulerProvider.getInstance().mainThread())
                .subscribe(new Consumer<List<ProvinceParams>>() {
                    @Override
                    public void accept(List<ProvinceParams> provinces) throws Exception {
                        // The popup is built from the first list that loads; later calls show the
                        // same popup, and their newly loaded list is dropped.
                        if (areaPicker == null) {
                            areaPicker = new AreaPopup(EditMerchantAuthenticatedOrFailInformationActivity.this, provinces, new AreaPopup.OnAreaChosenListener() {
                                @Override
                                public void onAreaChosen(ProvinceParams provinceParams, CityParams cityParams, DistrictParams districtParams) {
                                    onAreaSelected(provinceParams, cityParams, districtParams);
                                }
                            });
                        }
                        if (areaPicker != null) {
                            areaPicker.showAtLocation(titleBar, Gravity.BOTTOM, 0, 0);
                        }
                    }
                });
    }

    private void onAreaSelected(ProvinceParams provinceParams, CityParams cityParams, DistrictParams districtParams) {
        // Joins the names with spaces and sends the ids as strings; for example names P, C, D with
        // ids 1, 2, 3 give "P C D" with "1", "2" and "3".
        final String area = provinceParams.getName() + " " + cityParams.getName() + " " + districtParams.getName();
        this.merchantLayout.setMerchantArea(area, provinceParams.getId() + "", cityParams.getId() + "", districtParams.getId() + "");
    }

    @Override public void editDetailAddress(String address, String displayName, String hint) {
        openBasicEditor(address, displayName, hint, "MerchantAddress", 259);
    }

    @Override public void editContactName(String contact, String displayName, String hint) {
        openBasicEditor(contact, displayName, hint, "MerchantContact", 260);
    }

    @Override public void callContactPhone(String contactPhone) {
        // Request code 1 has no extras; its result 17 is handled before the data check, and the
        // new phone is read from UserSession, not from the Intent.
        ActivityNavigator.getInstance().startForResult(this, ModifyPhoneActivity.class, 1);
    }

    @Override public void editContactPost(String post, String displayName, String hint) {
        openBasicEditor(post, displayName, hint, "MerchantPost", 261);
    }

    @Override public void editEmail(String email, String displayName, String hint) {
        openBasicEditor(email, displayName, hint, "MerchantEmail", 262);
    }

    @Override public void editQq(String qq, String displayName, String hint) {
        openBasicEditor(qq, displayName, hint, "MerchantQQ", 263);
    }

    @Override public void editLabel(String label, String displayName, String hint) {
        openBasicEditor(label, displayName, hint, "MerchantLabel", 264);
    }

    @Override public void editDescribe(String describe, String displayName, String hint) {
        openBasicEditor(describe, displayName, hint, "MerchantDesc", 265);
    }

    @Override public void editDomains(String domain, String displayName, String hint) {
        openBasicEditor(domain, displayName, hint, "MerchantDomain", 272);
    }

    @Override public void selectLogo() {
        // Logo images are cropped; see showPhotoSelector.
        photoSide = 1;
        showPhotoSelector();
    }

    @Override public void selectLicence() {
        photoSide = 2;
        showPhotoSelector();
    }

    @Override public void selectDocumentType(int selectPosition, boolean isIdentification, String displayName) {
        // Adds the current businessModel next to the shared keys, so the picker receives the model
        // chosen earlier on this screen.
        extras.putInt("BeforeMerchantSingleBusinessModel", businessModel);
        extras.putInt("merchantSingleType", selectPosition);
        extras.putInt("merchantSingleSourcePage", 3);
        extras.putString("merchantSingleItemName", displayName);
        ActivityNavigator.getInstance().startForResult(this, EditMerchantSingleInformationActivity.class, extras,
                276);
    }

    @Override public void editDocumentCode(String documentCode, String displayName, String hint) {
        openBasicEditor(documentCode, displayName, hint, "MerchantLicenceCode",
                273);
    }

    private void showPhotoSelector() {
        // Uses the TakePhoto instance from the base activity, whose success callback is
        // takeSuccess.
        if (photoPopup == null) {
            photoPopup = new PhotoSelectorPopupWindow(this, getTakePhoto());
        }
        if (photoPopup != null) {
            // Crop is on for the logo and off for the licence; any other value keeps the previous
            // setting.
            if (photoSide == 1) {
                photoPopup.setCropEnabled(true);
            } else if (photoSide == 2) {
                photoPopup.setCropEnabled(false);
            }
            photoPopup.showAtLocation(titleBar, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    @Override public void takeSuccess(TResult result) {
        // Sends the picked file path to the image slot chosen by photoSide.
        merchantLayout.setImageFromFile(photoSide, result.getImage().getPath(), true);
    }

    /**
     * Shared by every text field. The type key names the field, and the request code picks the
     * branch in onTakePhotoResult; for example, editEmail sends "MerchantEmail" with 262 and
     * expects MineConstants.RESULT_EMAIL back.
     */
    private void openBasicEditor(final String content, final String displayName, final String hint, final String type, final int requestCode) {
        extras.putString("MerchantBasicContent", content);
        extras.putString("MerchantBasicName", type);
        extras.putString("MerchantBasicItemName", displayName);
        extras.putString("MerchantBasicContentHint", hint);
        ActivityNavigator.getInstance().startForResult(this, EditMerchantBasicInformationActivity.class, extras, requestCode);
    }

    @Override public void onTakePhotoResult(int requestCode, int resultCode, Intent data) {
        // This pair needs no Intent, so it is checked before the null check; every other branch
        // needs data.
        if (requestCode == 1 && resultCode == 17) {
            this.merchantLayout.setMerchantContactPhone(UserSession.getPhone());
            return;
        }
        if (data != null) {
            // Read once and shared by every branch; a pair that matches no branch only updates
            // this field.
            this.singleInfoValue = data.getStringExtra("MerchantSingleInfoDisplayName");
            if (requestCode == 256
                    && resultCode == 288) {
                //获取类型 id ，然后和name名字的传入edittext，通过requested code 判断是那一个
                final int singleType = data.getIntExtra("MerchantSingleInfoDisplayType", 1);
                this.merchantLayout.setMerchantType(singleType, singleInfoValue);
            } else if (requestCode == 275
                    && resultCode == 307) {
                //包括名字和商家类型
                final int singleType = data.getIntExtra("MerchantSingleInfoDisplayType", 1);
                this.businessModel = singleType;
                this.merchantLayout.setMerchantBusinessModel(singleInfoValue, singleType);
                //认证方式
                this.merchantLayout.setMerchantDocumentTypeFromBusinessModel(this.businessModel);
            } else if (requestCode == 276
                    && resultCode == 308) {
                final boolean isIdentification = data.getBooleanExtra("MerchantSingleInfoDisplayIdCardType", false);
                // Falls back to 0 here, while the type and business-model branches fall back to 1.
                final int singleType = data.getIntExtra("MerchantSingleInfoDisplayType", 0);
                this.merchantLayout.setMerchantDocumentType(singleInfoValue, singleType, isIdentification);
            } else if (requestCode == 257 && resultCode == MineConstants.RESULT_NAME) {
                this.merchantLayout.setMerchantName(singleInfoValue);
            } else if (requestCode == 258
                    && resultCode == MineConstants.RESULT_SHORT_NAME) {
                this.merchantLayout.setMerchantShortName(singleInfoValue);
            } else if (requestCode == 259
                    && resultCode == MineConstants.RESULT_DETAIL_ADDRESS) {
                this.merchantLayout.setMerchantDetailAddress(singleInfoValue);
            } else if (requestCode == 260
                    && resultCode == MineConstants.RESULT_CONTACT) {
                this.merchantLayout.setMerchantContact(singleInfoValue);
            } else if (requestCode == 261 && resultCode == MineConstants.RESULT_POST_CODE) {
                this.merchantLayout.setMerchantPost(singleInfoValue);
            } else if (requestCode == 262
                    && resultCode == MineConstants.RESULT_EMAIL) {
                this.merchantLayout.setMerchantEmail(singleInfoValue);
            } else if (requestCode == 263 && resultCode == MineConstants.RESULT_QQ) {
                this.merchantLayout.setMerchantQQ(singleInfoValue);
            } else if (requestCode == 264
                    && resultCode == MineConstants.RESULT_LABEL) {
                this.merchantLayout.setMerchantLabel(singleInfoValue);
            } else if (requestCode == 265
                    && resultCode == MineConstants.RESULT_DESCRIBE) {
                this.merchantLayout.setMerchantDescribe(singleInfoValue);
            } else if (requestCode == 272
                    && resultCode == MineConstants.RESULT_DOMAIN) {
                this.merchantLayout.setMerchantDomains(singleInfoValue);
            } else if (requestCode == 273
                    && resultCode == MineConstants.RESULT_DOCUMENT_CODE) {
                this.merchantLayout.setMerchantDocumentCode(singleInfoValue);
            }
        }
    }

    @Override public void saveMerchant(final EditMerchantParams params, final boolean post) {
        // When post is false, the params go straight to the presenter; when true, the popup is
        // shown first.
        if (post) {
            if (editPopup == null) {
                // The listener is created only during a call with post true, so it always forwards
                // post as true; later calls just replace the popup's data.
                editPopup = new EditMerchantPopupWindow(this, params, new EditMerchantPopupWindow.EditMerchantResultListener() {
                    @Override public void onResult(Object object) {
                        ((MerchantEditPresenter) EditMerchantAuthenticatedOrFailInformationActivity.this.presenter)
                                .saveMerchant((EditMerchantParams) object, post);
                    }
                });
            } else {
                editPopup.setData(params);
            }
            editPopup.showAtLocation(titleBar, Gravity.CENTER, 0, 0);
        } else {
            ((MerchantEditPresenter) presenter).saveMerchant(params, post);
        }
    }

    @Override
    public void showMerchant(Merchant merchant, boolean isPassed) {
        // A passed merchant posts MerchantChangedEvent instead of showing the success toast; both
        // paths set result 342 and finish.
        if (isPassed) {
            postMerchantChangedEvent();
        } else {
            ToastUtils.showToastRes(R.string.merchant_information_success);
        }
        setResult(342);
        finish();
    }

    private void postMerchantChangedEvent() {
        EventBus.post(new MerchantChangedEvent());
    }
}
