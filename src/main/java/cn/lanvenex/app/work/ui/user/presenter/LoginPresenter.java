/*
 * Posts phone and password, stores the returned token and then tells the view; failures go to
 * onRequestFailed.
 */
package cn.lanvenex.app.work.ui.user.presenter;

import cn.lanvenex.app.common.base.BasePresenter;
import cn.lanvenex.app.common.config.user.UserManager;
import cn.lanvenex.app.work.ui.user.view.LoginView;

public class LoginPresenter extends BasePresenter<LoginView> {

  /** 登录成功后保存token */
  public void doLogin(String phone, String pwd) {
    request("POST", "user/login", String.class,
        token -> {
          // The token is saved first, so anything the view does on success already has it.
          UserManager.getInstance().setToken(token);
          getView().onLoginSucceed("登录成功");
        },
        getView()::onRequestFailed, "phone", phone, "pwd", pwd);
  }
}
