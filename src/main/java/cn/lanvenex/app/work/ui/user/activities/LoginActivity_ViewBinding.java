/*
 * Connects LoginActivity to its layout. The login button and the password toggle are stored in
 * fields and also wired to login and togglePwdDisplay through debounced listeners, while the two
 * text fields are only stored. The binding keeps the two clicked views so that unbind can detach
 * their listeners after clearing the activity's fields.
 */
package cn.lanvenex.app.work.ui.user.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.lanvenex.app.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View view2131624172;

  private View view2131624171;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches from the decor view, so setContentView must already have run for the required
    // lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Looked up once as a plain View and then cast to Button, so the same instance serves as both
    // the field and the click source.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'mBtnLogin' and method 'login'");
    target.mBtnLogin = Utils.castView(view, R.id.btn_login, "field 'mBtnLogin'", Button.class);
    view2131624172 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
    target.mEtUser = Utils.findRequiredViewAsType(source, R.id.et_user, "field 'mEtUser'", EditText.class);
    target.mEtPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'mEtPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_toggle_pwd_display, "field 'mIvTogglePwdDisplay' and method 'togglePwdDisplay'");
    target.mIvTogglePwdDisplay = Utils.castView(view, R.id.iv_toggle_pwd_display, "field 'mIvTogglePwdDisplay'", ImageView.class);
    view2131624171 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.togglePwdDisplay();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Guards against a second unbind, which would otherwise reach setOnClickListener on view
    // fields that the first call already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnLogin = null;
    target.mEtUser = null;
    target.mEtPwd = null;
    target.mIvTogglePwdDisplay = null;

    view2131624172.setOnClickListener(null);
    view2131624172 = null;
    view2131624171.setOnClickListener(null);
    view2131624171 = null;
  }
}
