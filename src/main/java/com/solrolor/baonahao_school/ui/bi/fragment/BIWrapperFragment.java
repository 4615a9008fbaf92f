/*
 * Hosts one child fragment in the container view and swaps it according to a BI type from 1 to 5
 * and the user's session state. showFragment chooses between adding a first child, replacing the
 * current one, or just showing it again. createFragment picks the class from UserSession, and
 * getFragmentTag labels the child by type. Key events and popup dismissal are forwarded to the
 * child. pos and showType come from the arguments set by newInstance and are read in onCreate, so
 * they must be in place before showFragment builds a NewBiFragment.
 */
package com.solrolor.baonahao_school.ui.bi.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.ui.base.TitleBarFragment;
import com.solrolor.baonahao_school.ui.base.Validatable;
import com.solrolor.baonahao_school.ui.bi.fragment.cases.EmployeeBICaseFragment;
import com.solrolor.baonahao_school.ui.bi.fragment.cases.MerchantBICaseFragment;
import com.solrolor.baonahao_school.ui.bi.presenter.BiEventPresenter;
import com.solrolor.baonahao_school.ui.bi.view.BIWrapperView;
import com.solrolor.baonahao_school.widget.BIEventListener;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;

/**
 * 数据包装类View
 */
public class BIWrapperFragment extends TitleBarFragment implements Validatable, BIWrapperView, BIEventListener {

    /**
     * Set in onViewCreated, so it stays null until the view exists.
     */
    public View wrapperRootView;

    public static final String VIEW_TAG = BIWrapperFragment.class.getSimpleName();

    /**
     * Read from the "pos" argument in onCreate and passed on to NewBiFragment.newInstance; it is 0
     * if no arguments were set.
     */
    private int pos;
    private int showType;

    @Override
    protected BasePresenter createPresenter() {
        // Delegates to createBIPresenter, so a subclass that overrides that method changes the
        // presenter used here.
        return createBIPresenter();
    }

    protected BiEventPresenter createBIPresenter() {
        return new BiEventPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bi_wrapper;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        wrapperRootView = view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Null until the first showFragment call, which is what makes that call add a child instead of
     * replacing one.
     */
    private Fragment currentFragment;
    /**
     * Every branch of createFragment sets this, so after showFragment creates a child it equals
     * currentFragment; dismissShowingPopup reads this field.
     */
    Fragment lastCreatedFragment;

    @Bind(R.id.container)
    FrameLayout container;

    @Override
    public void showFragment(boolean needRefresh, int type) {
        FragmentManager fragmentManager= getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        if (currentFragment == null) {//1.如果是null则新建
            Fragment fragment = createFragment(type);
            // commitAllowingStateLoss lets the commit run even after the host has saved its state,
            // but this transaction may then be missing after a restore.
            fragmentTransaction.add(R.id.container, fragment, getFragmentTag(type)).commitAllowingStateLoss();
            currentFragment = fragment;
        } else if (needRefresh || needsNewFragment(type)) {//2.如果需要重建,则删除原来,重新新建
            // Detach and remove share a transaction with the add below, so the old child leaves
            // and the new one arrives in a single commit.
            fragmentTransaction.detach(currentFragment).remove(currentFragment);//先detach再删除原来的
            Fragment fragment = createFragment(type);
            fragmentTransaction.add(R.id.container, fragment, getFragmentTag(type)).commitAllowingStateLoss();
            currentFragment = fragment;
        } else {//3.否则直接显示当前的
            // On the reuse path the child is shown again and told it is visible; freshly added
            // children do not get this setUserVisibleHint call here.
            fragmentTransaction.show(currentFragment).commitAllowingStateLoss();
            currentFragment.setUserVisibleHint(true);
        }


    }

    /**
     * 当前的fragment和要显示的fragment不一致,应该新建
     *
     * @param type
     * @return
     */
    private boolean needsNewFragment(int type) {
        // Types 2 and 4 both expect NewBiFragment; the fragment tag tells the person and manager
        // views apart. A type outside 1 to 5 returns false and keeps the current fragment.
        boolean ret = false;
        switch (type) {
            case 1:
                if (!(currentFragment instanceof UncertifiedMerchantCaseFragment)) {
                    ret = true;
                }
                break;
            case 2:
                if (!(currentFragment instanceof NewBiFragment) || !getFragmentTag(type).equals(currentFragment.getTag())) {
                    ret = true;
                }
                break;
            case 3:
                if (!(currentFragment instanceof EmployeeBICaseFragment)) {
                    ret = true;
                }
                break;
            case 4:
                // For type 4 with a NewBiFragment tagged "EBI" as the current child,
                // getFragmentTag(4) gives "MBI", the tags differ, and the result is true.
                if (!(currentFragment instanceof NewBiFragment) || !getFragmentTag(type).equals(currentFragment.getTag())) {
                    ret = true;
                }
                break;
            case 5:
                if (!(currentFragment instanceof MerchantBICaseFragment)) {
                    ret = true;
                }
                break;
        }
        return ret;
    }

    private Fragment createFragment(int type) {
        Fragment fragment;
        // When getAuthStatus() is 1, type is ignored and only isTypeTwo() decides:
        // EmployeeBICaseFragment if true, otherwise MerchantBICaseFragment.
        switch (UserSession.getAuthStatus()) {
            case 1:
                if (UserSession.isTypeTwo()) {
                    fragment = new EmployeeBICaseFragment();
                    lastCreatedFragment = fragment;
                } else {
                    fragment = MerchantBICaseFragment.newInstance();
                    lastCreatedFragment = fragment;
                }
                break;
            default:
                // Any other auth status switches on type; a type outside 1 to 5 falls back to
                // UncertifiedMerchantCaseFragment, like type 1.
                switch (type) {
                    case 1:
                        fragment = new UncertifiedMerchantCaseFragment();
                        lastCreatedFragment = fragment;
                        break;
                    case 2:
                        // Type 2 yields a person NewBiFragment, built with showType and pos, only
                        // when isTypeTwo() is true.
                        if (!UserSession.isTypeTwo()) {
                            fragment = MerchantBICaseFragment.newInstance();
                            lastCreatedFragment = fragment;
                        } else {
                            fragment = NewBiFragment.newInstance(NewBiFragment.BiViewType.person, showType, pos);
                            lastCreatedFragment = fragment;
                        }
                        break;
                    case 3:
                        if (UserSession.isTypeTwo()) {
                            fragment = new EmployeeBICaseFragment();
                            lastCreatedFragment = fragment;
                        } else {
                            fragment = MerchantBICaseFragment.newInstance();
                            lastCreatedFragment = fragment;
                        }
                        break;
                    case 4:
                        // For example, with isTypeOne() true and isRoleAdmin() false this gives
                        // MerchantBICaseFragment; every other combination builds the manager
                        // NewBiFragment.
                        if ((!UserSession.isTypeOne() || UserSession.isRoleAdmin())) {
                            fragment = NewBiFragment.newInstance(NewBiFragment.BiViewType.manager, showType, pos);
                            lastCreatedFragment = fragment;
                        } else {
                            fragment = MerchantBICaseFragment.newInstance();
                            lastCreatedFragment = fragment;
                        }
                        break;
                    case 5:
                        fragment = MerchantBICaseFragment.newInstance();
                        lastCreatedFragment = fragment;
                        break;
                    default:
                        fragment = new UncertifiedMerchantCaseFragment();
                        lastCreatedFragment = fragment;
                        break;
                }
                break;
        }
        return fragment;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // getView() is null before the view is created, so the toggle is skipped then; a hidden
        // wrapper uses GONE, so it takes no layout space.
        if (getView() != null) getView().setVisibility(isVisibleToUser ? View.VISIBLE : View.GONE);
    }

    /**
     * The tag depends only on type, not on the class createFragment actually built;
     * needsNewFragment compares it with the current child's tag for types 2 and 4.
     */
    private String getFragmentTag(int type) {
        String fragmentTag;
        switch (type) {
            case 1:
                fragmentTag = "CUBI";
                break;
            case 2:
                fragmentTag = "EBI";
                break;
            case 3:
                fragmentTag = "EBIC";
                break;
            case 4:
                fragmentTag = "MBI";
                break;
            case 5:
                fragmentTag = "MBIC";
                break;

            default:
                // Unknown types share "CUBI" with type 1, matching the default branch of
                // createFragment's type switch.
                fragmentTag = "CUBI";
                break;
        }
        return fragmentTag;
    }


    @Override
    public boolean dispatchKeyEvent(int keyCode, KeyEvent event) {
        // Key events reach the child only when it is a MerchantBIFragment; otherwise false reports
        // the event as not handled.
        if (currentFragment instanceof MerchantBIFragment) {
            return ((MerchantBIFragment) currentFragment).onKeyDown(keyCode, event);
        } else {
            return false;
        }
    }

    @Override
    public boolean dismissShowingPopup() {
        if (lastCreatedFragment != null && lastCreatedFragment instanceof Validatable) {
            return ((Validatable) lastCreatedFragment).dismissShowingPopup();
        } else {
            return false;
        }
    }

    /**
     * Stores showType and pos in the arguments Bundle; onCreate reads them back, also after
     * recreation, since arguments survive it.
     */
    public static BIWrapperFragment newInstance(int showType, int pos) {
        BIWrapperFragment fragment = new BIWrapperFragment();
        Bundle args = new Bundle();
        args.putInt("pos", pos);
        args.putInt("showType", showType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, pos and showType keep their default of 0.
        if (getArguments() != null) {
            pos = getArguments().getInt("pos");
            showType = getArguments().getInt("showType");
        }

    }

}
