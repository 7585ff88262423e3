/*
 * Fills IDCardCertActivity's name and card-number text fields from the layout and sends clicks on
 * the submit button to startCertIDCard. The button itself is not stored on the activity; it is
 * held only in view2131624139 so its listener can be removed later.
 */
package cn.lanvenex.app.work.ui.user.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.lanvenex.app.R;

public class IDCardCertActivity_ViewBinding implements Unbinder {
  private IDCardCertActivity target;

  private View view2131624139;

  @UiThread
  public IDCardCertActivity_ViewBinding(IDCardCertActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IDCardCertActivity_ViewBinding(final IDCardCertActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTrueName = Utils.findRequiredViewAsType(source, R.id.tv_true_name, "field 'mTvTrueName'", TextView.class);
    target.mTvCardId = Utils.findRequiredViewAsType(source, R.id.tv_card_id, "field 'mTvCardId'", TextView.class);
    // The description string goes into the exception message if btn_submit is missing from the
    // layout, so a missing id fails here at binding time rather than on the first click.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'startCertIDCard'");
    view2131624139 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startCertIDCard();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IDCardCertActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTrueName = null;
    target.mTvCardId = null;

    view2131624139.setOnClickListener(null);
    view2131624139 = null;
  }
}
