/*
 * Connects a ForgetPwdActivity to its layout. The constructor looks up each required view by id
 * and stores it in the activity's fields. It also wires two clickable views to the activity's
 * getSmsCode and validCode handlers through debounced listeners, which suppress rapid repeat
 * clicks. The binding keeps the activity and both clickable views so that unbind can later clear
 * the activity's fields and detach the listeners, and unbind may succeed only once.
 */
package cn.lanvenex.app.work.ui.user.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.lanvenex.app.R;

public class ForgetPwdActivity_ViewBinding implements Unbinder {
  private ForgetPwdActivity target;

  private View view2131624144;

  private View view2131624148;

  @UiThread
  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
    // Uses the window's decor view as the search root, so the activity must already have set its
    // content view before this constructor runs; otherwise the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPwdActivity_ViewBinding(final ForgetPwdActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_get_sms_code, "field 'mTvGetSmsCode' and method 'getSmsCode'");
    target.mTvGetSmsCode = Utils.castView(view, R.id.tv_get_sms_code, "field 'mTvGetSmsCode'", TextView.class);
    // The view is kept here so unbind can still remove its click listener after the activity's own
    // field has been set to null.
    view2131624144 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getSmsCode();
      }
    });
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtSmsCode = Utils.findRequiredViewAsType(source, R.id.et_sms_code, "field 'mEtSmsCode'", EditText.class);
    target.mEtNewPwdConfirm = Utils.findRequiredViewAsType(source, R.id.et_new_pwd_confirm, "field 'mEtNewPwdConfirm'", EditText.class);
    target.mEtNewPwd = Utils.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'mEtNewPwd'", EditText.class);
    // Like the SMS code view, the next button serves as both a field and a click source, so it is
    // fetched once as a View and then cast, rather than looked up twice.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'validCode'");
    target.mBtnNext = Utils.castView(view, R.id.btn_next, "field 'mBtnNext'", Button.class);
    view2131624148 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.validCode();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPwdActivity target = this.target;
    // A second call finds target already null and throws, which makes unbinding strictly one-shot.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvGetSmsCode = null;
    target.mEtPhone = null;
    target.mEtSmsCode = null;
    target.mEtNewPwdConfirm = null;
    target.mEtNewPwd = null;
    target.mBtnNext = null;

    view2131624144.setOnClickListener(null);
    view2131624144 = null;
    view2131624148.setOnClickListener(null);
    view2131624148 = null;
  }
}
