/*
 * The callbacks BasePresenter.request calls on every view for loading and connection failure.
 */
package cn.lanvenex.app.common.base;

/** What every view has: the loading state of a request and a failed connection. */
public interface BaseView {

    void showLoadingView();

    void hideLoadingView();

    void onNetworkError();
}
