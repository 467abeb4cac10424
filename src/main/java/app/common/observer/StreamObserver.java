package app.common.observer;

import io.reactivex.disposables.Disposable;

/**
 * 数据流订阅者
 *
 * @param <T> 数据类型
 */
public interface StreamObserver<T> {

    // 订阅回调
    void onSubscribe(Disposable disposable);

    // 数据完成
    void onComplete();

    // 错误
    void onError(Throwable t);

    // 数据流数据
    void onNext(T t);
}
