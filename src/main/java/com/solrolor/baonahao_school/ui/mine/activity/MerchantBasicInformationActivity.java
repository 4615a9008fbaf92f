/*
 * Collects a merchant's basic information through a form layout and a chain of child editors. The
 * layout calls back through the delegate methods, and each one opens an editor with a request code
 * from 0x100 to 0x109. When the matching result code arrives, onActivityResult writes the returned
 * display name back into the layout. One Bundle is reused for every launch, so extras from earlier
 * launches stay in it and travel with later ones, including the final submit to the next step. A
 * first-use guide overlay is shown over the form depending on session and stored preference state.
 */
package com.solrolor.baonahao_school.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.model.params.MerchantDetailParams;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.mine.presenter.CurrentMerchantFinishPresenter;
import com.solrolor.baonahao_school.ui.mine.view.CodeView;
import com.solrolor.baonahao_school.ui.mine.widget.MerchantBasicInformationLayout;
import com.solrolor.baonahao_school.utils.PreferenceStore;
import com.solrolor.baonahao_school.widget.pcd.AreaPopup;
import com.solrolor.baonahao_school.widget.pcd.entity.CityParams;
import com.solrolor.baonahao_school.widget.pcd.entity.DistrictParams;
import com.solrolor.baonahao_school.widget.pcd.entity.PcdData;
import com.solrolor.baonahao_school.widget.pcd.entity.ProvinceParams;
import com.solrolor.baonahao_school.widget.pcd.loader.PcdLoader;
import com.solrolor.www.lib.listener.ClickThrottleListener;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;
import com.solrolor.www.lib.tools.rx.scheduler.RxSchedulerProvider;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.Observable;

import java.util.List;

/**
 * 编辑当前商户基本信息
 */

public class MerchantBasicInformationActivity extends BaseActivity implements MerchantBasicInformationLayout.MerchantBasicInformationActionDelegate, CodeView {
    @Bind(R.id.merchantBaseicInformationLayout)
    MerchantBasicInformationLayout merchantBasicInformationLayout;

    /**
     * Guide overlay controls, looked up in initViews after binding rather than bound by
     * annotation.
     */
    ImageView exitButton;
    ImageView nextButton;
    FrameLayout guideLayout;

    /**
     * Shared across all launches; it is created in initViews, so delegate callbacks must not run
     * before then.
     */
    private Bundle bundle;
    /**
     * Area picker built on the first area selection and reused afterwards, keeping the province
     * list it was built with.
     */
    private AreaPopup pcdPicker;
    private String displayName;

    @Override
    protected CurrentMerchantFinishPresenter createPresenter() {
        return new CurrentMerchantFinishPresenter();
    }

    @Override
    public String getCode() {
        // Identifies this screen by its simple class name, here MerchantBasicInformationActivity.
        return getClass().getSimpleName();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_merchant_basic_information;
    }

    @Override
    protected void initViews() {
        super.initViews();
        bundle = new Bundle();
        // The default business type is set before this activity is registered as the layout's
        // delegate.
        initLayout();
        merchantBasicInformationLayout.setMerchantBasicSelectActionDelegate(this);
        // The contact phone is prefilled from the logged-in session.
        merchantBasicInformationLayout.setMerchantContactPhone(UserSession.getPhone());

        exitButton = (ImageView) findViewById(R.id.ivExit);
        nextButton = (ImageView) findViewById(R.id.ivYDNext);
        guideLayout = (FrameLayout) findViewById(R.id.flYindao);

        //当前不存在商户且引导标记小于3时,显示新手引导页面
        if (UserSession.getMerchant() == null && PreferenceStore.getFirstShowGuide() < 3) {
            // For example, a stored count of 2 with no session merchant shows the guide; a count
            // of 3 or more, or an existing merchant, hides it.
            guideLayout.setVisibility(View.VISIBLE);
        } else {
            guideLayout.setVisibility(View.GONE);
        }

        exitButton.setOnClickListener(new ClickThrottleListener() {
            @Override
            public void onSingleClick(View v) {
                // Storing 4 keeps the count at 3 or more, so the guide stays hidden on later
                // visits; the next button and a tap on the overlay only hide it for now.
                PreferenceStore.setFirstShowGuide(4);
                guideLayout.setVisibility(View.GONE);
            }
        });

        nextButton.setOnClickListener(new ClickThrottleListener() {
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

    /**
     * Shows business type 1 with its label as the default until the user picks another.
     */
    private void initLayout() {
        // 设置默认商户类型
        merchantBasicInformationLayout.setBusinessType(1, "k12培训");
    }

    @Override
    public void setBusinessType(int type, String name) {
        // The type picker gets the current type, a source page marker of 1 and the label; its
        // reply arrives under request code 0x100.
        bundle.putInt("merchantSingleType", type);
        bundle.putInt("merchantSingleSourcePage", 1);
        bundle.putString("merchantSingleItemName", name);
        ActivityNavigator.getInstance().startWithBundleForResult(this, EditMerchantSingleInformationActivity.class, bundle, 0x100);
    }


    @Override
    public void editMerchantName(String content, String itemName, String contentHint) {
        startEditBasicInformation(content, itemName, contentHint, "MerchantName", 0x101);
    }

    @Override
    public void editShortName(String content, String itemName, String contentHint) {
        startEditBasicInformation(content, itemName, contentHint, "MerchantShortName", 0x102);
    }

    @Override
    public void selectArea(final String content, final PcdData areaData) {
        // The province list is loaded on the background scheduler, and the popup is shown on the
        // main thread, anchored at the bottom relative to the title bar.
        Observable.just(R.raw.school_pcd)
                .map(new Function<Integer, List<ProvinceParams>>() {
                    @Override
                    public List<ProvinceParams> apply(Integer resId) throws Exception {
                        List<ProvinceParams> provinceParamsList = PcdLoader.getProvinces(true);
                        return provinceParamsList;
                    }
                }).subscribeOn(RxSchedulerProvider.getInstance().background())
                .observeOn(RxSchedulerProvider.getInstance().mainThread())
                .subscribe(new Consumer<List<ProvinceParams>>() {
                    @Override
                    public void accept(final List<ProvinceParams> provinceParamsList) throws Exception {
                        // Created only on the first call; later calls reuse the same popup and its
                        // listener.
                        if (pcdPicker == null) {
                            pcdPicker = new AreaPopup(MerchantBasicInformationActivity.this, provinceParamsList, new AreaPopup.OnAreaChosenListener() {
                                @Override
                                public void onAreaChosen(ProvinceParams selectedProvince, CityParams selectedCity, DistrictParams selectedDistrict) {
                                    // The chosen province, city and district go straight into the
                                    // layout; no activity result is involved.
                                    merchantBasicInformationLayout.setArea(selectedProvince, selectedCity, selectedDistrict);
                                }
                            });
                        }
                        if (pcdPicker != null) {
                            pcdPicker.showAtLocation(titleBar, Gravity.BOTTOM, 0, 0);
                        }
                    }
                });
    }

    @Override
    public void editDetailAddress(String content, String itemName, String contentHint) {
        startEditBasicInformation(content, itemName, contentHint, "MerchantAddress", 0x103);

    }


    @Override
    public void editContact(String content, String itemName, String contentHint) {
        startEditBasicInformation(content, itemName, contentHint, "MerchantContact", 0x104);
    }

    @Override
    public void editPost(String content, String itemName, String contentHint) {
        startEditBasicInformation(content, itemName, contentHint, "MerchantPost", 0x105);
    }

    @Override
    public void editEmail(String content, String itemName, String contentHint) {
        startEditBasicInformation(content, itemName, contentHint, "MerchantEmail", 0x106);
    }

    @Override
    public void editQq(String content, String itemName, String contentHint) {
        startEditBasicInformation(content, itemName, contentHint, "MerchantQQ", 0x107);
    }


    @Override
    public void editLabel(String content, String itemName, String contentHint) {
        startEditBasicInformation(content, itemName, contentHint, "MerchantLabel", 0x108);
    }

    @Override
    public void editDescribe(String content, String itemName, String contentHint) {
        startEditBasicInformation(content, itemName, contentHint, "MerchantDesc", 0x109);
    }

    // 跳转到商户基本信息编辑页面
    private void startEditBasicInformation(String content, String itemName, String contentHint, String name, int requestCode) {
        // These four keys are overwritten on each call, so the editor sees only the latest field's
        // values, while keys from other launches remain in the bundle.
        bundle.putString("MerchantBasicContent", content);
        bundle.putString("MerchantBasicName", name);
        bundle.putString("MerchantBasicItemName", itemName);
        bundle.putString("MerchantBasicContentHint", contentHint);
        // The request code tells onActivityResult which layout setter receives the edited value.
        ActivityNavigator.getInstance().startWithBundleForResult(this, EditMerchantBasicInformationActivity.class, bundle, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result without intent data is ignored, whatever the codes are.
        if (null != data) {
            // The display name is read for every reply, even when no branch below matches.
            displayName = data.getStringExtra("MerchantSingleInfoDisplayName");
            // Each request code has its own result code 0x20 higher, e.g. request 0x103 expects
            // 0x123; a mismatched pair is ignored.
            if (requestCode == 0x100 && resultCode == 0x120) {
                // A missing type extra falls back to 1, the same default set in initLayout.
                int type = data.getIntExtra("MerchantSingleInfoDisplayType", 1);
                merchantBasicInformationLayout.setBusinessType(type, displayName);
            } else if (requestCode == 0x101 && resultCode == 0x121) {
                merchantBasicInformationLayout.setMerchantName(displayName);
            } else if (requestCode == 0x102 && resultCode == 0x122) {
                merchantBasicInformationLayout.setMerchantShortName(displayName);
            } else if (requestCode == 0x103 && resultCode == 0x123) {
                merchantBasicInformationLayout.setMerchantDetailAddress(displayName);
            } else if (requestCode == 0x104 && resultCode == 0x124) {
                merchantBasicInformationLayout.setMerchantContact(displayName);
            } else if (requestCode == 0x105 && resultCode == 0x125) {
                merchantBasicInformationLayout.setMerchantPost(displayName);
            } else if (requestCode == 0x106 && resultCode == 0x126) {
                merchantBasicInformationLayout.setMerchantEmail(displayName);
            } else if (requestCode == 0x107 && resultCode == 0x127) {
                merchantBasicInformationLayout.setMerchantQQ(displayName);
            } else if (requestCode == 0x108 && resultCode == 0x128) {
                merchantBasicInformationLayout.setMerchantLabel(displayName);
            } else if (requestCode == 0x109 && resultCode == 0x129) {
                merchantBasicInformationLayout.setMerchantDescribe(displayName);
            }
        }
    }

    @Override
    public void submitMerchantDetail(MerchantDetailParams merchantDetailParams) {
        // The detail params join the shared bundle, so the next step also receives every extra put
        // in it during this screen's earlier launches.
        bundle.putSerializable("MerchantBasicInformationActivity", merchantDetailParams);
        ActivityNavigator.getInstance().startWithBundle(this, MerchantNextBasicInformationActivity.class, bundle);
    }

}
