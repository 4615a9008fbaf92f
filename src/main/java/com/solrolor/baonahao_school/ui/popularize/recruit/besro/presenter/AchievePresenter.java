/*
 * Fetches achievement records for the logged-in employee one page at a time, optionally narrowed
 * by a keyword, and feeds them to an AchieveView list. The PagedPresenter base calls requestPage
 * with a page index and supplies pageSize and the refreshing flag. The callback shows items or the
 * empty state and stores the count received in loadedCount.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.presenter;

import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.model.params.GetAchieveParams;
import com.solrolor.baonahao_school.data.model.response.GetAchieveResponse;
import com.solrolor.baonahao_school.data.repository.HomeRepository;
import com.solrolor.baonahao_school.ui.base.PagedPresenter;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.view.AchieveView;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;

import io.reactivex.disposables.Disposable;

public class AchievePresenter extends PagedPresenter<AchieveView> {

    private String keyword;

    /**
     * Read each time requestPage builds its params, so a new keyword only affects later requests.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    protected void requestPage(final int pageIndex) {
        final GetAchieveParams params = new GetAchieveParams.Builder()
            .setData(UserSession.getEmployeeId(), keyword)
            .pageInfo(pageIndex, pageSize)
            .build();
        HomeRepository.getInstance().fetchAchieve(params)
            .subscribe(new PageCallback<GetAchieveResponse>() {
                @Override
                public void onSubscribe(Disposable d) {
                    addDisposable(d);
                }

                @Override
                public void onSuccess(GetAchieveResponse response) {
                    // A zero total and an empty or null data list end the same way. The empty
                    // state appears only on a refresh; when a later page is empty, the rows
                    // already shown stay.
                    if (response.result.total == 0) {
                        if (refreshing) {
                            getView().showEmptyState(EmptyPageLayout.EmptyType.EmptyData);
                        }
                    } else {
                        if (response.result.data == null || response.result.data.size() == 0) {
                            if (refreshing) {
                                getView().showEmptyState(EmptyPageLayout.EmptyType.EmptyData);
                            }
                        } else {
                            getView().showItems(response.result.data, refreshing);
                        }
                    }
                    // Null data counts as 0. A full page of pageSize items stores pageSize.
                    loadedCount = response.result.data == null ? 0 : response.result.data.size();
                }
            });

    }
}
