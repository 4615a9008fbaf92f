/*
 * Keeps the GroupListView's group list in step with the server, falling back to groups stored in
 * the local database. loadGroupList asks the server for a user's groups and converts each result
 * into a Groups entity; on error or failure it shows the stored groups instead. Once attachView
 * has run, any EmptyMarker posted on the EventBus reloads the stored list without a server call.
 * GroupPresenter posts one after dissolving a group and deleting its row, so the deleted group
 * disappears from this view.
 */
package com.solrolor.baonahao_school.ui.im.presenter;

import com.solrolor.baonahao.school.dao.DaoSessionHelper;
import com.solrolor.baonahao.school.dao.Groups;
import com.solrolor.baonahao.school.dao.GroupsDao;
import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.im.params.GroupListParams;
import com.solrolor.baonahao_school.ui.im.response.GroupListResponse;
import com.solrolor.baonahao_school.ui.im.selection.EmptyMarker;
import com.solrolor.baonahao_school.ui.im.view.GroupListView;
import com.solrolor.www.lib.data.model.SModel;
import com.solrolor.www.lib.tools.bus.EventBus;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class GroupListPresenter extends BasePresenterDecorator<GroupListView> {

    @Override
    public void attachView(GroupListView view) {
        // The base attachView runs first, so the view is set before a marker can arrive and call
        // getView().
        super.attachView(view);
        // The bus registration is added to the presenter's disposables alongside the request
        // subscriptions.
        addDisposable(EventBus.register(EmptyMarker.class, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                onEmptyMarker((EmptyMarker) o);
            }

            public void onEmptyMarker(EmptyMarker marker) throws Exception {
                // A marker only rereads the local database; it never triggers a server request.
                loadLocalGroups();
            }
        }));
    }

    public void loadLocalGroups() {
        GroupsDao daoSession = DaoSessionHelper.getDaoSession().getGroupsDao();
        // loadAll returns every stored row, with no filtering by user.
        List<Groups> list = daoSession.loadAll();
        getView().showGroups(list);
    }

    public void loadGroupList(String userId) {
        ApiRequests.getGroupList(new GroupListParams.Builder().userId(userId).build())
                .subscribe(new BaseResponseSubscriber() {
                    @Override
                    public void onSuccess(SModel response) {
                        handleResponse((GroupListResponse) response);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onError(Exception e) {
                        // On a network error the user sees whatever was last saved locally, which
                        // may differ from the server.
                        loadLocalGroups();
                    }

                    public void handleResponse(GroupListResponse resp) {
                        // A null result and an empty result both reach the view as
                        // showGroups(null), not as an empty list.
                        if (resp.result != null && resp.result.size() > 0) {
                            List<Groups> list = new ArrayList<>();
                            for (GroupListResponse.ResultBean temp : resp.result) {
                                // Server groups are shown directly; this method does not write
                                // them to the local database.
                                Groups group = new Groups(temp);
                                list.add(group);
                            }
                            getView().showGroups(list);
                        } else {
                            getView().showGroups(null);
                        }
                    }

                    @Override
                    public void onFailure(String code, String message, String detail,
                            String userServerErrId) {
                        // Server-reported failures fall back to the local groups exactly as
                        // network errors do.
                        loadLocalGroups();
                    }
                });
    }
}
