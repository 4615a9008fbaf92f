/*
 * Shows the employee BI case page: a vertical list of five fixed case images sized to the screen
 * width, a tip whose text depends on the institution's authentication status, and an icon that
 * opens the employee data analysis screen. ButterKnife fills the view fields, then onViewCreated
 * sets the tip and wires the icon and list. setUserVisibleHint hides the whole view while the
 * fragment is not shown and sets the tip again each time it becomes visible, so the text follows
 * the current status. The presenter comes from an overridable hook that yields a
 * StudentListPresenter.
 */
package com.solrolor.baonahao_school.ui.bi.fragment.cases;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.ui.base.TitleBarFragment;
import com.solrolor.baonahao_school.ui.bi.activity.EmployeeBIDataAnalysisActivity;
import com.solrolor.baonahao_school.ui.bi.adapter.cases.EmployeeCaseAdapter;
import com.solrolor.baonahao_school.ui.bi.contract.cases.SimpleBIView;
import com.solrolor.baonahao_school.ui.bi.presenter.cases.StudentListPresenter;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.DensityUtils;

/**
 * BI 员工案例
 */
public class EmployeeBICaseFragment extends TitleBarFragment implements SimpleBIView {
    public static final String TAG = EmployeeBICaseFragment.class.getSimpleName();
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.tvEmployeeBiCaseTip)
    TextView tvEmployeeBiCaseTip;
    @Bind(R.id.wen)
    ImageView wen;
    /**
     * Passed unchanged, in this order, to EmployeeCaseAdapter in initViews.
     */
    private int[] imageIds = new int[]{R.mipmap.bi_case_employee_1, R.mipmap.bi_case_employee_2,
            R.mipmap.bi_case_employee_3, R.mipmap.bi_case_employee_4, R.mipmap.bi_case_employee_5};

    @Override
    protected BasePresenter createPresenter() {
        return createCasePresenter();
    }

    /**
     * createPresenter returns whatever this yields, so a subclass can swap the presenter by
     * overriding only this method.
     */
    protected StudentListPresenter createCasePresenter() {
        return new StudentListPresenter();
    }



    @Override
    protected int getLayoutId() {
        return R.layout.fragment_employee_bi_case;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showAuthStatusTip();
        initViews();
    }

    // Shows the tip matching the institution's authentication status
    private void showAuthStatusTip() {

        // Status 3 gets the certification-failed text and 1 the certification-in-progress text;
        // every other value, for example 0 or 2, falls through to the no-permission text asking
        // the user to contact the institution's manager.
        if (UserSession.getAuthStatus()==3){
            tvEmployeeBiCaseTip.setText("由于您的机构认证失败，暂不能使用正式版");
        }
        else if (UserSession.getAuthStatus()==1){
            tvEmployeeBiCaseTip.setText("抱歉，由于您的机构正在认证，暂不能使用");
        }
        else{
            tvEmployeeBiCaseTip.setText("抱歉，您没有使用权限，请联系机构管理者授权");
        }
    }


    private void initViews() {
        // Tapping the icon starts EmployeeBIDataAnalysisActivity from the host activity.
        wen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.solrolor.www.lib.tools.navigation.ActivityNavigator.getInstance().startActivity(getHostActivity(), EmployeeBIDataAnalysisActivity.class);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getHostActivity());
        recyclerView.setLayoutManager(layoutManager);
        // The adapter receives the full screen width, not the RecyclerView's measured width, along
        // with the image ids.
        EmployeeCaseAdapter caseAdapter = new EmployeeCaseAdapter(imageIds, DensityUtils.getScreenWidth());
        recyclerView.setAdapter(caseAdapter);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // getView is null when the hint arrives before the view is created or after it is
        // destroyed, so the visibility change is skipped then.
        if (getView()!=null){
            getView().setVisibility(isVisibleToUser?View.VISIBLE:View.GONE);
        }

        // The null check skips the refresh when the tip view is not bound yet or unbind has
        // already cleared it.
        if (isVisibleToUser&&tvEmployeeBiCaseTip!=null){
            showAuthStatusTip();
        }
    }
}
