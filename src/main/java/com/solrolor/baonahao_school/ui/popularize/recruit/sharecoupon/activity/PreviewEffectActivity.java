/*
 * Shows a web preview of a marketing course built from the CreateCourseParams passed in the intent
 * under "PreviewEffect", and lets the user go back to edit it or publish it. initViews reads the
 * params and loads the page, or shows the error page when offline; the WebViewWidget delegate then
 * switches between showContent and showError, whose layouts depend on isDisplayButton. Publishing
 * goes through a confirm popup to AddGoodsMarketingPresenter, which calls back shareCreateCourse;
 * that posts a list refresh event and, after 2000 ms, goes back to the list screen chosen by
 * goodsType. The empty page's refresh and the title bar's right text both lead to reloadData.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.activity;

import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.AppEnvironment;
import com.solrolor.baonahao_school.data.model.params.CreateCourseParams;
import com.solrolor.baonahao_school.event.marketing.RefreshGroupPurchaseEvent;
import com.solrolor.baonahao_school.event.marketing.RefreshHungerMarketingEvent;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.mine.widget.popupwindow.EditMerchantPopupWindow;
import com.solrolor.baonahao_school.ui.popularize.popupwindow.SharePopupSuccessWindow;
import com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.presenter.AddGoodsMarketingPresenter;
import com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.view.PreviewEffectView;
import com.solrolor.baonahao_school.ui.popularize.url.PopularizeUrls;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.baonahao_school.widget.TitleBar;
import com.solrolor.baonahao_school.widget.webview.WebViewWidget;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.GsonUtils;
import com.solrolor.www.lib.tools.NetworkUtils;
import com.solrolor.www.lib.tools.check.Validator;
import com.solrolor.www.lib.tools.bus.EventBus;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

import java.net.URLEncoder;
import java.util.HashMap;

public class PreviewEffectActivity extends BaseActivity implements PreviewEffectView{

    @Bind(R.id.webViewWidget) WebViewWidget webViewWidget;
    @Bind(R.id.bottomNavBar) LinearLayout bottomNavBar;
    @Bind(R.id.emptyPage) EmptyPageLayout emptyPage;
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.llFreedom)
    LinearLayout llFreedom;

    /**
     * Built on the first publish tap and reused afterwards; its confirm listener keeps the view
     * passed on that first call.
     */
    private EditMerchantPopupWindow publishConfirmPopup;
    /**
     * Path relative to the web base URL; only buildPreviewUrl assigns it, and only for type 1 or
     * 2.
     */
    private String detailPath;
    private String previewUrl;
    private SharePopupSuccessWindow publishSuccessPopup;
    /**
     * Gate for onPageLoaded: onLoadError clears it, after which a page-loaded callback does not
     * switch to the content; only reloadWebView sets it true again.
     */
    private boolean pageLoaded = true;
    /**
     * Created in initViews on the main thread; shareCreateCourse posts the delayed close to it,
     * and onDestroy drops whatever is still pending.
     */
    private Handler handler;
    /**
     * Read from the intent in initViews and used without a null check in loadWebView, showContent
     * and showError, so the extra has to be present.
     */
    private CreateCourseParams courseParams;
    //课程的类型   1：饥饿营销     2：拼团
    private int goodsType;

    @Override
    protected BasePresenter createPresenter() {
        // The casts in publicCourse need an AddGoodsMarketingPresenter, which newPresenter
        // provides; being protected, it can be overridden to return a subclass.
        return newPresenter();
    }


    protected AddGoodsMarketingPresenter newPresenter() {
        return new AddGoodsMarketingPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_preview_effect;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The loading message stays up until showContent or showError hides it.
        showLoadingMessage(R.string.progress_loading);
        handler=new Handler();
        courseParams = (CreateCourseParams) getIntent().getSerializableExtra("PreviewEffect");


        // When offline, nothing is loaded and the error page is shown; a later refresh goes
        // through reloadData, which calls loadWebView because no URL has been loaded yet.
        if(NetworkUtils.isNetworkAvailable()){
            loadWebView();
        }else{
           showError();
        }


        emptyPage.setOnRefreshDelegate(new EmptyPageLayout.OnRefreshDelegate() {
            @Override
            public void onRefresh() {
                reloadData();
            }
        });
    }

    private void loadWebView() {
        // With buttons, the URL carries the unsaved params as JSON; without them, the
        // hidden-footer course URL is used and the llFreedom block is made visible.
        if (courseParams.isDisplayButton()) {
            previewUrl = buildPreviewUrl();
        } else {
            previewUrl = buildFallbackUrl();
            llFreedom.setVisibility(View.VISIBLE);
        }
        webViewWidget.loadPage(previewUrl);
        webViewWidget.setCreateWeb(true);
        // The delegate is replaced on each call, so the callbacks always refer to this activity's
        // current state.
        webViewWidget.setOnWebViewDelegate(new WebViewWidget.WebViewDelegate() {
            @Override
            public void onPageLoaded() {
                if (pageLoaded) {
                    pageLoaded = true;
                    showContent();
                }
            }

            @Override
            public void onLoadError() {
                pageLoaded = false;
                showError();
            }
        });
    }

    private void showContent() {
        if (emptyPage != null) {
            emptyPage.setVisibility(View.GONE);
        }
        //判断有么有底部导航条
        if(courseParams.isDisplayButton()){
            if (bottomNavBar != null) {
                bottomNavBar.setVisibility(View.VISIBLE);
                // Title bar changes sit inside the bottomNavBar null check, so they only happen
                // when the bottom bar is bound.
                if (titleBar!=null){
                    titleBar.setVisibility(View.GONE);
                }
            }
        }else{
            if (bottomNavBar != null) {
                bottomNavBar.setVisibility(View.GONE);
                if (titleBar!=null){
                    titleBar.setVisibility(View.VISIBLE);
                    //不显示刷新按钮
                    titleBar.getRightText().setVisibility(View.GONE);
                    titleBar.setTitle(courseParams.getGoodsName());
                }
            }
        }
        if (webViewWidget != null) {
            webViewWidget.setVisibility(View.VISIBLE);
        }
        hideLoading();
    }

    /**
     * Both layouts hide the web view and the bottom bar and show the empty page as a network
     * error; they differ only in the title bar, which is hidden with buttons and shown with the
     * goods name and refresh text without them.
     */
    private void showError() {
        if (emptyPage != null) {
            emptyPage.setEmptyType(EmptyPageLayout.EmptyType.NetworkError);
        }
        if(courseParams.isDisplayButton()){
            if (webViewWidget != null) {
                webViewWidget.setVisibility(View.GONE);
            }
            if (emptyPage != null)emptyPage.setVisibility(View.VISIBLE);
            if (bottomNavBar != null) {
                bottomNavBar.setVisibility(View.GONE);
            }
            if (titleBar!=null){
                titleBar.setVisibility(View.GONE);
            }
        }else{
            if (titleBar!=null){
                //显示刷新按钮
                titleBar.getRightText().setVisibility(View.VISIBLE);
                titleBar.setVisibility(View.VISIBLE);
                titleBar.setTitle(courseParams.getGoodsName());
            }
            //隐藏操作页面
            if (bottomNavBar!=null){
                bottomNavBar.setVisibility(View.GONE);
            }
            if (emptyPage!=null){
                emptyPage.setVisibility(View.VISIBLE);
            }
            //隐藏网页
            if (webViewWidget!=null){
                webViewWidget.setVisibility(View.GONE);
            }
        }
        hideLoading();
    }




    /**
     * Packs the params into a map with sale_num fixed at 0, serializes it with Gson and
     * URL-encodes it into the query. For example, goods id 12 and type 1 give the base URL plus
     * "Courses/detail/id:12?is_preview=1&data=" followed by the encoded JSON, such as
     * "%7B%22goods_id%22..." and so on. For any other type, detailPath is left as it was.
     */
    private String buildPreviewUrl() {
        if (Validator.isNotEmpty(courseParams)) {
            HashMap requestObj = new HashMap();
            requestObj.put("goods_id", courseParams.getGoodsId());
            requestObj.put("start_time", courseParams.getStart_time());
            requestObj.put("end_time", courseParams.getEnd_time());
            requestObj.put("min_num", courseParams.getMinNum());
            requestObj.put("max_num", courseParams.getMaxNum());
            requestObj.put("sale_num", 0);
            requestObj.put("price", courseParams.getPrice());
            goodsType = courseParams.getType();
            requestObj.put("type", goodsType);

            String json = GsonUtils.toJsonOrNull(requestObj);
            if (goodsType == 1){
                detailPath = "Courses/detail/id:" + courseParams.getGoodsId() + "?is_preview=1&data=" + URLEncoder.encode(json);
            }else if (goodsType == 2){
                detailPath = "Courses/detail/id:" + courseParams.getGoodsId() + "?is_preview=1&data=" + URLEncoder.encode(json);
            }
        }
        return AppEnvironment.getCurrentConfig().getWebBaseUrl() + detailPath;
    }

    private String buildFallbackUrl() {
        // With params, the page comes from PopularizeUrls by course id and goods id; without them,
        // the bare web base URL is loaded.
        return Validator.isNotEmpty(courseParams) ?
                PopularizeUrls.hiddenFooterCourseUrl(courseParams.getId(), courseParams.getGoodsId()) : AppEnvironment.getCurrentConfig().getWebBaseUrl();
    }

    //修改信息和发布按钮的点击事件
    @OnClick({R.id.modifyInformation, R.id.publicInformation})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.modifyInformation:
                // Closes this screen, returning the user to the screen that opened it.
                finish();
                break;
            case R.id.publicInformation:
                publicCourse(view);
                break;
        }
    }


    @Override
    protected void onDestroy() {
        if (handler != null) {
            // Drops the delayed dismiss and backTo, so they cannot run against a destroyed
            // activity.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
        if (webViewWidget != null){
            // The web view is destroyed after super.onDestroy, then its child views are removed.
            webViewWidget.destroy();
            webViewWidget.removeAllViews();
        }
    }


    /**
     * 展示确认发布的弹窗
     *
     * @param view
     */
    public void publicCourse(final View view) {
        if (publishConfirmPopup == null) {
            publishConfirmPopup = new EditMerchantPopupWindow(this, new EditMerchantPopupWindow.EditMerchantConfirmListener() {
                @Override
                public void onConfirm() {
                    //发送到服务器添加课程
                    ((AddGoodsMarketingPresenter) presenter).submitMarketingCourse(courseParams,view);
                }
            });
        }
        // The texts are set again on every tap, before the check, so a reused popup always shows
        // the confirm wording.
        publishConfirmPopup.setTexts("确认发布吗？", "发布后，在活动结束前","该课程将不得再次被发布");
        // Skips showAtLocation while the popup is already open, so a second tap does not show it
        // twice.
        if (!publishConfirmPopup.isShowing()){
            publishConfirmPopup.showAtLocation(view, Gravity.CENTER,0,0);
        }
    }



    /**
     * Shows the success popup and posts the refresh event for the list that matches goodsType at
     * once, so the list is refreshed even if this screen is left sooner. After 2000 ms it dismisses
     * the popup, then goes back to that list screen. The handler was created in initViews on the
     * main thread.
     */
    @Override
    public void shareCreateCourse(View v) {
        if (publishSuccessPopup == null) {
            publishSuccessPopup = new SharePopupSuccessWindow(this);
        }
        //提示成功
        publishSuccessPopup.setMessage("发布成功");
        publishSuccessPopup.showAtLocation(v, Gravity.CENTER, 0, 0);
        if (goodsType == 1){
            //来刷新饥饿营销的列表
            EventBus.post(new RefreshHungerMarketingEvent());
        }
        else if (goodsType == 2){
            //来刷新拼团的列表
            EventBus.post(new RefreshGroupPurchaseEvent());
        }
        //实现两秒后自动关闭
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                //关闭弹出框
                if (publishSuccessPopup != null) {
                    publishSuccessPopup.dismiss();
                }
                // For a goodsType other than 1 or 2, the popup is dismissed and the screen stays
                // open.
                if (goodsType == 1){
                    ActivityNavigator.getInstance().backTo(PreviewEffectActivity.this, HungerMarketingActivity.class);
                }
                else if (goodsType == 2){
                    ActivityNavigator.getInstance().backTo(PreviewEffectActivity.this, GroupPurchaseActivity.class);
                }
            }
        }, 2000);
    }

    @Override
    public void onRightTextClick(View view) {
        // This path is reached from the refresh text that showError makes visible in the no-button
        // layout.
        super.onRightTextClick(view);
        reloadData();
    }

    /**
     * Shows loading, then either runs the full loadWebView, which builds the URL and sets the
     * delegate when no URL has loaded yet (for example, after starting offline), or reloads the
     * current page; the delegate callbacks hide loading again.
     */
    private void reloadData() {
        showLoadingMessage(R.string.progress_loading);
        if (!webViewWidget.isUrlLoaded()) {
            loadWebView();
        } else {
            reloadWebView();
        }
    }

    private void reloadWebView() {
        // Re-arms the gate so the next page-loaded callback switches back to the content.
        pageLoaded = true;
        if (Validator.isNotEmpty(courseParams)) {
            if (courseParams.isDisplayButton()) {
                webViewWidget.reload();
            } else {
                webViewWidget.reload();
            }
        }
    }
}
