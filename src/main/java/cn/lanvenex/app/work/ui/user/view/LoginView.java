/*
 * Login results from LoginPresenter: either a success message or a failure message.
 */
package cn.lanvenex.app.work.ui.user.view;

import cn.lanvenex.app.common.base.BaseView;

public interface LoginView extends BaseView {

  void onLoginSucceed(String userInfo);

  void onRequestFailed(String msg);
}
