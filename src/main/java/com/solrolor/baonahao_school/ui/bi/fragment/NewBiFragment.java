/*
 * Overview BI screen that shows either a manager view or a person view of one OverviewResponse
 * result. onCreate fixes the view type from the showType argument. initViews then sets up the
 * role-based controls and calls reloadOverview, which asks OverviewPresenter for data. The
 * presenter answers through showOverview, which swaps the child fragments in the head and main
 * containers for that type. The switch labels, the filter popup and the campus popup change
 * viewType or selectedCampusId and reload, so those two fields are the state every request is
 * built from.
 */
package com.solrolor.baonahao_school.ui.bi.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.jakewharton.rxbinding2.view.RxView;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.model.response.AwardDataLoadedResponse;
import com.solrolor.baonahao_school.data.model.response.OverviewResponse;
import com.solrolor.baonahao_school.ui.base.TitleBarFragment;
import com.solrolor.baonahao_school.ui.base.Validatable;
import com.solrolor.baonahao_school.ui.bi.activity.EmployeeBIDataAnalysisActivity;
import com.solrolor.baonahao_school.ui.bi.presenter.OverviewPresenter;
import com.solrolor.baonahao_school.ui.bi.view.OverviewView;
import com.solrolor.baonahao_school.utils.FragmentUtils;
import com.solrolor.baonahao_school.utils.SchoolNameUtils;
import com.solrolor.baonahao_school.widget.bi.BiSaiXuanPopupWindow;
import com.solrolor.baonahao_school.widget.xiaoqu.XiaoQuPopupWindow;
import com.solrolor.www.lib.listener.ClickThrottleListener;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.log.LogUtils;
import com.solrolor.www.lib.tools.rx.RxTransformers;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

import io.reactivex.functions.Consumer;

import java.util.List;

public class NewBiFragment extends TitleBarFragment implements View.OnClickListener, Validatable, OverviewView,
       BiSaiXuanPopupWindow.TypeSelectedListener  {

    /**
     * Only the value 1 counts: it selects the person view in onCreate. Any other value, including
     * 0 when the argument is absent, selects manager.
     */
    private int showType;

    @Bind(R.id.jigou)
    LinearLayout jigou;
    @Bind(R.id.jigouName)
    TextView jigouName;
    @Bind(R.id.switchImg)
    ImageView switchImg;
    @Bind(R.id.jigouSwitch)
    TextView jigouSwitch;
    @Bind(R.id.gerenSwitch)
    TextView gerenSwitch;
    @Bind(R.id.switchBi)
    FrameLayout switchBi;
    @Bind(R.id.ivSaiXuan)
    ImageView ivSaiXuan;
    @Bind(R.id.wen)
    ImageView wen;

    private TitleBarFragment personFragment;
    private TitleBarFragment headFragment;
    private BiViewType viewType;
    /**
     * Scroll target handed to the main child fragment once, then reset to 0 so later reloads don't
     * scroll again.
     */
    private int position;
    /**
     * Label of the view on screen. onClick compares against it to skip reloading the current view,
     * and showOverview updates it when data arrives.
     */
    TextView currentSwitch;
    BiSaiXuanPopupWindow saiXuanPopup;
    XiaoQuPopupWindow xiaoQuPopup;
    /**
     * Campus filter sent with each overview request; null means no campus filter. The filter popup
     * sets it and onReset clears it.
     */
    String selectedCampusId = null;

    @Override
    protected BasePresenter createPresenter() {
        return createOverviewPresenter();
    }


    public static NewBiFragment newInstance(BiViewType viewType, int showType, int position) {
        NewBiFragment fragment = new NewBiFragment();
        Bundle args = new Bundle();
        args.putSerializable("type", viewType);
        args.putInt("pos", position);
        args.putInt("showType", showType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            position = getArguments().getInt("pos");
            showType = getArguments().getInt("showType");
        }

        if (UserSession.isTypeTwo() && !UserSession.isRoleAdmin()) {
            viewType = BiViewType.person;
        } else {
            viewType = BiViewType.manager;
        }
        // the requested show type decides the final view type
        if (showType == 1) {
            viewType = BiViewType.person;
        } else {
            viewType = BiViewType.manager;
        }
    }

    protected OverviewPresenter createOverviewPresenter() {
        return new OverviewPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_bi;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    private void initViews() {
        ivSaiXuan.setOnClickListener(new ClickThrottleListener() {
            @Override
            public void onSingleClick(View v) {
                // The filter popup is built on the first tap and kept, so its selection listener
                // is set once.
                if (saiXuanPopup == null) {
                    saiXuanPopup = new BiSaiXuanPopupWindow(getHostActivity(),1);
                    saiXuanPopup.setSelectionListener(NewBiFragment.this);
                }
                saiXuanPopup.showAsDropDown(ivSaiXuan);

            }
        });

        wen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.getInstance().navigateTo(getHostActivity(), EmployeeBIDataAnalysisActivity.class);
            }
        });
        // Fills the campus row or the title bar before any data arrives.
        showLoading();
        // Only type-two admins are offered the manager/person switch; other users stay on the type
        // chosen in onCreate.
        if (UserSession.isTypeTwo() && UserSession.isRoleAdmin()) {
            switchBi.setVisibility(View.VISIBLE);
        } else {
            switchBi.setVisibility(View.GONE);
        }

        if (UserSession.isRoleAdmin()) {
            ivSaiXuan.setVisibility(View.VISIBLE);
        }

        // Starts on the manager label, so a tap on that label before the first result arrives does
        // not start another load.
        currentSwitch = jigouSwitch;
        gerenSwitch.setOnClickListener(this);
        jigouSwitch.setOnClickListener(this);
        ((OverviewPresenter) presenter).addDisposable(RxView.clicks(jigou).compose(RxTransformers.defaultTransformer()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                ((OverviewPresenter) presenter).loadCampusList();
            }
        }));
        // Runs last, once listeners and viewType are ready. Taps on the campus row, wired just
        // above, ask for the campus list, which comes back through showOverviewCampuses.
        reloadOverview();
    }


    @Override
    public void onTypeSelected(int typeId) {
        LogUtils.d(typeId);
        // For example, type 12 becomes "12" and is sent as the campus id on the reload that
        // follows.
        selectedCampusId = String.valueOf(typeId);
        reloadOverview();
    }

    @Override
    public void onReset() {
        // No reload here; the cleared filter applies to the next request.
        selectedCampusId = null;
    }



    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.jigouSwitch:
                // A tap reloads only when the other label is current; currentSwitch itself changes
                // when showOverview runs, not here.
                if (currentSwitch == null || !currentSwitch.equals(jigouSwitch)) {
                    viewType = BiViewType.manager;
                    ((OverviewPresenter) presenter).loadOverview(String.valueOf(BiViewType.manager.getValue()), selectedCampusId);
                }
                break;
            case R.id.gerenSwitch:
                if (currentSwitch == null || !currentSwitch.equals(gerenSwitch)) {
                    viewType = BiViewType.person;
                    ((OverviewPresenter) presenter).loadOverview(String.valueOf(BiViewType.person.getValue()), selectedCampusId);
                }
                break;
        }
    }


    @Override
    public void showLoading() {
        String schoolName = SchoolNameUtils.getSchoolName();
        // With a school name, the campus row replaces the title bar and shows the selected campus
        // name, falling back to the school name. Without one, the title bar returns and the campus
        // row is hidden. Despite the method's name, no loading indicator is started.
        if (!schoolName.isEmpty()) {
            titleBar.setVisibility(View.GONE);
            if (XiaoQuPopupWindow.getSelectedCampus() != null && XiaoQuPopupWindow.getSelectedCampus().getName() != null) {
                jigouName.setText(XiaoQuPopupWindow.getSelectedCampus().getName());
            } else {
                jigouName.setText(SchoolNameUtils.getSchoolName());
            }

        } else {

            titleBar.setVisibility(View.VISIBLE);
            jigou.setVisibility(View.GONE);
        }
    }

    @Override
    public void showOverview(OverviewResponse.Result result) {
        // viewType is read when the data arrives, so the most recent switch tap decides which
        // layout is built.
        switch (viewType) {
            case person:
                ivSaiXuan.setVisibility(View.VISIBLE);
                currentSwitch = gerenSwitch;
                gerenSwitch.setTextColor(Color.parseColor("#FFFFFFFF"));
                jigouSwitch.setTextColor(Color.parseColor("#B3007AFF"));
                switchImg.setRotation(180);
                // In the person view the main area gets PersonFragment with the campus filter. The
                // head strip is the organisation strip for type-two admins and the personal strip
                // for everyone else.
                personFragment = replaceFragment(personFragment, R.id.outFrameLayout, PersonFragment.newInstance(result, selectedCampusId), result);
                if (UserSession.isTypeTwo() && UserSession.isRoleAdmin()) {
                   headFragment = replaceFragment(headFragment, R.id.headFrameLayout, JiGouHeadFragment.newInstance(result), result);

                } else {
                    headFragment = replaceFragment(headFragment, R.id.headFrameLayout, PersonHeadFragment.newInstance(result), result);
                }
                break;
            case manager:
                currentSwitch = jigouSwitch;
                ivSaiXuan.setVisibility(View.VISIBLE);
                gerenSwitch.setTextColor(Color.parseColor("#B3007AFF"));
                jigouSwitch.setTextColor(Color.parseColor("#FFFFFFFF"));
                switchImg.setRotation(0);
                // The manager view always pairs JiGouFragment with the organisation head strip.
                personFragment = replaceFragment(personFragment, R.id.outFrameLayout, JiGouFragment.newInstance(result, selectedCampusId), result);
                headFragment = replaceFragment(headFragment, R.id.headFrameLayout, JiGouHeadFragment.newInstance(result), result);
                break;
        }

        // Only a main fragment that implements ScrollTargetListener receives the position, and the
        // position is zeroed after one delivery; for example, a start position of 3 applies to the
        // first result only.
        if(personFragment instanceof  ScrollTargetListener) {
            ((ScrollTargetListener)personFragment).setScrollTarget(position);
            position = 0;
        }

    }

    @Override
    public void hideLoading() {
        if (saiXuanPopup != null) {
            // Rebuilds the filter popup's content once loading ends, if the popup has already been
            // created.
            saiXuanPopup.createContentView();
        }
    }


    /**
     * Sends the view type as a string, "0" for manager or "1" for person, together with the
     * current campus filter.
     */
    @Override
    public void reloadOverview() {
        ((OverviewPresenter) presenter).loadOverview(String.valueOf(viewType.getValue()), selectedCampusId);

    }

    @Override
    public boolean dismissShowingPopup() {
        // Closes at most one popup per call, checking the campus popup first, and returns true
        // only if a popup was closed.
        if (xiaoQuPopup != null && xiaoQuPopup.isShowing()) {
            xiaoQuPopup.dismissPopup(false);
            return true;
        }

        if (saiXuanPopup != null && saiXuanPopup.isShowing()) {
            saiXuanPopup.dismissAndNotify(false);
            return true;
        }

        return false;
    }

    @Override
    public void showOverviewCampuses(List<AwardDataLoadedResponse.ResultBean.AssociateCampus> campuses) {
        // A new campus popup is built for each list received and replaces the reference to the
        // previous one. Its action refreshes the campus row and reloads the overview.
        xiaoQuPopup = new XiaoQuPopupWindow(getHostActivity(), campuses);
        xiaoQuPopup.setOnPopupActionListener(new XiaoQuPopupWindow.OnPopupActionListener() {
            @Override
            public void onAction() {
                showLoading();
                reloadOverview();
            }
        });
        xiaoQuPopup.showAtLocation(getView(), Gravity.TOP, 0, 0);

    }


    private TitleBarFragment replaceFragment(TitleBarFragment fragment, int id, TitleBarFragment newFragment, OverviewResponse.Result overview) {
        // Picks the helper by whether this slot has held a fragment yet: the first result uses
        // addOrFindFragment and later results use replaceFragmentNoBackStack. The returned
        // fragment becomes the slot's new reference.
        return fragment == null ? FragmentUtils.addOrFindFragment(getChildFragmentManager(), id, newFragment)
                : FragmentUtils.replaceFragmentNoBackStack(getChildFragmentManager(), id, newFragment);
    }


    /**
     * The requests carry the numeric value, so reordering the constants leaves the requests
     * unchanged but editing the numbers changes them.
     */
    public enum BiViewType {
        manager(0), person(1);

        BiViewType(int value) {
            this.value = value;
        }

        int value;

        public int getValue() {
            return value;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (getView() != null) {
            getView().setVisibility(isVisibleToUser ? View.VISIBLE : View.GONE);
            // Recomputes the type from the user's role alone, ignoring showType. When it differs
            // from the current type, initViews runs again, which registers the listeners again and
            // reloads the overview; otherwise only the role-based visibilities are refreshed.
            BiViewType curViewType = UserSession.isTypeTwo() && !UserSession.isRoleAdmin() ? BiViewType.person : BiViewType.manager;
           if (!curViewType.equals(viewType)) {
               viewType = curViewType;
               initViews();
            } else {
               if (UserSession.isTypeTwo() && UserSession.isRoleAdmin()) {
                   switchBi.setVisibility(View.VISIBLE);
               } else {
                   switchBi.setVisibility(View.GONE);
               }

               if (UserSession.isRoleAdmin()) {
                   ivSaiXuan.setVisibility(View.VISIBLE);
               }
           }

        }
    }
}
