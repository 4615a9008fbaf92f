/*
 * Fetches the menu and verifies authorization through a singleton pairing localSource (a data.api2
 * MenuApi) with remoteSource (the data.api3 MenuApi). Both methods concatenate two Observables,
 * apply RxTransformer.create() and keep the first item. fetchMenu puts remote before local, while
 * verifyAuth keeps the local-first order.
 */
package com.solrolor.baonahao_school.data.repository;

import com.solrolor.baonahao_school.data.model.params.GetMenuParams;
import com.solrolor.baonahao_school.data.model.params.VerifyAuthParams;
import com.solrolor.baonahao_school.data.model.response.GetMenuResponse;
import com.solrolor.baonahao_school.data.model.response.VerifyAuthResponse;
import com.solrolor.baonahao_school.data.api2.MenuApi;
import com.solrolor.www.lib.data.repository.BaseRepository;
import com.solrolor.www.lib.tools.rx.RxTransformer;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

public class MenuRepository extends BaseRepository<MenuApi, com.solrolor.baonahao_school.data.api3.MenuApi> {

    public volatile static MenuRepository instance;

    protected MenuRepository(MenuApi localSource, com.solrolor.baonahao_school.data.api3.MenuApi remoteSource) {
        super(localSource, remoteSource);
    }

    public static MenuRepository getInstance() {
        if (instance == null) {
            synchronized (MenuRepository.class) {
                if (instance == null) {
                    instance = new MenuRepository(MenuApi.getInstance(),
                            com.solrolor.baonahao_school.data.api3.MenuApi.getInstance());
                }
            }
        }
        return instance;
    }

    /**
     * Local getMenu is subscribed only when the remote call completes without an item; a remote
     * error fails the call with no local fallback, and if both are empty the call fails with
     * NoSuchElementException.
     */
    public Observable<GetMenuResponse> fetchMenu(GetMenuParams params) {
        // 与其他接口相反，先请求远程数据源
        return Observable.concat(remoteSource.getMenu(params),
                localSource.getMenu(params)).compose(RxTransformer.<GetMenuResponse>create()).firstOrError().toObservable();
    }

    /**
     * Local first: a local reply means the remote check is never subscribed, and a local error
     * fails the call without trying remote.
     */
    public Observable<VerifyAuthResponse> verifyAuth(VerifyAuthParams params) {
        return Observable.concat(localSource.verifyAuth(params),
                remoteSource.verifyAuth(params).doOnNext(new Consumer<VerifyAuthResponse>() {
                    @Override
                    public void accept(VerifyAuthResponse verifyAuthResponse) throws Exception {

                    }
                })).compose(RxTransformer.<VerifyAuthResponse>create()).firstOrError().toObservable();
    }
}
