/*
 * Gates ARouter navigation on the cached login token. When the "token" string is empty, only the
 * login and web routes continue and any other path is interrupted; with a token present, every
 * route continues.
 */
package com.college.examination.phone.login.interceptor;

import app.download.AppCacheUtils;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;

/**
 * 登录拦截器
 */
@Interceptor(priority = 1, name = "login")
public class LoginInterceptImpl implements IInterceptor {
    @Override
    public void init(Context context) {

    }

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        AppCacheUtils.init();
        // TextUtils.isEmpty treats both a missing (null) token and an empty one as signed out, so
        // storing "" as the token counts as being logged out.
        if (TextUtils.isEmpty(AppCacheUtils.getString("token"))) {
            // Without a token only the login and web pages may be opened
            switch (postcard.getPath()) {
                case "/activity/login":
                case "/activity/web":
                    callback.onContinue(postcard);
                    break;
                default:
                    // The interrupt carries no exception; for example, opening
                    // /activity/cancellation with no token stops here and the page never opens.
                    callback.onInterrupt(null);
            }
        } else {
            callback.onContinue(postcard);
        }
    }

}
