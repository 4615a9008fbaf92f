/*
 * Shows the school app's home page: an institution header with campus, teacher, class and student
 * counts, a pager of report pages, a block of four report shortcuts and a vertical list of menu
 * sections. The fragment sets up its views and asks its HomePagePresenter to load data. The
 * HomepageMenuView callbacks (showMenuData, showReport, showMenuResult, showMenus, showEmptyPage)
 * then fill or hide each block. Click handlers are Rx subscriptions handed to the presenter.
 * Scrolling fades in a title bar, and the campus popup and the forbidden dialog are each kept as a
 * single instance.
 */
package com.solrolor.baonahao_school.ui.homepage.fragment;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.jakewharton.rxbinding2.view.RxView;
import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.config.ImageOptions;
import com.solrolor.baonahao_school.data.model.response.AwardDataLoadedResponse;
import com.solrolor.baonahao_school.data.model.response.GetMenuResponse;
import com.solrolor.baonahao_school.ui.base.TitleBarFragment;
import com.solrolor.baonahao_school.ui.base.Validatable;
import com.solrolor.baonahao_school.ui.homepage.action.HomePageAction;
import com.solrolor.baonahao_school.ui.homepage.action.HomePageActionFactory;
import com.solrolor.baonahao_school.ui.homepage.adapter.HomePagePagerAdapter;
import com.solrolor.baonahao_school.ui.homepage.adapter.NewHomePageAdapter;
import com.solrolor.baonahao_school.ui.homepage.presenter.HomePagePresenter;
import com.solrolor.baonahao_school.ui.homepage.view.HomepageMenuView;
import com.solrolor.baonahao_school.ui.mine.activity.MerchantBasicInformationActivity;
import com.solrolor.baonahao_school.utils.SchoolNameUtils;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.baonahao_school.widget.ForbiddenDialog;
import com.solrolor.baonahao_school.widget.xiaoqu.XiaoQuPopupWindow;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.DensityUtils;
import com.solrolor.www.lib.tools.glide.ImageLoader2;
import com.solrolor.www.lib.tools.log.LogUtils;
import com.solrolor.www.lib.tools.permission.PermissionCallback;
import com.solrolor.www.lib.tools.permission.PermissionManager2;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;
import com.solrolor.www.lib.tools.rx.RxTransformers;
import com.solrolor.www.lib.tools.statusbar.StatusBarUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class NewHomePageFragment extends TitleBarFragment implements NestedScrollView.OnScrollChangeListener, Validatable, HomepageMenuView {
    @Bind(R.id.modules)
    RecyclerView modules;
    @Bind(R.id.emptyPage)
    EmptyPageLayout emptyPage;
    @Bind(R.id.jigou)
    LinearLayout jigou;
    @Bind(R.id.jigouJiantou)
    ImageView jigouJiantou;
    @Bind(R.id.jigouJiantou2)
    ImageView jigouJiantou2;
    @Bind(R.id.jigou2)
    LinearLayout jigou2;
    @Bind(R.id.llSuperData)
    LinearLayout llSuperData;
    @Bind(R.id.llHomeContent)
    LinearLayout llHomeContent;
    @Bind(R.id.llHomeUser)
    LinearLayout llHomeUser;
    @Bind(R.id.jigouName)
    TextView jigouName;
    @Bind(R.id.ivHomeMerch)
    ImageView ivHomeMerch;
    @Bind(R.id.jigouName2)
    TextView jigouName2;
    @Bind(R.id.ivHomeMerch2)
    ImageView ivHomeMerch2;
    @Bind(R.id.tvXiaoQu)
    TextView tvXiaoQu;
    @Bind(R.id.tvJiaoShi)
    TextView tvJiaoShi;
    @Bind(R.id.tvBanJi)
    TextView tvBanJi;
    @Bind(R.id.tvXueYuan)
    TextView tvXueYuan;
    @Bind(R.id.nsvHomeScroll)
    NestedScrollView nsvHomeScroll;
    @Bind(R.id.module_three)
    View module_three;
    @Bind(R.id.module_two)
    View module_two;
    @Bind(R.id.module_three_content)
    LinearLayout module_three_content;
    @Bind(R.id.module_two_content)
    LinearLayout module_two_content;
    @Bind(R.id.fixedIndicatorView)
    FixedIndicatorView indicator;
    @Bind(R.id.indicatorPager)
    ViewPager indicatorPager;
    @Bind(R.id.report4)
    View report4;
    @Bind(R.id.report1)
    View report1;
    @Bind(R.id.report2)
    View report2;
    @Bind(R.id.report3)
    View report3;

    /**
     * Links the tab indicator to the report pager. It is created in initIndicator and receives a
     * new adapter on each showReport.
     */
    private IndicatorViewPager indicatorPagerHelper;
    /**
     * The title and button text views inside the two included modules are not bound by annotation;
     * onViewCreated finds them inside module_three and module_two.
     */
    TextView titleThree;
    TextView titleTwo;
    TextView btnThree;
    TextView btnTwo;
    @Bind(R.id.llHomeTitle)
    LinearLayout llHomeTitle;

    /**
     * Pixel height of each report page, indexed like the pager's pages. It stays null until the
     * first showReport and is replaced on every later call.
     */
    List<Integer> pageHeights = null;


    NewHomePageAdapter modulesAdapter = null;

    /**
     * At most one campus popup exists; showAssociateCampuses dismisses the old one before creating
     * a new one.
     */
    XiaoQuPopupWindow xiaoQuPopup;
    /**
     * Created on first use and then reused, so each showForbiddenDialog overwrites its text,
     * listener and icon.
     */
    ForbiddenDialog forbiddenDialog;

    @Override
    protected BasePresenter createPresenter() {
        return createHomePagePresenter();
    }

    public static NewHomePageFragment newInstance() {
        return new NewHomePageFragment();
    }

    /**
     * Every method below casts presenter to HomePagePresenter, so an override must return that
     * type or a subclass.
     */
    protected HomePagePresenter createHomePagePresenter() {
        return new HomePagePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_home_page;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These lookups run after super.onViewCreated and read the module views. The setup steps
        // follow, and initIndicator comes last, so indicatorPagerHelper only exists once it has
        // run.
        titleThree = (TextView) module_three.findViewById(R.id.titleText);
        btnThree = (TextView) module_three.findViewById(R.id.btn);
        btnThree.setVisibility(View.GONE);

        titleTwo = (TextView) module_two.findViewById(R.id.titleText);
        btnTwo = (TextView) module_two.findViewById(R.id.btn);
        btnTwo.setVisibility(View.GONE);

        StatusBarUtils.fitStatusBar(getHostActivity(), view);
        initEmptyPage();
        initModules();
        initIndicator();
    }

    private void initIndicator() {
        indicatorPagerHelper = new IndicatorViewPager(indicator, indicatorPager);
        // The selection bar is 2dp high and 50dp wide in the theme color.
        ColorBar colorBar = new ColorBar(getHostActivity(), ContextCompat.getColor(getHostActivity(), R.color.themeColor), DensityUtils.dp2px(2.0F));
        colorBar.setWidth(DensityUtils.dp2px(50.0F));
        indicator.setScrollBar(colorBar);
        // Keeps up to three pages on each side of the current one alive.
        indicatorPagerHelper.setPageOffscreenLimit(3);
        // The selected tab text uses the theme color and the others use the grey color666666; both
        // sizes are 12, so text size does not change on selection.
        indicatorPagerHelper.setIndicatorOnTransitionListener(new OnTransitionTextListener().setColor(ContextCompat.getColor(getHostActivity(), R.color.themeColor), getResources().getColor(R.color.color666666)).setSize(12, 12));
    }

    /**
     * Updates both header copies, jigou and jigou2, the same way. With no school name, both show
     * the apply-for-institution-entry label and hide their arrows. Otherwise the arrows show, and
     * the label is the selected campus name if a campus with a non-null name is selected, else the
     * school name.
     */
    @Override
    public void resetPage() {
        if (SchoolNameUtils.getSchoolName().isEmpty()) {
            jigouName.setText("申请机构入驻");
            jigouName2.setText("申请机构入驻");
            jigouJiantou.setVisibility(View.GONE);
            jigouJiantou2.setVisibility(View.GONE);
        } else {
            jigouJiantou.setVisibility(View.VISIBLE);
            jigouJiantou2.setVisibility(View.VISIBLE);
            if (!(XiaoQuPopupWindow.getSelectedCampus() != null && XiaoQuPopupWindow.getSelectedCampus().getName() != null)) {
                jigouName.setText(SchoolNameUtils.getSchoolName());
                jigouName2.setText(SchoolNameUtils.getSchoolName());
            } else {
                jigouName.setText(XiaoQuPopupWindow.getSelectedCampus().getName());
                jigouName2.setText(XiaoQuPopupWindow.getSelectedCampus().getName());
            }
        }
    }

    @Override
    public void showForbiddenDialog(String title, String subtitle, ForbiddenDialog.IconType iconType, ForbiddenDialog.ConfirmListener confirmListener) {
        if (forbiddenDialog == null) {
            forbiddenDialog = new ForbiddenDialog(getHostActivity());
        }
        forbiddenDialog.setTipAndButton(title, subtitle);
        forbiddenDialog.setOnConfirmListener(confirmListener);
        forbiddenDialog.setIcon(iconType);
        forbiddenDialog.show();
    }

    @Override
    public void showMenuData(GetMenuResponse.OutResult.MData mData, String avatarUrl) {
        if (mData != null) {
            llSuperData.setVisibility(View.VISIBLE);

            tvBanJi.setText(mData.class_total);
            tvJiaoShi.setText(mData.teacher_total);
            tvXiaoQu.setText(mData.campus_total);
            tvXueYuan.setText(mData.student_total);

            LinearLayout.LayoutParams rlP = (LinearLayout.LayoutParams) llHomeContent.getLayoutParams();
            rlP.height = DensityUtils.dp2px(140.0F);
            llHomeContent.setLayoutParams(rlP);
        } else {
            llSuperData.setVisibility(View.GONE);
            int layoutHeight = llHomeUser.getHeight();
            LinearLayout.LayoutParams rlP = (LinearLayout.LayoutParams) llHomeContent.getLayoutParams();
            rlP.height = layoutHeight;
            llHomeContent.setLayoutParams(rlP);
        }
        ImageLoader2.load(getHostActivity(), avatarUrl, ivHomeMerch, ImageOptions.userOptions());
        ImageLoader2.load(getHostActivity(), avatarUrl, ivHomeMerch2, ImageOptions.userOptions());

    }

    @Override
    public void showReport(GetMenuResponse.Report report) {
        if (report != null) {
            module_two_content.setVisibility(View.VISIBLE);
            titleTwo.setText(report.name);
            // Each call builds a new pager adapter from report.item, replacing any earlier pages.
            indicatorPagerHelper.setAdapter(new HomePagePagerAdapter(getHostActivity(), ((HomePagePresenter) presenter), report.item));
            pageHeights = new ArrayList<>();
            // one row of three entries is 91dp high
            for (GetMenuResponse.Result result : report.item) {
                // The height is one 91dp row plus 91dp for each further row of three. For example,
                // 7 items give (7-1)/3 = 2 extra rows, so 273dp; 3 items give 91dp; 4 items give
                // 182dp. Zero items also give 91dp, because Java integer division turns -1/3 into
                // 0.
                pageHeights.add(DensityUtils.dp2px(91 + (91) * ((result.item.size() - 1) / 3)));
            }
            // The listener reads the pageHeights field rather than a captured list, so it always
            // uses the list from the latest showReport.
            indicatorPagerHelper.setOnIndicatorPageChangeListener(new IndicatorViewPager.OnIndicatorPageChangeListener() {
                @Override
                public void onIndicatorPageChange(int preItem, int currentItem) {
                    // Pages without a stored height leave the pager at its current height.
                    if (currentItem < pageHeights.size()) {
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) indicatorPager.getLayoutParams();
                        layoutParams.height = pageHeights.get(currentItem);
                        indicatorPager.setLayoutParams(layoutParams);
                    }
                }
            });
        } else {
            module_two_content.setVisibility(View.GONE);
        }

    }


    @Override
    public void showMenuResult(GetMenuResponse.Result result) {
        if (result != null) {
            module_three_content.setVisibility(View.VISIBLE);
            titleThree.setText(result.name);
            // The first four items fill report1 to report4 in order, and any further items are not
            // shown. With fewer than four items, only the title changes and the slots are not
            // rebound.
            if (result.item.size() >= 4) {
                GetMenuResponse.Result.Item item = result.item.get(0);
                bindReportItem(report1, item);
                item = result.item.get(1);
                bindReportItem(report2, item);
                item = result.item.get(2);
                bindReportItem(report3, item);
                item = result.item.get(3);
                bindReportItem(report4, item);
            }
        } else {
            module_three_content.setVisibility(View.GONE);
        }
    }

    @Override
    public void contactAdministrator() {
        // The call is placed directly only when CALL_PHONE is already granted; otherwise the grant
        // callback dials.
        if (PermissionManager2.getInstance().hasPermission(getHostActivity(), Manifest.permission.CALL_PHONE)) {
            dialPhone();
        } else {
            requestCallPermission();
        }
    }

    private void requestCallPermission() {
        PermissionManager2.getInstance().requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, new PermissionCallback() {
            @Override
            public void onGranted() {
                dialPhone();
            }

            @Override
            public void onDenied(String message) {
                // On denial, the toast adds to the message that the user has to grant the
                // permission in the system settings.
                showToast(message + "没有权限，需要用户在设置中添加权限");
            }
        });
    }

    private void dialPhone() {
        String phone = UserSession.getMerchant().getPhone();
        if (!TextUtils.isEmpty(phone)) {
            // ACTION_CALL places the call at once instead of opening the dialer, which is why
            // CALL_PHONE is checked first. An empty or missing merchant phone only produces a
            // "phone is empty" toast.
            Intent intent = new Intent(Intent.ACTION_CALL);
            intent.setData(Uri.parse("tel:" + phone));
            startActivity(intent);
        } else {
            showToast("电话为空");
        }
    }

    /**
     * Sets the slot's name and icon from the action the factory creates for the item. The click
     * subscription is handed to the presenter through addDisposable, not kept by the fragment.
     */
    private void bindReportItem(View reportView, final GetMenuResponse.Result.Item item) {
        TextView reportText = (TextView) reportView.findViewById(R.id.name);
        reportText.setText(item.name);
        ImageView img = (ImageView) reportView.findViewById(R.id.img);
        // The action for the item decides the icon and the click behaviour, and setImg gives it
        // the image view.
        final HomePageAction act = HomePageActionFactory.create(item, getHostActivity(), (HomePagePresenter) presenter);
        act.setImg(img);
        img.setImageResource(act.getIconResId());
        ((HomePagePresenter) presenter).addDisposable(RxView.clicks(reportView).compose(RxTransformers.clickTransformer()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                act.onClick();
            }
        }));
    }

    private void initModules() {
        // resetPage runs first, so the header text is correct before any data arrives.
        resetPage();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getHostActivity());
        modules.setLayoutManager(layoutManager);
        modulesAdapter = new NewHomePageAdapter(getHostActivity(), (HomePagePresenter) presenter);
        modules.setAdapter(modulesAdapter);
        ((HomePagePresenter) presenter).loadRawGrowthConfig();
        if (!UserSession.isSynced()) {
            ((HomePagePresenter) presenter).loadEmployeeDetails();
        } else {
            ((HomePagePresenter) presenter).loadMenu();
        }

        ((HomePagePresenter) presenter).addDisposable(RxView.clicks(jigou).compose(RxTransformers.clickTransformer()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (!SchoolNameUtils.getSchoolName().isEmpty()) {
                    //关联校区选择
                    ((HomePagePresenter) presenter).loadAssociateCampus();
                } else {
                    ActivityNavigator.getInstance().startActivity(getHostActivity(), MerchantBasicInformationActivity.class);
                }

            }
        }));

        ((HomePagePresenter) presenter).addDisposable(RxView.clicks(jigou2).compose(RxTransformers.clickTransformer()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (!SchoolNameUtils.getSchoolName().isEmpty()) {
                    //关联校区选择
                    ((HomePagePresenter) presenter).loadAssociateCampus();
                } else {
                    ActivityNavigator.getInstance().startActivity(getHostActivity(), MerchantBasicInformationActivity.class);
                }

            }
        }));
        // The fragment itself handles scrolling and fades the title bar in onScrollChange.
        nsvHomeScroll.setOnScrollChangeListener(this);
    }

    private void initEmptyPage() {
        // Refreshing from the empty page reloads only the menu, not the growth config or employee
        // details.
        emptyPage.setOnRefreshDelegate(new EmptyPageLayout.OnRefreshDelegate() {
            @Override
            public void onRefresh() {
                ((HomePagePresenter) presenter).loadMenu();
            }
        });
    }

    @Override
    public void showEmptyPage(EmptyPageLayout.EmptyType type) {
        emptyPage.setVisibility(View.VISIBLE);
        // A network error shows the page's own error state. Empty data also shows the tip from
        // getEmptyText ("menu is empty"). Any other type only makes the empty page visible.
        switch (type) {
            case NetworkError:
                emptyPage.setEmptyType(type);
                break;
            case EmptyData:
                emptyPage.setEmptyTypeWithTip(type, getEmptyText());
            default:
                break;
        }
    }

    @Override
    public void showMenus(List<GetMenuResponse.Result> results) {
        emptyPage.setVisibility(View.GONE);
        List<GetMenuResponse.NewMenu> menus = new ArrayList<>();
        for (int i = 0; i < results.size(); i++) {
            GetMenuResponse.Result result = results.get(i);
            GetMenuResponse.NewMenu newMenu = new GetMenuResponse.NewMenu(i, result.name);
            menus.add(newMenu);
            // split the items into rows of four
            Map<Integer, List<GetMenuResponse.Result.Item>> items = new TreeMap<>();
            for (int j = 0; j < result.item.size(); j++) {
                // For example, 9 items give rows 0 (items 0 to 3), 1 (items 4 to 7) and 2 (item
                // 8). The TreeMap keeps the rows in ascending order.
                int pageIndex = j / 4;
                if (!items.containsKey(pageIndex)) {
                    items.put(pageIndex, new ArrayList<GetMenuResponse.Result.Item>());
                }
                items.get(pageIndex).add(result.item.get(j));
            }
            // zhedie is set only when a section needs more than one row. A section with 0 items
            // gets no rows, so it adds just its header with zhedie false.
            if (items != null && items.size() > 1) {
                newMenu.zhedie = true;
            } else {
                newMenu.zhedie = false;
            }
            Set<Map.Entry<Integer, List<GetMenuResponse.Result.Item>>> pageItems = items.entrySet();
            for (Map.Entry<Integer, List<GetMenuResponse.Result.Item>> pageItem : pageItems) {
                GetMenuResponse.NewMenu subMenu = new GetMenuResponse.NewMenu(i, pageItem.getValue());
                // Only the first row of each section is marked first.
                if (pageItem.getKey() == 0) {
                    subMenu.first = true;
                }
                menus.add(subMenu);
            }
        }
        modulesAdapter.setItems(menus);
        LogUtils.log(menus);
    }

    @Override
    public void showAssociateCampuses(List<AwardDataLoadedResponse.ResultBean.AssociateCampus> response) {
        if (xiaoQuPopup != null) {
            xiaoQuPopup.dismiss();
            xiaoQuPopup = null;
        }
        // The popup is anchored to the top of the fragment's root view. Its action listener does
        // nothing.
        xiaoQuPopup = new XiaoQuPopupWindow(getHostActivity(), response);
        xiaoQuPopup.setOnPopupActionListener(new XiaoQuPopupWindow.OnPopupActionListener() {
            @Override
            public void onAction() {
            }
        });
        xiaoQuPopup.showAtLocation(getView(), Gravity.TOP, 0, 0);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Hides the whole root view while the fragment is not visible to the user. Before the view
        // exists, getView is null and only the hint is recorded.
        if (getView() != null) {
            getView().setVisibility(isVisibleToUser ? View.VISIBLE : View.GONE);
        }
    }


    public String getEmptyText() {
        return "菜单为空";
    }

    @Override
    public boolean dismissShowingPopup() {
        boolean result = false;
        if (xiaoQuPopup != null && xiaoQuPopup.isShowing()) {
            xiaoQuPopup.dismissPopup(false);
            result = true;
        }
        return result;
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Title alpha follows the scroll through the content block. With a height of 400px, a
        // scroll of 100 gives 0.25, and a scroll past 400 gives full opacity. The alpha is only
        // set to 1 when it is still below 1.
        float content0Height = llHomeContent.getHeight();
        if (scrollY <= content0Height) {
            llHomeTitle.setAlpha(scrollY / content0Height);
        } else {
            if (llHomeTitle.getAlpha() < 1) {
                llHomeTitle.setAlpha(1f);
            }
        }
    }
}
