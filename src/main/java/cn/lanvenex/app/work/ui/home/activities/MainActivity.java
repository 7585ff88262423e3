/*
 * Launcher screen, where a ViewPager and a RadioGroup of tabs stay in step. Swiping checks the
 * matching tab, and checking a tab moves the pager. initView wires both directions and then checks
 * the first tab, which selects page 0.
 */
package cn.lanvenex.app.work.ui.home.activities;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import cn.lanvenex.app.R;
import cn.lanvenex.app.common.base.BaseMvpActivity;
import cn.lanvenex.app.common.base.BasePresenter;
import cn.lanvenex.app.common.base.BaseView;
import cn.lanvenex.app.work.ui.home.fragments.HomePage1Fragment;

/** The launcher: one page per tab, the pager and the tabs kept in step. */
public class MainActivity extends BaseMvpActivity<BaseView, BasePresenter<BaseView>> {

    @BindView(R.id.vp_fragment)
    ViewPager mVpFragment;

    @BindView(R.id.rg_tab)
    RadioGroup mRgTab;

    @Override
    protected int setContentLayoutRes() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        // 首页 is the one tab and page there is.
        mVpFragment.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return new HomePage1Fragment();
            }

            @Override
            public int getCount() {
                return mRgTab.getChildCount();
            }
        });
        // A swipe checks its tab, which fires the check listener and sets the pager to the page it
        // is already on.
        mVpFragment.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                ((RadioButton) mRgTab.getChildAt(position)).setChecked(true);
            }
        });
        // Maps the checked id to its child index: tab 0 selects page 0. Checking tab 0 at the end
        // fires this listener once.
        mRgTab.setOnCheckedChangeListener((group, checkedId) ->
                mVpFragment.setCurrentItem(group.indexOfChild(group.findViewById(checkedId))));
        ((RadioButton) mRgTab.getChildAt(0)).setChecked(true);
    }
}
