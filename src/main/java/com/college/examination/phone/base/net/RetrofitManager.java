/*
 * Builds and caches Retrofit clients keyed by base URL and client type, so each combination gets
 * one OkHttp, Gson and RxJava setup that is reused across calls. Each static entry point first
 * sets the shared mType, mBaseUrl and mBaseView. initRetrofitManager then returns a cached manager
 * or constructs one, and the constructor reads those same statics, so the setters must run first.
 * FILE clients add a progress interceptor that reports to the current view; BASE and BASE_URL
 * clients add a custom DNS, response logging and a token header.
 */
package com.college.examination.phone.base.net;

import app.download.AppCacheUtils;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.college.examination.phone.base.gson.DoubleDefaultAdapter;
import com.college.examination.phone.base.gson.IntegerDefaultAdapter;
import com.college.examination.phone.base.gson.LongDefaultAdapter;
import com.college.examination.phone.base.gson.StringNullAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;


import progress.ProgressResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Des:通过类型分出不同的retrofit
 */

public class RetrofitManager {
    private static final String TAG = "RetrofitManager";
    private Retrofit mRetrofit;
    /** The type this manager's client was built for. */
    private final Type mClientType = mType;
    /**
     * Parallel lists: entry i of mRetrofitList is the Retrofit of entry i of mApiRetrofitList,
     * which lets the lookup compare URL and type at one index.
     */
    private static List<Retrofit> mRetrofitList = new ArrayList<>();
    private static List<RetrofitManager> mApiRetrofitList = new ArrayList<>();
    private static RetrofitManager mRetrofitManager;
    /**
     * 对多baseUrl 进行网络处理
     */
    public static String mBaseUrl = "https://api.exam-service.example/";
    /**
     * 可以手动设置默认超时时间
     */
    private static final int DEFAULT_TIME = 5000;
    /**
     * 当前创建类型
     */
    private static volatile Type mType = Type.BASE;

    /**
     * Static, so it holds the view from the latest entry-point call, not the one a manager was
     * built with; getInstance() and getBaseUrlInstance clear it.
     */
    private static BaseView mBaseView;

    private Gson gson;

    // Retrofit创建类型
    public enum Type {
        /**
         * FILE clients skip DNS, logging and the token header, and only add progress reporting.
         */
        FILE,
        BASE,
        BASE_URL
    }


    private static RetrofitManager initRetrofitManager() {
        /**
         * 通过baseUrl 查找已创建的实例
         */
        int index = -1;
        // The lookup uses the current mBaseUrl and type. When nothing matches, a new manager is
        // built from the static type and base URL at this moment and appended to both lists.
        for (int i = 0; i < mRetrofitList.size(); i++) {
            // Both must match, so the same URL under FILE and BASE gives two managers with
            // different interceptors.
            if (mBaseUrl.equals(mRetrofitList.get(i).baseUrl().toString()) && mApiRetrofitList.get(i).mClientType == mType) {
                index = i;
                break;
            }
        }
        if (index == -1) {
            synchronized (Object.class) {  //考虑多线程
                if (index == -1) {
                    mRetrofitManager = new RetrofitManager();
                }
                // The new entry goes at the same index in both lists to keep them parallel.
                mApiRetrofitList.add(mRetrofitManager);
                mRetrofitList.add(mRetrofitManager.mRetrofit);
                return mRetrofitManager;
            }
        } else {
            return mApiRetrofitList.get(index);
        }
    }

    /**
     * 根据 baseUrl 获得RetrofitManager，baseUrl 为空时使用默认地址
     */
    public static RetrofitManager getBaseUrlInstance(String baseUrl){
        // BASE_URL builds the same client as BASE, but as a different type it keeps a separate
        // cache entry, even for the default URL.
        setType(Type.BASE_URL);
        mBaseView = null;
        if (!TextUtils.isEmpty(baseUrl)){
            mBaseUrl = baseUrl;
        }else {
            // An empty or null argument falls back to the default address rather than keeping the
            // last one set.
            mBaseUrl = "https://api.exam-service.example/";
        }
        return initRetrofitManager();
    }

    public static RetrofitManager getInstance() {
        // mBaseUrl is left as it is, so after getBaseUrlInstance(url) this returns a BASE manager
        // for that url, not for the default.
        setType(Type.BASE);
        mBaseView = null;
        return initRetrofitManager();
    }

    public RetrofitManager() {
        initRetrofit();
    }

    private void initRetrofit() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // 添加超时时间
        // 超时时长，单位毫秒
        builder.connectTimeout(DEFAULT_TIME, TimeUnit.MILLISECONDS);
        builder.readTimeout(DEFAULT_TIME, TimeUnit.MILLISECONDS);
        builder.writeTimeout(DEFAULT_TIME, TimeUnit.MILLISECONDS);
        builder.retryOnConnectionFailure(true);

        // The switch reads the static type, which must already be set; the default branch leaves
        // the client without extra interceptors.
        switch (getType()) {
            case FILE:
                initFileClient(builder);
                break;
            case BASE:
                case BASE_URL:
                initDefaultClient(builder);
                break;
            default:
                break;
        }
        // Retrofit rejects a base URL whose path does not end in '/', so mBaseUrl must keep its
        // trailing slash.
        mRetrofit = new Retrofit.Builder()
                .baseUrl(mBaseUrl) // 设置基地址
                // 设置请求返回的为RxJava
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                // 设置数据解析器
                .addConverterFactory(GsonConverterFactory.create(buildGson()))
                // 设置client 的 进行okHttp 内核的设置
                .client(builder.build())
                .build();
    }

    /**
     * Created lazily and cached per manager; each adapter is registered for both the boxed and the
     * primitive form, so int fields are covered as well as Integer ones.
     */
    public Gson buildGson() {
        if (gson == null) {
            gson = new GsonBuilder()
                    .registerTypeAdapter(Integer.class, new IntegerDefaultAdapter())
                    .registerTypeAdapter(int.class, new IntegerDefaultAdapter())
                    .registerTypeAdapter(Double.class, new DoubleDefaultAdapter())
                    .registerTypeAdapter(double.class, new DoubleDefaultAdapter())
                    .registerTypeAdapter(Long.class, new LongDefaultAdapter())
                    .registerTypeAdapter(long.class, new LongDefaultAdapter())
                    .registerTypeAdapter(String.class, new StringNullAdapter())
                    .create();
        }

        return gson;
    }

    /**
     * 创建接口类
     */

    public <T> T create(final Class<T> service) {
        return mRetrofit.create(service);
    }

    /**
     * 返回类型
     */
    public Type getType() {
        return mType;
    }

    /**
     * Application interceptors run in the order they are added, so LogInterceptor's timing spans
     * the header step and the whole network call.
     */
    public void initDefaultClient(OkHttpClient.Builder builder) {
        // dns 处理
        builder.dns(new DnsApi());
        // log 日志拦截器
        builder.addInterceptor(new LogInterceptor());
        // 添加请求头
        builder.addInterceptor(new HeadUrlInterceptor());
    }

    public void initFileClient(OkHttpClient.Builder builder) {
        // Added as a network interceptor, so it wraps the body actually read from the connection.
        builder.addNetworkInterceptor(new ProgressInterceptor());
    }

    /**
     * 统一添加请求头和 token
     */
    public class HeadUrlInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            Request.Builder builder = request.newBuilder();
            // header replaces any Content-Type the request had, while addHeader appends a token
            // header even if one is already present.
            builder.header("Content-Type", "application/json");
            builder.addHeader("token", AppCacheUtils.getString("token"));
            return chain.proceed(builder.build());
        }

    }

    /**
     * 进度 统一处理
     */
    public class ProgressInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            // The static view is checked on each request, so progress goes to whichever view was
            // set last; with none, the response passes through untouched.
            if (mBaseView != null) {
                Response originalResponse = chain.proceed(request);
                Response.Builder builder = originalResponse.newBuilder();
                builder.body(new ProgressResponseBody(originalResponse.body(), (total, progress) -> notifyProgress(total, progress)));
                return builder.build();
            }
            return chain.proceed(request);
        }

        private void notifyProgress(long total, long progress) {
            // Multiplying before dividing keeps integer precision: 512 of 2048 bytes gives 25. An
            // unknown (-1) or empty (0) length gives no percentage.
            if (total <= 0) {
                return;
            }
            int percent = (int) (progress * 100 / total);
            if (mBaseView != null) {
                mBaseView.onProgress(percent);
            }
            LogUtils.d("文件下载速度 === " + percent);
        }

    }

    /**
     * 日志拦截器
     */
    public class LogInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            try {
                long t1 = System.currentTimeMillis();  //请求发起的时间
                Response originalResponse = chain.proceed(request);
                if (originalResponse == null) {
                    return chain.proceed(request);
                }
                long t2 = System.currentTimeMillis();   //收到响应的时间

                //这里不能直接使用response.body().string()的方式输出日志
                //因为response.body().string()之后,response中的流会被关闭,程序会报错,我们需要创建出一
                //个新的response给应用层处理
                ResponseBody responseBody = originalResponse.body();

                MediaType contentType = responseBody.contentType();
                // The whole body is read into memory, so a large response is held in full here
                // before the caller sees it.
                String bodyText = responseBody.string();
                LogUtils.d(TAG, "----------Request Start----------------");
                LogUtils.d(bodyText);
                LogUtils.d(TAG, "----------Request End:" + (t2 - t1) + "毫秒" + "----------");

                Response.Builder builder = originalResponse.newBuilder();
                // Rebuilt with the original content type so the Gson converter decodes it the same
                // way.
                builder.body(ResponseBody.create(contentType, bodyText));
                return builder.build();
            } catch (Exception e) {
                LogUtils.e(e);
                e.printStackTrace();
                // The request may already have reached the server, so it is not sent again.
                throw e;
            }

        }
    }


    /**
     * 先切换类型并设置视图，再获取 RetrofitManager
     */
    public static RetrofitManager getInstance(Type type, BaseView baseView) {
        // The only entry point that can choose FILE or attach a view; since the view is static,
        // FILE managers built earlier also report progress to it.
        setType(type);
        mBaseView = baseView;
        return initRetrofitManager();
    }

    public static void setType(Type type) {
        // Affects only managers built after this call and the value getType returns; existing
        // managers keep their mClientType.
        mType = type;
    }
}
