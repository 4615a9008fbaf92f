/*
 * Shows the manager BI case page: a vertical list of four fixed case images sized to the screen
 * width, a tip and a button label chosen from the institution's authentication status, an
 * authenticate row that opens the screen for editing the authentication details, and an icon that
 * opens the employee data analysis screen. onViewCreated first wires the icon and list, then sets
 * both texts, and the tip lookup also shows or hides the authenticate row as a side effect.
 * Protected hooks let a subclass change the tip, label, click destination and presenter. Becoming
 * visible only toggles the view's visibility and does not recompute the texts.
 */
package com.solrolor.baonahao_school.ui.bi.fragment.cases;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.ui.base.TitleBarFragment;
import com.solrolor.baonahao_school.ui.bi.activity.EmployeeBIDataAnalysisActivity;
import com.solrolor.baonahao_school.ui.bi.adapter.cases.EmployeeCaseAdapter;
import com.solrolor.baonahao_school.ui.bi.contract.cases.SimpleBIListView;
import com.solrolor.baonahao_school.ui.bi.presenter.cases.TeacherListPresenter;
import com.solrolor.baonahao_school.ui.mine.activity.EditMerchantAuthenticatedOrFailInformationActivity;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.DensityUtils;
import com.solrolor.www.lib.tools.log.LogUtils;

/**
 * BI 商家案例
 */
public class MerchantBICaseFragment extends TitleBarFragment implements SimpleBIListView {
    public static final String TAG = MerchantBICaseFragment.class.getSimpleName();
    @Bind(R.id.name)
    TextView name;
    @Bind(R.id.beMerchant)
    TextView beMerchant;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.authenticate)
    RelativeLayout authenticate;
    @Bind(R.id.wen)
    ImageView wen;
    private int[] imageIds = new int[]{R.mipmap.bi_case_manager_1, R.mipmap.bi_case_manager_2,
            R.mipmap.bi_case_manager_3, R.mipmap.bi_case_manager_4};




    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }


    /**
     * createPresenter delegates here, so overriding this alone changes the presenter.
     */
    protected TeacherListPresenter newPresenter() {
        return new TeacherListPresenter();
    }

    /**
     * Plain factory; it puts no arguments in a bundle.
     */
    public static MerchantBICaseFragment newInstance() {
        return new MerchantBICaseFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_merchant_bi_case;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        // bindTexts also changes the authenticate row's visibility through getAuthTipText, so it
        // must run only after the views exist.
        bindTexts();
    }

    private void bindTexts() {
        name.setText(getAuthTipText());
        beMerchant.setText(getButtonText());
    }

    /**
     * Reads the status and returns the matching tip. Case 1 also forces the authenticate row
     * visible. Case 3 leaves its visibility as it is. The default case hides the row only for a
     * type-one user who is not an admin and otherwise leaves it as it is. For example, status 0
     * for a type-one non-admin returns the certification-failed text and hides the row. It needs
     * the bound authenticate view, so it must not run before binding.
     */
    protected String getAuthTipText() {
        LogUtils.d("呵呵"+UserSession.getAuthStatus());
        String str = "";
        switch (UserSession.getAuthStatus()) {

            case 1:
                authenticate.setVisibility(View.VISIBLE);
                str = "由于您的机构正在认证，暂不能使用";
                break;
            case 3:
                str = "由于您的机构认证失败,暂不能使用正式版";
                break;
            default:
                 if ( UserSession.isTypeOne()&&!UserSession.isRoleAdmin()){
                    authenticate.setVisibility(View.GONE);
                }
                str = "由于您的机构认证失败,暂不能使用正式版";
                break;

        }
        return str;
    }

    /**
     * A fixed re-authenticate label that a subclass can override.
     */
    protected String getButtonText() {
        return "重新认证";
    }

    private void initViews() {
        wen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.solrolor.www.lib.tools.navigation.ActivityNavigator.getInstance().startActivity(getHostActivity(), EmployeeBIDataAnalysisActivity.class);
            }
        });
        // The default LinearLayoutManager stacks the case images vertically, one per row.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getHostActivity());
        recyclerView.setLayoutManager(layoutManager);
        // Same adapter as the employee page, fed the four manager images and the full screen
        // width.
        EmployeeCaseAdapter caseAdapter = new EmployeeCaseAdapter(imageIds, DensityUtils.getScreenWidth());
        recyclerView.setAdapter(caseAdapter);
    }

    @Override
    public void onRightImgClick(View v) {
        super.onRightImgClick(v);
    }

    /**
     * Called through the generated binder's debounced listener; the destination comes from
     * getTargetActivity so a subclass can redirect it.
     */
    @OnClick(R.id.authenticate)
    public void onClick() {
        com.solrolor.www.lib.tools.navigation.ActivityNavigator.getInstance().startActivity(getHostActivity(), getTargetActivity());
    }


    protected Class<? extends Activity> getTargetActivity() {
        return EditMerchantAuthenticatedOrFailInformationActivity.class;
    }


    /**
     * Only visibility changes here; bindTexts is private and called only from onViewCreated, so a
     * status change while this fragment lives shows up only when its view is created again.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getView()!=null){
            getView().setVisibility(isVisibleToUser?View.VISIBLE:View.GONE);
        }
    }
}
