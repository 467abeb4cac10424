/*
 * Base for presenters: a subclass hands each request Observable, with its BaseObserver, to
 * addDisposable. That call sets the threads and keeps the subscription in one CompositeDisposable.
 * detachView ends every pending request when the view goes away.
 */
package com.college.examination.phone.base.net;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Holds the view a presenter reports to and the requests it started: each request runs on the io
 * scheduler, reports on the main thread, and is disposed when the view detaches.
 */
public class BasePresenter<V extends BaseView> {
    public V baseView;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public BasePresenter(V baseView) {
        this.baseView = baseView;
    }

    public void addDisposable(Observable<?> observable, BaseObserver observer) {
        // subscribeWith returns the observer itself, so the observer must be a Disposable for the
        // composite to cancel it later.
        compositeDisposable.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }

    public void detachView() {
        // baseView is null from here on, so callbacks that still run must not assume it is set.
        // clear() disposes the pending requests but leaves the composite usable for later
        // addDisposable calls.
        baseView = null;
        compositeDisposable.clear();
    }
}
