/*
 * Connects MemberInfoActivity's form to its layout. It stores the education, profession, area and
 * income labels, the address, time and company text fields, and the education row and submit
 * button. It then attaches debounced click handlers to six views that open the matching chooser or
 * submit the form. Only two of those six, the education row and the submit button, are also stored
 * on the activity; the other four are held only by this binding. unbind clears every activity
 * field and detaches all six listeners, and it can succeed only once.
 */
package cn.lanvenex.app.work.ui.user.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.lanvenex.app.R;

public class MemberInfoActivity_ViewBinding implements Unbinder {
  private MemberInfoActivity target;

  /**
   * Holds the education row, whose clicks call chooseEducationInfo.
   */
  private View view2131624132;

  /**
   * Holds the income row; it is set only during binding and used only to detach its listener.
   */
  private View view2131624180;

  /**
   * Holds the submit button, whose clicks call submitInfo.
   */
  private View view2131624139;

  /**
   * Holds the live-area row, whose clicks call chooseLiveArea.
   */
  private View view2131624182;

  /**
   * Holds the company-area row, whose clicks call chooseCompanyArea.
   */
  private View view2131624189;

  /**
   * Holds the profession row, whose clicks call chooseProfession.
   */
  private View view2131624186;

  @UiThread
  public MemberInfoActivity_ViewBinding(MemberInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberInfoActivity_ViewBinding(final MemberInfoActivity target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view of a different class, throws IllegalStateException here, so the
    // layout must contain every one of these ids.
    target.mTvEducation = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'mTvEducation'", TextView.class);
    target.mTvProfession = Utils.findRequiredViewAsType(source, R.id.tv_profession, "field 'mTvProfession'", TextView.class);
    // The education row is needed both as a LinearLayout field and as a click source, so it is
    // fetched once as a View and then cast.
    view = Utils.findRequiredView(source, R.id.ll_choose_education, "field 'mLlChooseEducation' and method 'chooseEducationInfo'");
    target.mLlChooseEducation = Utils.castView(view, R.id.ll_choose_education, "field 'mLlChooseEducation'", LinearLayout.class);
    view2131624132 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseEducationInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'submitInfo'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    view2131624139 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitInfo();
      }
    });
    target.mEtLiveAddress = Utils.findRequiredViewAsType(source, R.id.et_live_address, "field 'mEtLiveAddress'", EditText.class);
    target.mEtLiveTime = Utils.findRequiredViewAsType(source, R.id.et_live_time, "field 'mEtLiveTime'", EditText.class);
    target.mEtCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'mEtCompanyName'", EditText.class);
    target.mEtCompanyAddress = Utils.findRequiredViewAsType(source, R.id.et_company_address, "field 'mEtCompanyAddress'", EditText.class);
    target.mEtCompanyPhone = Utils.findRequiredViewAsType(source, R.id.et_company_phone, "field 'mEtCompanyPhone'", EditText.class);
    target.mTvLiveArea = Utils.findRequiredViewAsType(source, R.id.tv_live_area, "field 'mTvLiveArea'", TextView.class);
    target.mTvCompanyArea = Utils.findRequiredViewAsType(source, R.id.tv_company_area, "field 'mTvCompanyArea'", TextView.class);
    target.mTvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'mTvIncome'", TextView.class);
    // The income row has no activity field; the description names only the method, and
    // view2131624180 is its sole reference.
    view = Utils.findRequiredView(source, R.id.ll_choose_income, "method 'updateIncome'");
    view2131624180 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateIncome();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_choose_live_area, "method 'chooseLiveArea'");
    view2131624182 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseLiveArea();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_choose_company_area, "method 'chooseCompanyArea'");
    view2131624189 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseCompanyArea();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_choose_profession, "method 'chooseProfession'");
    view2131624186 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseProfession();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberInfoActivity target = this.target;
    // The null check on target makes a repeat call fail fast instead of reaching
    // setOnClickListener on view fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvEducation = null;
    target.mTvProfession = null;
    target.mLlChooseEducation = null;
    target.mBtnSubmit = null;
    target.mEtLiveAddress = null;
    target.mEtLiveTime = null;
    target.mEtCompanyName = null;
    target.mEtCompanyAddress = null;
    target.mEtCompanyPhone = null;
    target.mTvLiveArea = null;
    target.mTvCompanyArea = null;
    target.mTvIncome = null;

    // Each stored view has its listener removed before its reference is dropped, so the views stop
    // calling into the activity even if they outlive this binding.
    view2131624132.setOnClickListener(null);
    view2131624132 = null;
    view2131624139.setOnClickListener(null);
    view2131624139 = null;
    view2131624180.setOnClickListener(null);
    view2131624180 = null;
    view2131624182.setOnClickListener(null);
    view2131624182 = null;
    view2131624189.setOnClickListener(null);
    view2131624189 = null;
    view2131624186.setOnClickListener(null);
    view2131624186 = null;
  }
}
