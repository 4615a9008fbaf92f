/*
 * Lists contacts for the current employee and adds new ones. requestPage builds a query from the
 * session employee and merchant ids and the view's search keyword, then shows either the items or
 * the empty state. addContact shows progress, sends the new contact's mobile, name and remark, and
 * on success asks the view to refreshContacts instead of inserting the new entry itself. Both
 * methods register their subscriptions with addDisposable.
 */
package com.solrolor.baonahao_school.ui.homepage.presenter;

import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.model.params.AddContactParams;
import com.solrolor.baonahao_school.data.model.params.GetContactParams;
import com.solrolor.baonahao_school.data.model.response.AddContactResponse;
import com.solrolor.baonahao_school.data.model.response.GetContactResponse;
import com.solrolor.baonahao_school.data.repository.HomeworkRepository;
import com.solrolor.baonahao_school.ui.base.PagedPresenter;
import com.solrolor.baonahao_school.ui.homepage.view.ContactView;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import io.reactivex.disposables.Disposable;

public class ContactPresenter extends PagedPresenter<ContactView>{

    @Override
    protected void requestPage(int pageNo) {
        // pageNo is not part of the params, so the request depends only on the two session ids and
        // the keyword.
        GetContactParams getParams = new GetContactParams.Builder().buildeData(UserSession.getEmployeeId(), UserSession.getMerchantId(),getView().getSearchKeyword()).build();
        HomeworkRepository.getInstance().fetchContact(getParams).subscribe(new PageCallback<GetContactResponse>() {

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }
            @Override
            public void onSuccess(GetContactResponse response) {
                // Unlike the other paged presenters, the empty state here does not depend on
                // refreshing, and items are passed with true.
                if (response.result.data == null || response.result.data.size() == 0) {
                    getView().showEmptyState(EmptyPageLayout.EmptyType.EmptyData);
                } else {
                    getView().showItems(response.result.data, true);
                }
            }
        });
    }

    public void addContact(String name,String mobile,String remark) {
        getView().showProgress();
        // buildeData takes mobile before name, the reverse of this method's own parameter order.
        AddContactParams params = new AddContactParams.Builder().buildeData(UserSession.getEmployeeId(),mobile, name, remark).build();
        HomeworkRepository.getInstance().addContact(params).subscribe(new PageCallback<AddContactResponse>() {

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }
            @Override
            public void onStart() {
                // The base onStart runs first, then the progress shown at the top of addContact is
                // hidden.
                super.onStart();
                getView().hideProgress();
            }

            @Override
            public void onSuccess(AddContactResponse response) {
                // On success the view reloads the list; the response body is not read.
                getView().refreshContacts();
            }

        });
    }

}
