/*
 * Loads the commission configuration into the view and saves edited rules after checking them.
 * saveConfig checks the new-enrollment rules with a first-level minimum of 6. Only if those pass
 * does it check the renewal rules with a minimum of 2. A failing check shows one toast and sends
 * nothing. Each request's disposable is registered with the base presenter, and results reach the
 * CommissionConfView.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.commission.presenter;

import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.model.params.GetConfParams;
import com.solrolor.baonahao_school.data.model.params.SaveConfParams;
import com.solrolor.baonahao_school.data.model.response.GetConfResponse;
import com.solrolor.baonahao_school.data.model.response.SaveConfResponse;
import com.solrolor.baonahao_school.data.repository.HomeRepository;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.popularize.recruit.commission.view.CommissionConfView;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.data.model.SModel;

import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;

public class CommissionConfigPresenter extends BasePresenterDecorator<CommissionConfView> {

    /**
     * On a network error or a server failure the view shows a toast and the network-error empty
     * page.
     */
    public void loadConfig() {
        GetConfParams params = new GetConfParams.Builder()
                .setData()
                .build();
        getView().showLoadingDialog();
        HomeRepository.getInstance().fetchConf(params)
                .subscribe(new BaseResponseSubscriber() {
                    @Override
                    public void onSuccess(SModel model) {
                        // The response is cast to GetConfResponse, and only its result is passed
                        // to showConf.
                        onConfLoaded((GetConfResponse) model);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        getView().hideLoading();
                    }

                    @Override
                    public void onError(Exception e) {
                        getView().showToast(e.getMessage());
                        getView().setEmptyPage(EmptyPageLayout.EmptyType.NetworkError);
                    }

                    public void onConfLoaded(GetConfResponse result) {
                        getView().showConf(result.result);
                    }

                    @Override
                    public void onFailure(String code, String message, String from, String level) {
                        getView().showToast("获取配置失败");
                        getView().setEmptyPage(EmptyPageLayout.EmptyType.NetworkError);
                    }
                });
    }

    /**
     * Rules are lists of per-level maps; indexes 0 to 2 are levels one to three, and each ratio
     * sits under the key ratio.
     */
    public void saveConfig(String commision_id, List<Map<String, String>> new_commission_rules, List<Map<String, String>> old_commission_rules) {
        boolean newRulesValid = validateRules(new_commission_rules, 6, "新报");
        // The && short-circuits, so once the new rules fail the renewal rules are not checked and
        // no second toast appears.
        boolean oldRulesValid = newRulesValid && validateRules(old_commission_rules, 2, "续报");
        if (newRulesValid && oldRulesValid) {
            // UserSession supplies the employee id sent with the rules.
            SaveConfParams params = new SaveConfParams.Builder()
                    .setData(UserSession.getEmployeeId(), commision_id, new_commission_rules, old_commission_rules)
                    .build();
            getView().showLoadingDialog();
            HomeRepository.getInstance().saveConf(params)
                    .subscribe(new BaseResponseSubscriber() {
                        @Override
                        public void onSuccess(SModel model) {
                            onSaveConfLoaded((SaveConfResponse) model);
                        }

                        @Override
                        public void onSubscribe(Disposable disposable) {
                            addDisposable(disposable);
                        }

                        @Override
                        public void onStart() {
                            super.onStart();
                            getView().hideLoading();
                        }

                        public void onSaveConfLoaded(SaveConfResponse result) {
                            getView().showSaveResult(result);
                        }

                        // Save errors only show a toast; unlike loading, the page is not replaced
                        // by the empty page.
                        @Override
                        public void onError(Exception e) {
                            getView().showToast(e.getMessage());
                        }

                        @Override
                        public void onFailure(String code, String message, String from, String level) {
                            getView().showToast("保存失败");
                        }
                    });
        }
    }

    /**
     * Checks run in order and stop at the first failure, so at most one toast is shown. Example:
     * ratios 50, 30, 30 sum to 110 and fail the total check; ratios 40, 50, 5 pass the total but
     * fail because level two exceeds level one.
     */
    private boolean validateRules(List<Map<String, String>> commission_rules, int minFirstLevel, String type) {
        boolean validate = true;
        // Missing levels count as 0, so a single level of 20 passes the ordering checks with
        // levels two and three at 0.
        float firstLevel = parseRatio(commission_rules, 0, "ratio");
        float secondLevel = parseRatio(commission_rules, 1, "ratio");
        float thirdLevel = parseRatio(commission_rules, 2, "ratio");

        if (firstLevel + secondLevel + thirdLevel > 100) {
            getView().showToast(type + "三级相加不能大于100");
            validate = false;
        } else if (firstLevel < minFirstLevel * 0.01f) {
            getView().showToast(type + "提成一级不低于" + minFirstLevel + "%");
            validate = false;
        } else if (secondLevel > firstLevel) {
            getView().showToast(type + "二级提成不能大于一级提成");
            validate = false;
        } else if (thirdLevel > secondLevel) {
            getView().showToast(type + "三级提成不能大于二级提成");
            validate = false;
        }

        return validate;
    }

    /**
     * Returns 0 when the index is past the end of the list, the key is absent, or the value is
     * null or empty. Any other text goes to Float.parseFloat, which throws NumberFormatException
     * if it is not a number.
     */
    private float parseRatio(List<Map<String, String>> rules, int at, String key) {
        if (at < rules.size()) {
            Map<String, String> level = rules.get(at);
            if (level.containsKey(key)) {
                String ratio = level.get(key);
                if (ratio != null && ratio.length() > 0) {
                    return Float.parseFloat(ratio);
                }
            }
        }
        return 0.f;
    }
}
