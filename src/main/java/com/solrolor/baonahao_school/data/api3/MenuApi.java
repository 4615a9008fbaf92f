/*
 * getMenu builds an outer Observable whose subscribe step starts the service request, applies
 * RxTransformer.applySchedulers and relays each event through the emitter. The inner Disposable is
 * handed to that emitter. verifyAuth is a plain pass-through to the same service.
 */
package com.solrolor.baonahao_school.data.api3;

import com.solrolor.baonahao_school.data.ApiClient;
import com.solrolor.baonahao_school.data.model.params.GetMenuParams;
import com.solrolor.baonahao_school.data.model.params.VerifyAuthParams;
import com.solrolor.baonahao_school.data.model.response.GetMenuResponse;
import com.solrolor.baonahao_school.data.model.response.VerifyAuthResponse;
import com.solrolor.baonahao_school.utils.PreferenceStore;
import com.solrolor.www.lib.data.remote.base.BaseApi;
import com.solrolor.www.lib.tools.rx.RxTransformer;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class MenuApi extends BaseApi{

    private volatile static MenuApi instance;

    private MenuApi() {
    }

    public static MenuApi getInstance() {
        if (instance == null) {
            synchronized (MenuApi.class) {
                if (instance == null) {
                    instance = new MenuApi();
                }
            }
        }
        return instance;
    }

    //-----------------------------------------------获取菜单--------------------------------------------------------------------
    // 成功时先缓存菜单再发出；请求出错时只结束，不向下游传递错误
    public Observable<GetMenuResponse> getMenu(GetMenuParams params) {
        // Observable.create defers the request: nothing is sent until something subscribes, and
        // each subscription starts its own request.
        return Observable.create(new ObservableOnSubscribe<GetMenuResponse>() {
            @Override
            public void subscribe(final ObservableEmitter<GetMenuResponse> emitter) throws Exception {
                ApiClient.getAixiaoService().getMenu(params)
                        .doOnNext(new Consumer<GetMenuResponse>() {
                            @Override
                            public void accept(GetMenuResponse response) throws Exception {
                                // This runs in doOnNext, ahead of the scheduler transform, so the
                                // save happens before the response is handed to onNext below. If
                                // saving throws, RxJava turns that into an error, which onError
                                // then turns into completion, and the response is not emitted.
                                saveMenu(response);
                            }

                            public void saveMenu(GetMenuResponse response) throws Exception {
                                // A null response is skipped for saving, so the stored menu is
                                // left as it was.
                                if (response != null)
                                    PreferenceStore.setHomeMenu(response);
                            }
                        })
                        .compose(RxTransformer.<GetMenuResponse>applySchedulers())
                        .subscribe(new Observer<GetMenuResponse>() {
                            @Override
                            public void onSubscribe(Disposable disposable) {
                                // Passing the inner Disposable to the emitter links the two:
                                // disposing the outer subscription cancels the service request,
                                // and the emitter drops any events that arrive after disposal.
                                emitter.setDisposable(disposable);

                            }

                            @Override
                            public void onNext(GetMenuResponse response) {
                                emitMenu(response);
                            }

                            public void emitMenu(GetMenuResponse response) {
                                emitter.onNext(response);
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                // Because the error becomes onComplete, a subscriber cannot tell a
                                // failure from a stream that produced no menu.
                                emitter.onComplete();
                            }

                            @Override
                            public void onComplete() {
                                emitter.onComplete();

                            }
                        });
            }
        });
    }
    //-----------------------------------------------获取页面权限--------------------------------------------------------------------
    public Observable<VerifyAuthResponse>verifyAuth(VerifyAuthParams params){
        // Unlike getMenu, this returns the service Observable directly, so its errors do reach
        // subscribers and no scheduler transform is applied.
        return  ApiClient.getAixiaoService().verifyAuth(params) ;
    }
}
