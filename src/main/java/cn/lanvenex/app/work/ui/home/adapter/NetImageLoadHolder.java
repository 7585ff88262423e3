/*
 * Banner page holder that makes a stretched ImageView and loads each url into it with Glide.
 */
package cn.lanvenex.app.work.ui.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bumptech.glide.Glide;

public class NetImageLoadHolder implements ConvenientBanner.Holder<String> {

    private ImageView mImageView;

    @Override
    public View createView(Context context) {
        // The holder keeps this one view, so updateUI always loads into the view made last.
        mImageView = new ImageView(context);
        mImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return mImageView;
    }

    @Override
    public void updateUI(Context context, int position, String data) {
        // data is an image url; Glide loads it and sets it into the view.
        Glide.with(context).load(data).into(mImageView);
    }
}
