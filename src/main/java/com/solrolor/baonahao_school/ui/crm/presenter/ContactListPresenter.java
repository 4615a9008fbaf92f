/*
 * Pages through the employee's contacts using a keyword and several filters read from the view,
 * and handles two per-contact actions from that list. checkApplyState asks for the employee's
 * apply state, and dialOut places an outbound call to the contact's phone. Both actions show
 * loading, call CrmRepository, and hand the original contact row back to the view along with the
 * outcome. That lets the view tie each response to the row that started it. The PagedPresenter
 * base drives requestPage, and this code reads its pageSize and refreshing fields and sets
 * loadedCount.
 */
package com.solrolor.baonahao_school.ui.crm.presenter;

import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.model.params.DialoutParams;
import com.solrolor.baonahao_school.data.model.params.GetApplyStateParams;
import com.solrolor.baonahao_school.data.model.params.GetContactListParams;
import com.solrolor.baonahao_school.data.model.response.DialoutResponse;
import com.solrolor.baonahao_school.data.model.response.GetApplyStateResponse;
import com.solrolor.baonahao_school.data.model.response.GetContactListResponse;
import com.solrolor.baonahao_school.data.repository.CrmRepository;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.ui.base.PagedPresenter;
import com.solrolor.baonahao_school.ui.crm.view.ContactListView;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.data.model.SModel;

import io.reactivex.disposables.Disposable;

public class ContactListPresenter extends PagedPresenter<ContactListView> {
    @Override
    protected void requestPage(int page) {
        // The employee id comes first, followed by the keyword and eight filter values taken from
        // the view at request time, in the positional order the builder's getData expects.
        GetContactListParams params = new GetContactListParams.Builder()
                .getData(UserSession.getEmployeeId(), getView().getCategoryFilter(), getView().getSearchKeyword(),
                        getView().getClassificationFilter(), getView().getIntentionFilter(), getView().getToStoreFilter(),
                        getView().getHearFilter(), getView().getLiablerIds(), getView().getChannelFilter())
                .pageInfo(page, pageSize).build();

        ApiRequests.getContactList(params).subscribe(new PageCallback<GetContactListResponse>() {

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onSuccess(GetContactListResponse response) {

                // total is compared as text here, so only the exact string "0" takes the empty
                // branch; a null total would throw before reaching it.
                if (response.result.total.equals("0")) {  //服务器返回的总条数为0
                    if (refreshing) {
                        getView().showEmptyState(EmptyPageLayout.EmptyType.EmptyData);
                    }
                } else {
                    if (response.result.data != null && response.result.data.size() != 0) {
                        getView().showItems(response.result.data, refreshing);
                    } else {
                        // When not refreshing, a non-zero total with an empty page makes no view
                        // call at all; only loadedCount changes.
                        if (refreshing) {
                            getView().showEmptyState(EmptyPageLayout.EmptyType.EmptyData);
                        }
                    }
                }
                // A null list is recorded as 0, so this line cannot throw on missing data.
                loadedCount = response.result.data == null ? 0 : response.result.data.size();
            }
        });
    }

    /**
     * The contact row is not part of the request; it is only passed back to showApplyStates with
     * the result.
     */
    public void checkApplyState(final GetContactListResponse.Result.Data data) {
        getView().showLoading();

        // The request carries only the employee id, so the state returned is the employee's, not
        // the contact's.
        GetApplyStateParams params = new GetApplyStateParams.Builder()
                .getData(UserSession.getEmployeeId()).build();

        CrmRepository.getInstance().getApplyState(params).subscribe(new BaseResponseSubscriber() {
            @Override
            public void onSuccess(SModel result) {
                handleResponse((GetApplyStateResponse) result);
            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onStart() {
                super.onStart();
                getView().hideLoading();
            }

            @Override
            public void onError(Exception e) {
                getView().showError(e.getMessage());
            }

            public void handleResponse(GetApplyStateResponse response) {
                // The result is forwarded without a status check, together with the row captured
                // when the call was made.
                getView().showApplyStates(response.result, data);
            }

            @Override
            public void onFailure(String codeNum, String msg, String code, String showType) {
                getView().showError(msg);
            }
        });
    }

    /**
     * data.phone is read before the request, so a null data argument throws immediately.
     */
    public void dialOut(final GetContactListResponse.Result.Data data) {
        getView().showLoading();

        DialoutParams params = new DialoutParams.Builder().getData(UserSession.getEmployeeId(), data.phone).build();

        CrmRepository.getInstance().dialOut(params).subscribe(new BaseResponseSubscriber() {
            @Override
            public void onSuccess(SModel result) {
                handleResponse((DialoutResponse) result);
            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onStart() {
                super.onStart();
                getView().hideLoading();
            }

            @Override
            public void onError(Exception e) {
                // Both a thrown error and a server failure pass the contact and a message to
                // showContactWithTag.
                getView().showContactWithTag(data, e.getMessage());
            }

            public void handleResponse(DialoutResponse response) {
                // Success ignores the response body and opens the contact detail for the captured
                // row.
                getView().showContactDetail(data);
            }

            @Override
            public void onFailure(String codeNum, String msg, String code, String showType) {
                getView().showContactWithTag(data, msg);
            }

        });
    }
}
