/*
 * Fragment counterpart of the activity base. onCreateView binds views, creates and attaches the
 * presenter, then runs initView and initData. lazyLoadData runs once, when the user-visible hint
 * and the view both exist, whichever of them comes last. onDestroyView detaches the presenter and
 * unbinds the views.
 */
package cn.lanvenex.app.common.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Binds the layout, attaches the presenter, then runs initView and initData. lazyLoadData runs
 * once, the first time the fragment is shown with its view.
 */
public abstract class BaseMvpFragment<V extends BaseView, P extends BasePresenter<V>> extends Fragment {

    private P mPresenter;

    private Unbinder mUnbinder;

    /**
     * Stays true after the first lazy load for the life of the fragment object, so recreating the
     * view does not load again.
     */
    private boolean mLazyLoaded;

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(setLayoutResource(), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        mPresenter = createPresenter();
        mPresenter.attachView((V) this);
        initView();
        initData();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Covers a fragment that was marked visible before its view existed.
        lazyLoadOnFirstShow();
    }

    @Override
    public void onDestroyView() {
        // After this, answers to pending requests are dropped because the presenter's view is
        // null.
        mPresenter.detachView();
        mUnbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        onVisibilityChanged(isVisibleToUser);
        // Covers a fragment whose view already exists and that becomes visible later, for example
        // when the pager swipes to it.
        lazyLoadOnFirstShow();
    }

    private void lazyLoadOnFirstShow() {
        // For example, a hint of true with no view yet does nothing; the later onViewCreated
        // passes all three checks and loads once.
        if (!mLazyLoaded && getUserVisibleHint() && getView() != null) {
            mLazyLoaded = true;
            lazyLoadData();
        }
    }

    /** Called when the pager shows or hides this fragment, also before its view exists. */
    protected void onVisibilityChanged(boolean visible) {
    }

    protected P getPresenter() {
        return mPresenter;
    }

    protected abstract int setLayoutResource();

    protected abstract P createPresenter();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void lazyLoadData();
}
