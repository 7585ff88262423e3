// Stand-in for the ConvenientBanner library (not served here): only what this app calls, on ViewPager.
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/** One page per item, each made by a Holder; turns on a timer and tells which page was clicked. */
public class ConvenientBanner<T> extends ViewPager {

    public interface Holder<T> {
        View createView(Context context);
        void updateUI(Context context, int position, T data);
    }

    public interface HolderCreator<T> {
        Holder<T> createHolder();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private OnItemClickListener mOnItemClickListener;

    private long mTurningTime;

    private final Runnable mTurning = this::turnPage;

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConvenientBanner<T> setPages(HolderCreator<T> creator, List<T> data) {
        // This stub sets a plain PagerAdapter with exactly data.size() pages directly on a
        // ViewPager, with no page indicators. The library's banner is a LinearLayout holding its
        // own pager that loops past the ends by default.
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return data.size();
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                Holder<T> holder = creator.createHolder();
                View view = holder.createView(getContext());
                holder.updateUI(getContext(), position, data.get(position));
                view.setOnClickListener(v -> {
                    if (mOnItemClickListener != null) mOnItemClickListener.onItemClick(position);
                });
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }
        });
        return this;
    }

    public ConvenientBanner<T> setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
        return this;
    }

    public ConvenientBanner<T> startTurning(long turningTime) {
        mTurningTime = turningTime;
        removeCallbacks(mTurning);
        postDelayed(mTurning, turningTime);
        return this;
    }

    private void turnPage() {
        int count = getAdapter() == null ? 0 : getAdapter().getCount();
        if (count > 0) setCurrentItem((getCurrentItem() + 1) % count);
        postDelayed(mTurning, mTurningTime);
    }
}
