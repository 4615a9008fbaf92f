/*
 * Groups order lookups, pre-ordering and trade pre-creation in one shared repository built from
 * PaymentApi and OrderApi. Each call concatenates the first source's Observable with the second's,
 * applies the shared Transformers step and keeps only the first item.
 */
package com.solrolor.baonahao_school.data.repository;

import com.solrolor.baonahao_school.data.api2.PaymentApi;
import com.solrolor.baonahao_school.data.api3.OrderApi;
import com.solrolor.baonahao_school.data.model.params.AlipayTradePrecreateParams;
import com.solrolor.baonahao_school.data.model.params.OrderDetailParams;
import com.solrolor.baonahao_school.data.model.params.PreOrderParams;
import com.solrolor.baonahao_school.data.model.response.AlipayTradePrecreateResponse;
import com.solrolor.baonahao_school.data.model.response.OrderDetailResponse;
import com.solrolor.baonahao_school.data.model.response.PreOrderResponse;
import com.solrolor.www.lib.data.repository.BaseRepository;
import com.solrolor.www.lib.tools.rx.Transformers;

import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

// Each request queries the first source, then the second, and takes the first response emitted.
public class OrderRepository extends BaseRepository<PaymentApi, OrderApi>{

    /**
     * Assigned inside the lock in getInstance. Volatile publishes the built repository to other
     * threads.
     */
    public volatile static OrderRepository instance = null;

    /**
     * Double-checked locking. PaymentApi.getInstance and OrderApi.getInstance run only when the
     * repository is first created.
     */
    public static OrderRepository getInstance() {
        if (instance == null) {
            synchronized (OrderRepository.class) {
                if (instance == null) {
                    instance = new OrderRepository(PaymentApi.getInstance(), OrderApi.getInstance());
                }
            }
        }
        return instance;
    }

    /**
     * Protected. Both APIs go to BaseRepository unchanged.
     */
    protected OrderRepository(PaymentApi paymentApi, OrderApi orderApi) {
        super(paymentApi, orderApi);
    }

    /**
     * The first source's precreateAlipayTrade and the second's alipayTradePrecreate both get the
     * same params. The second runs only if the first completes empty.
     */
    public Observable<AlipayTradePrecreateResponse> precreateAlipayTrade(final AlipayTradePrecreateParams alipayTradePrecreateParams){
        return Observable.concat(
                localDataSource.precreateAlipayTrade(alipayTradePrecreateParams),
                remoteDataSource.alipayTradePrecreate(alipayTradePrecreateParams).doOnNext(new Consumer<AlipayTradePrecreateResponse>() {
                    @Override
                    public void accept(AlipayTradePrecreateResponse alipayTradePrecreateResponse) throws Exception {

                    }
                })
        )
        .compose(Transformers.TRANSFORMER_SCHEDULERS_CALLBACK())
        .firstOrError()
        .toObservable();
    }


    /**
     * An order detail from the first source is returned without the second being subscribed. Two
     * empty sources yield NoSuchElementException.
     */
    public Observable<OrderDetailResponse> getOrderDetail(OrderDetailParams params){
        return Observable.concat(
                localDataSource.getOrderDetail(params),
                remoteDataSource.getOrderDetail(params).doOnNext(new Consumer<OrderDetailResponse>() {
                    @Override
                    public void accept(OrderDetailResponse orderDetailResponse) throws Exception {

                    }
                })
        )
        .compose(Transformers.TRANSFORMER_SCHEDULERS_CALLBACK())
        .firstOrError()
        .toObservable();
    }


    /**
     * Pre-ordering follows the same rule: an error from either source, or both completing empty,
     * reaches the caller as the single error.
     */
    public Observable<PreOrderResponse> preOrder(PreOrderParams params){
        return Observable.concat(
                localDataSource.preOrder(params),
                remoteDataSource.preOrder(params).doOnNext(new Consumer<PreOrderResponse>() {
                    @Override
                    public void accept(PreOrderResponse preOrderResponse) throws Exception {

                    }
                })
        )
        .compose(Transformers.TRANSFORMER_SCHEDULERS_CALLBACK())
        .firstOrError()
        .toObservable();
    }

}
