/*
 * Supplies one ImageView per resource id to a ViewPager, stretched with FIT_XY to fill the page.
 * Each page prefers a bitmap from the shared cache, decoded with default options. When the cache
 * returns null, the page loads the resource directly. The pager decides when views are added to
 * and removed from the container.
 */
package com.solrolor.baonahao_school.ui.enter.adapter;

import android.graphics.Bitmap;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solrolor.www.lib.tools.bitmap.BitmapCache;
import com.solrolor.www.lib.tools.bitmap.BitmapOptions;

public class ImagePagerAdapter extends PagerAdapter{
    private int[] images;

    public ImagePagerAdapter(int[] images){
        this.images = images;
    }
    @Override
    public int getCount() {
        // A null array yields zero pages instead of failing.
        return images!=null ? images.length :0;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the page view itself as the key object, so an identity
        // comparison is enough.
        return view==o;
    }
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView =new ImageView(container.getContext());
        Bitmap bitmap=BitmapCache.get(images[position] , new BitmapCache.OptionsDecoder(BitmapOptions.defaultOptions));
        if(bitmap!=null)
                imageView.setImageBitmap(bitmap);
            else
                imageView.setImageResource(images[position]);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        container.addView(imageView);
        return imageView;
    }
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
