/*
 * Listens on the event bus for RecruitFlagHolder events once a view is attached. The subscription
 * is passed to addDisposable, so the base decorator holds it together with any other subscriptions
 * of this presenter.
 */
package com.solrolor.baonahao_school.ui.enter.presenter;

import com.solrolor.baonahao_school.model.RecruitFlagHolder;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.enter.contract.EmptyView;
import com.solrolor.www.lib.tools.bus.EventBus;

import io.reactivex.functions.Consumer;

/**
 * 该类是为了接收event bus
 */

public class EventPresenter extends BasePresenterDecorator<EmptyView> {
    @Override
    protected void onViewAttached() {
        // Subscribing here rather than at construction means no events are received before a view
        // exists.
        addDisposable(EventBus.subscribe(RecruitFlagHolder.class, new Consumer<RecruitFlagHolder>() {
            @Override
            public void accept(RecruitFlagHolder recruitFlagHolder) throws Exception {
                // accept only forwards each event to onRecruitFlagChanged, which reads isEnabled.
                onRecruitFlagChanged(recruitFlagHolder);
            }

            public void onRecruitFlagChanged(RecruitFlagHolder recruitFlagHolder) throws Exception {
                if (recruitFlagHolder.isEnabled()) {
                    // nothing is done with the flag yet
                }
            }
        }));
    }
}
