/*
 * Runs once per process before any screen, so the login and toast singletons have their context
 * and the base url is set before any request is built from it.
 */
package cn.lanvenex.app;

import android.app.Application;

import cn.lanvenex.app.common.base.BasePresenter;
import cn.lanvenex.app.common.config.user.UserManager;
import cn.lanvenex.app.common.utils.ToastHelper;

/** Gives the app-wide helpers their context and the presenters the server's base url. */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        UserManager.getInstance().init(this);
        ToastHelper.getInstance().init(this);
        // Every presenter request prefixes its path with this value.
        BasePresenter.sBaseUrl = getString(R.string.base_url);
    }
}
