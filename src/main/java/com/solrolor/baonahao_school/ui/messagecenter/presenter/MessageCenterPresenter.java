/*
 * Drives a paged message list, deletion of single messages, and the merchant list for a
 * message-center view. refresh and loadMore both go through requestMessages. Its subscriber passes
 * results to the view, and on completion updatePagination advances pageIndex4 from the count
 * loaded and clears isRefreshing. isRefreshing marks a first-page load. It decides whether errors
 * and empty results show an empty page, and it is passed to showMessages. Every subscription is
 * registered with addDisposable.
 */
package com.solrolor.baonahao_school.ui.messagecenter.presenter;

import com.solrolor.baonahao.school.dao.Merchant;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.repository.MiscRepository;
import com.solrolor.baonahao_school.data.model.params.GetMessageListParams;
import com.solrolor.baonahao_school.data.model.params.UpMessageParams;
import com.solrolor.baonahao_school.data.model.response.GetMessageListResponse;
import com.solrolor.baonahao_school.data.model.response.UpMessageResponse;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.model.RunningTotal;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.messagecenter.view.MessageCenterView;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.data.model.SModel;
import com.solrolor.www.lib.tools.bus.EventBus;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class MessageCenterPresenter extends BasePresenterDecorator<MessageCenterView> {

    /**
     * True from refresh until its request completes; loadMore does nothing while it is set.
     */
    private boolean isRefreshing = false;

    /**
     * Next page to request, starting at 1 and reset to 1 by refresh.
     */
    private int pageIndex4 = 1;
    private int pageSize = 10;

    /**
     * Item count of the last response, zeroed in onStart and read in onComplete.
     */
    private int loadedCount = 0;

    public void refresh(boolean showLoading) {

        // Clears the shared RunningTotal sum and posts a RunningTotal event before reloading.
        RunningTotal.sum = 0;
        EventBus.post(new RunningTotal());

        if (showLoading) {
            getView().showLoadingMessage(R.string.progress_loading);
        }
        isRefreshing = true;
        pageIndex4 = 1;
        requestMessages(pageIndex4);
    }

    public void loadMore() {
        // A load-more cannot run alongside a refresh; it only stops the load-more indicator.
        if (isRefreshing) {
            getView().stopLoadingMore();
            return;
        }
        isRefreshing = false;
        requestMessages(pageIndex4);
    }

    /**
     * Requests one page of pageSize items for the current member; the other two leading arguments
     * are fixed values.
     */
    private void requestMessages(int page) {
        ApiRequests.getMessageList(new GetMessageListParams(UserSession.getMemberId(), "2",
                "174343e32362bc2d26a9a7d7", page, pageSize)).subscribe(new BaseResponseSubscriber() {
            @Override
            public void onSuccess(SModel sModel) {
                handleMessageList((GetMessageListResponse) sModel);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onStart() {
                // Every request first clears all loading indicators, then zeroes loadedCount, so a
                // request without a successful response leaves 0 for onComplete.
                getView().hideLoading();
                getView().stopLoadingMore();
                getView().stopRefreshing();
                loadedCount = 0;
            }

            @Override
            public void onError(Exception e) {
                // Only a refresh replaces the list with the network-error page; a failed load-more
                // shows nothing.
                if (isRefreshing) {
                    getView().showEmptyPage(EmptyPageLayout.EmptyType.NetworkError);
                }
            }

            public void handleMessageList(GetMessageListResponse response) {
                // A zero total shows the empty page only during a refresh; in both branches
                // loadedCount takes the size of data.
                if (response.result.total == 0) {
                    if (isRefreshing) {
                        getView().showEmptyPage(EmptyPageLayout.EmptyType.EmptyMsgCenter);
                    }
                } else {
                    getView().showMessages(response.result.data, isRefreshing);
                }
                loadedCount = response.result.data.size();
            }

            @Override
            public void onFailure(String errorCode, String errorMsg, String fullErrorMsg, String flag) {
                if (isRefreshing) {
                    getView().showEmptyPage(EmptyPageLayout.EmptyType.EmptyMsgCenter);
                }
            }

            @Override
            public void onComplete() {
                updatePagination(loadedCount);
            }
        });

    }

    /**
     * Example: a refresh that returns 10 items sets the next page to 2, and a loadMore then
     * requests page 2 and moves it to 3. A refresh returning 0 items leaves it at 1. A load-more
     * increments even when it returned nothing.
     */
    private void updatePagination(int count) {
        if (isRefreshing) {
            if (count != 0) {
                pageIndex4 = 2;
            }
        } else {
            pageIndex4++;
        }
        isRefreshing = false;
    }

    public void deleteMessage(String messageId, final int position) {
        ApiRequests.upMessage(new UpMessageParams.Builder().build(UserSession.getMemberId(), messageId).isDelete("1").build())
                .subscribe(new BaseResponseSubscriber() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onError(Exception e) {

                    }

                    @Override
                    public void onSuccess(SModel sModel) {
                        handleUpMessage((UpMessageResponse) sModel);
                    }

                    public void handleUpMessage(UpMessageResponse response) {
                        // The row is removed only when the response message equals that exact
                        // code; any other result, a failure or an error leaves the list unchanged.
                        if (response.getMsg().equals("API_COMM_001")) {
                            getView().removeItem(position);
                        }
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMsg, String fullErrorMsg, String flag) {

                    }
                });
    }

    /**
     * Passes each list the repository emits to the view; errors and completion are ignored.
     */
    public void loadMerchants() {
        MiscRepository.getInstance().subscribeMerchants(new Observer() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(Object o) {
                handleMerchants((List<Merchant>) o);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }

            public void handleMerchants(List<Merchant> merchants) {
                getView().setMerchants(merchants);
            }
        });
    }

    /**
     * Forwards a tapped push-course item to the view, which opens the merchant.
     */
    public void showPushCourse(GetMessageListResponse.Result.PushCourse.Data data) {
        getView().openMerchant(data);
    }

}
