/*
 * Turns an RxJava stream of BaseModle replies into two subclass callbacks: onSuccess for a
 * code-200 reply and onError(code, message) for everything else. When a BaseView is given, onStart
 * shows loading and the first onNext or onError hides it. Transport and parsing failures get one
 * fixed code and a readable message, while server replies keep their own code.
 */
package com.college.examination.phone.base.net;

import android.util.Log;

import com.blankj.utilcode.util.LogUtils;
import com.college.examination.phone.base.BaseModle;
import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import io.reactivex.observers.DisposableObserver;

import org.json.JSONException;

import retrofit2.adapter.rxjava2.HttpException;

/**
 * Des: 基础观察者
 */
public abstract class BaseObserver<T> extends DisposableObserver<BaseModle<T>> {
    /**
     * Code passed to onError for any failure that carries no server code: network, parsing, HTTP,
     * or an exception thrown while handling a reply.
     */
    private static final String DEFAULT_CODE = "2000";
    private static final String TAG = "BaseObserver";
    private BaseView mBaseView;


    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable e) {  //订阅接口对象调用了错误返回时回调
        if (mBaseView != null) {
            mBaseView.hideLoading();
        }
        Log.d(TAG, e.toString());
        // Every branch uses DEFAULT_CODE, so callers can tell these failures apart only by
        // message; for example, a ConnectException becomes onError("2000", "连接异常").
        if (e instanceof SocketTimeoutException) {
            //请求超时
            onError(DEFAULT_CODE, "连接超时,请稍后重试");
        } else if (e instanceof ConnectException) {
            //连接错误
            onError(DEFAULT_CODE, "连接异常");
        } else if (e instanceof UnknownHostException) {
            //连接错误
            onError(DEFAULT_CODE, "找不到主机");
        } else if (e instanceof JsonSyntaxException) {
            //数据解析异常
            onError(DEFAULT_CODE, "数据解析异常");
        } else if (e instanceof JSONException) {
            //数据解析异常
            onError(DEFAULT_CODE, "数据解析异常");
        } else if (e instanceof JsonIOException) {
            //数据解析异常
            onError(DEFAULT_CODE, "数据解析异常");
        } else if (e instanceof JsonParseException) {
            //数据解析异常
            onError(DEFAULT_CODE, "数据解析异常");
        } else if (e instanceof HttpException) {
           //网页异常
            onError(DEFAULT_CODE,"网页异常");
        } else if (e instanceof retrofit2.HttpException){
            onError(DEFAULT_CODE,"网页异常");
        }else {
            // Anything unmatched keeps its toString in the message, so the cause is still visible.
            onError(DEFAULT_CODE, "未知错误" + e);
        }
    }

    @Override
    public void onStart() {   //在接收上游数据之前运行
        if (mBaseView != null) {
            mBaseView.showLoading();
        }
    }

    /**
     * @param mBaseView 当前视图
     */
    public BaseObserver(BaseView mBaseView) {
        this.mBaseView = mBaseView;
    }

    /**
     * With no view, no loading indicator is shown or hidden.
     */
    public BaseObserver() {

    }


    @Override
    public void onNext(BaseModle<T> response) { //接收到服务端返回的数据
        // The try also covers onSuccess, so an exception thrown by a subclass's success handler is
        // reported through onError(DEFAULT_CODE, ...) instead of reaching the stream.
        try {
            if (mBaseView != null) {
                mBaseView.hideLoading();
            }
            LogUtils.i(TAG, "onNext: " + response.getCode() + " " + response.getMessage());
            // Only 200 counts as success; a reply with code 401 and message m becomes
            // onError("401", m), and onSuccess is not called.
            if (response.getCode() == 200) {
                onSuccess(response.getData());
            }else {
                onError(String.valueOf(response.getCode()),response.getMessage());
            }
        } catch (Exception e) {
            e.fillInStackTrace();
            onError(DEFAULT_CODE, e.toString());
        }
    }

    public abstract void onError(String code, String message);

    public abstract void onSuccess(T bean);


}
