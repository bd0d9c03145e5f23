/*
 * Holds the API services and schedulers a presenter needs, all set by injection. addSubscription
 * subscribes a request on the IO scheduler, delivers results on the UI scheduler and keeps each
 * subscription in one CompositeDisposable, which onUnsubscribe disposes as a whole.
 */
package com.david.quanjingke.base;

import com.david.quanjingke.di.ForQjkApp;
import com.david.quanjingke.di.ForWeChatApp;
import com.david.quanjingke.network.ApiService;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import javax.inject.Inject;
import javax.inject.Named;

public class BasePresenter {
    @Inject
    public ApiService apiService;

    @ForQjkApp
    @Inject
    public ApiService apiQjkService;

    @ForWeChatApp
    @Inject
    public ApiService apiWeChatService;

    @Inject
    @Named("IO")
    public Scheduler mIOScheduler;

    @Inject
    @Named("UI")
    public Scheduler mUIScheduler;

    @Inject
    CompositeDisposable mCompositeDisposable;

    public <T> void addSubscription(Observable<T> observable, DisposableObserver<T> observer) {
        // Created lazily, so requests can still be added after onUnsubscribe has nulled the
        // container.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(observable
                .subscribeOn(mIOScheduler)
                .observeOn(mUIScheduler)
                .subscribeWith(observer));
    }

    public void onUnsubscribe() {
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            // Disposing cancels every pending request. The field is nulled because a disposed
            // CompositeDisposable would immediately dispose anything added later.
            mCompositeDisposable.dispose();
            mCompositeDisposable = null;
        }
    }
}
