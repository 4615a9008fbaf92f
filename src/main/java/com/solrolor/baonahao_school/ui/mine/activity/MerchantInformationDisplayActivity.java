/*
 * Shows the current merchant's details, with an empty-state page when loading yields nothing.
 * initViews either shows the session merchant directly or asks the presenter to reload merchants.
 * The presenter answers through showMerchantInfo or showEmptyState, which swap the content and the
 * empty page. The title-bar right text opens an editor chosen by auth status, and a matching
 * result code reloads the display from the session. Image taps open a one-picture external
 * preview.
 */
package com.solrolor.baonahao_school.ui.mine.activity;

import android.content.Intent;
import android.view.View;

import butterknife.Bind;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.solrolor.baonahao.school.dao.Merchant;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.AppEnvironment;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.mine.presenter.MerchantListPresenter;
import com.solrolor.baonahao_school.ui.mine.view.MerchantEmptyView;
import com.solrolor.baonahao_school.ui.mine.widget.MerchantInformationDisplayLayout;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.baonahao_school.widget.ReboundScrollView;
import com.solrolor.www.lib.tools.check.Validator;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;
import com.solrolor.www.lib.tools.storage.FileStorage;
import com.solrolor.www.lib.tools.storage.StorageType;

import java.util.ArrayList;
import java.util.List;

/**
 * 商户信息展示页面
 */

public class MerchantInformationDisplayActivity extends BaseActivity implements MerchantInformationDisplayLayout.MerchantInformationActionDelegate, MerchantEmptyView {
    /**
     * Request codes for the two editors; onActivityResult pairs them with result codes 325 and
     * 342.
     */
    public static final int REQUEST_CODE_DISPLAY_TO_MERCHANT = 0x140;
    public static final int REQUEST_CODE_DISPLAY_TO_FAIL = 0x141;
    @Bind(R.id.merchantInformationDisplay)
    MerchantInformationDisplayLayout merchantInformationDisplay;
    @Bind(R.id.emptyPage)
    EmptyPageLayout emptyPage;
    @Bind(R.id.layout_content)
    ReboundScrollView layoutContent;

    @Override
    protected MerchantListPresenter createPresenter() {
        return new MerchantListPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_merchantinfomation_display;
    }

    @Override
    protected void initViews() {
        super.initViews();
        loadMerchant();

        // The empty page's refresh retries the same presenter reload.
        emptyPage.setOnRefreshDelegate(new EmptyPageLayout.OnRefreshDelegate() {
            @Override
            public void onRefresh() {
                requestMerchant();
            }
        });
    }

    private void loadMerchant() {
        String sourceData = getIntent().getStringExtra("sourceData");
        // Only when launched with sourceData AddMerchant and with a merchant already in the
        // session is the network skipped; this path does not call showContent, so view visibility
        // stays as the layout defines it.
        if ("AddMerchant".equals(sourceData)) {
            if (Validator.isNotEmpty(UserSession.getMerchant())) {
                merchantInformationDisplay.showMerchant(UserSession.getMerchant());
                merchantInformationDisplay.setOnMerchantInformationActionDelegate(this);
            } else {
                requestMerchant();
            }
        } else {
            requestMerchant();
        }
    }

    private void requestMerchant() {
        ((MerchantListPresenter) presenter).reloadMerchants();
    }

    @Override
    public void showMerchantInfo(Merchant merchant) {
        merchantInformationDisplay.showMerchant(merchant);
        merchantInformationDisplay.setOnMerchantInformationActionDelegate(this);
        showContent();
    }

    private void showContent() {
        emptyPage.setVisibility(View.GONE);
        layoutContent.setVisibility(View.VISIBLE);
        // The right title text is shown only with content, so the editor cannot be opened from the
        // empty state.
        titleBar.getRightText().setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmptyState(EmptyPageLayout.EmptyType type) {
        emptyPage.setVisibility(View.VISIBLE);
        emptyPage.setEmptyType(type);
        layoutContent.setVisibility(View.GONE);
        titleBar.getRightText().setVisibility(View.GONE);
    }

    @Override
    public void onRightTextClick(View view) {
        // Status 1 opens the authing editor, and statuses 2 and 3 open the authenticated-or-failed
        // editor; any other status does nothing.
        if (UserSession.getAuthStatus() == 1) {
            ActivityNavigator.getInstance().startForResult(this, EditMerchantAuthingInformationActivity.class, REQUEST_CODE_DISPLAY_TO_MERCHANT);
        } else if (UserSession.getAuthStatus() == 2 || UserSession.getAuthStatus() == 3) {
            ActivityNavigator.getInstance().startForResult(this, EditMerchantAuthenticatedOrFailInformationActivity.class, REQUEST_CODE_DISPLAY_TO_FAIL);
        }
    }

    @Override
    public void onAvatarClicked(String avatar) {
        // The preview uses the session's merchant logo as the image path.
        openPreview(UserSession.getMerchantLogo(), avatar);
    }

    @Override
    public void onImageClicked(String photo, String photoUrl) {
        openPreview(photo, photoUrl);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both branches refresh from the session merchant, not the network; other codes or a
        // cancel change nothing.
        if (requestCode == REQUEST_CODE_DISPLAY_TO_MERCHANT && resultCode == 325) {
            refreshMerchant();
        }else if(requestCode==REQUEST_CODE_DISPLAY_TO_FAIL && resultCode == 342){
            refreshMerchant();
        }
    }

    private void refreshMerchant() {
        Merchant merchant = UserSession.getMerchant();
        // If the session has no merchant, the current display is left as it is.
        if (Validator.isNotEmpty(merchant)){
            merchantInformationDisplay.showMerchant(merchant);
        }
    }

    /***
     * 打开图片预览
     */
    private void openPreview(String photo, String photoUrl) {
        List<LocalMedia> selectedImageList = new ArrayList<>();
        LocalMedia localMedia = new LocalMedia();
        localMedia.setPictureType("image");
        // The path is the configured image base URL with photo appended directly, so photo is
        // treated as a path relative to that base.
        localMedia.setPath(AppEnvironment.getCurrentConfig().getImageBaseUrl() + photo);
        selectedImageList.add(localMedia);
        // The single image opens at index 0, with the temp storage directory handed to the
        // preview.
        PictureSelector.create(getHostActivity())
                .themeStyle(R.style.picture_default_style)
                .openExternalPreview(0, FileStorage.getDirectory(StorageType.TYPE_TEMP), selectedImageList);
    }
}
