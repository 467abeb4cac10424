/*
 * Callbacks a screen gives the network layer for loading, errors and download progress.
 */
package com.college.examination.phone.base.net;

public interface BaseView {
    void showLoading();
    void hideLoading();
    void showErrorMsg(String code , String message);

    void showProgress();

    void hideProgress();

    void onProgress(int progress);

}
