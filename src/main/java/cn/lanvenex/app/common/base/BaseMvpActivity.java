/*
 * Base for screens backed by a presenter. onCreate binds views, creates and attaches the
 * presenter, then calls initView and initData, so both can already use mPresenter and the bound
 * views. onDestroy undoes these steps in reverse. It answers BaseView with one shared progress
 * dialog and a warning toast.
 */
package cn.lanvenex.app.common.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.lanvenex.app.common.utils.ToastHelper;

/** Binds the layout, attaches the presenter, then runs initView and initData. */
public abstract class BaseMvpActivity<V extends BaseView, P extends BasePresenter<V>>
        extends FragmentActivity implements BaseView {

    protected P mPresenter;

    private Unbinder mUnbinder;

    private ProgressDialog mLoadingDialog;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(setContentLayoutRes());
        mUnbinder = ButterKnife.bind(this);
        mPresenter = createPresenter();
        // Unchecked cast: a subclass must itself implement V, or the presenter's view calls fail
        // at run time.
        mPresenter.attachView((V) this);
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        // Detaching first makes any request still in flight drop its answer, because request
        // checks for a null view before calling back.
        mPresenter.detachView();
        // Closes a dialog still open from an unanswered request so it does not outlive the
        // activity.
        hideLoadingDialog();
        mUnbinder.unbind();
        super.onDestroy();
    }

    protected abstract int setContentLayoutRes();

    protected void initView() {
    }

    protected void initData() {
    }

    /** Screens without a presenter of their own call the server through the base one. */
    @SuppressWarnings("unchecked")
    protected P createPresenter() {
        return (P) new BasePresenter<V>();
    }

    protected void showLoadingDialog() {
        // Overlapping requests share the one dialog, and the first answer's hide closes it.
        if (mLoadingDialog == null) {
            mLoadingDialog = ProgressDialog.show(this, null, "加载中…");
        }
    }

    protected void hideLoadingDialog() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
        }
    }

    @Override
    public void showLoadingView() {
        showLoadingDialog();
    }

    @Override
    public void hideLoadingView() {
        hideLoadingDialog();
    }

    @Override
    public void onNetworkError() {
        ToastHelper.getInstance().showWarn("网络连接失败，请稍后重试");
    }
}
