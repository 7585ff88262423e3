/*
 * Supplies ViewPager pages from a list of image URL strings. For each position it inflates
 * item_goods_banner, adds that view to the container, and loads the URL into its iv_picture with
 * Glide. The inflated view is returned as the page key, so isViewFromObject compares by identity
 * and destroyItem removes that same view. The list is stored as given, and getCount reads its
 * current size.
 */
package cn.lanvenex.app.work.ui.home.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.lanvenex.app.R;

import com.bumptech.glide.Glide;

import java.util.List;

public class BannerPagerAdapter extends PagerAdapter {

    private List<String> mBannerList;

    private Context mContext;

    public BannerPagerAdapter(List<String> bannerList, Context context) {
        mBannerList = bannerList;
        mContext = context;
    }

    @Override
    public int getCount() {
        return mBannerList.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflating with a null parent ignores the layout_* attributes on the item's root. The
        // view is attached to the container by hand just below.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_goods_banner, null);
        ImageView imageView = view.findViewById(R.id.iv_picture);
        container.addView(view);
        Glide.with(mContext)
                .load(mBannerList.get(position))
                .into(imageView);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object is the view returned by instantiateItem, so the cast always holds here.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
