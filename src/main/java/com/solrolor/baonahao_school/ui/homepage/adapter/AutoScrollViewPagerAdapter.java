/*
 * Supplies a view pager with carousel banner pages, using three bundled default images when the
 * carousel list is null or empty. In infinite mode getCount reports Integer.MAX_VALUE, and each
 * pager position is folded back onto the real data with a modulo, so the pager can keep moving
 * forward. Pages are recycled by keeping a holder in each view's tag. Taps on a server banner go
 * to the registered BannerClickListener with that item's url and title.
 */
package com.solrolor.baonahao_school.ui.homepage.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jakewharton.salvage.RecyclingPagerAdapter;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.CarouselResponse;
import com.solrolor.www.lib.listener.ClickThrottleListener;
import com.solrolor.www.lib.tools.DensityUtils;
import com.solrolor.www.lib.tools.check.LengthUtils;
import com.solrolor.www.lib.tools.glide.ImageLoader2;

import java.util.List;

public class AutoScrollViewPagerAdapter extends RecyclingPagerAdapter {


    private int[] defaultBanners = new int[]{R.mipmap.default_banner1, R.mipmap.default_banner2, R.mipmap.default_banner3};
    Context context;
    private List<CarouselResponse.Result.Carousel> carousels;

    private boolean useDefaults = false;

    private boolean infinite;
    /**
     * -1 means not yet computed; getCount fills it in lazily and setCarousels sets it directly.
     */
    private int count = -1;

    public AutoScrollViewPagerAdapter(Context context, List<CarouselResponse.Result.Carousel> carousels) {
        this.context = context;
        this.carousels = carousels;
        // Decided once here; only setCarousels changes the mode afterwards.
        this.useDefaults = carousels == null || carousels.size() == 0;
        infinite = true;
    }

    public int getDefaultCount() {
        return defaultBanners == null ? 0 : defaultBanners.length;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup container) {
        CarouselViewHolder holder;
        if (convertView == null) {
            // Inflated without a parent; the holder is stored in the tag so a recycled view can
            // reuse it.
            convertView = LayoutInflater.from(container.getContext()).inflate(R.layout.widget_homepage_carousel, null);
            holder = new CarouselViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (CarouselViewHolder) convertView.getTag();
        }
        if (useDefaults) {
            holder.bindDefaultImage(defaultBanners[toRealPosition(position)]);
        } else {
            holder.bindCarousel(carousels.get(toRealPosition(position)));
        }
        return convertView;
    }

    @Override
    public int getCount() {
        if (count == -1) {
            // The real size is cached on the first call, which gives toRealPosition its divisor;
            // after that only setCarousels refreshes it.
            count = useDefaults ? defaultBanners.length : LengthUtils.sizeOf(carousels);
        }
        // In infinite mode the pager pretends to have endless pages and wraps positions
        return infinite ? Integer.MAX_VALUE : count;
    }

    public int toRealPosition(int position) {
        if (infinite) {
            // Relies on count already being set. With 3 banners, position 7 maps to 7 % 3 = 1, the
            // second banner.
            return position % count;
        } else {
            return position;
        }
    }

    /**
     * Returns this for chaining and leaves count as it is. With infinite false, getCount returns
     * count and positions pass through unchanged.
     */
    public AutoScrollViewPagerAdapter setInfinite(boolean infinite) {
        this.infinite = infinite;
        return this;
    }

    private BannerClickListener bannerClickListener;

    public void setBannerClickListener(BannerClickListener bannerClickListener) {
        this.bannerClickListener = bannerClickListener;
    }

    public interface BannerClickListener {
        void onBannerClick(String url, String page);
    }


    class CarouselViewHolder {
        @Bind(R.id.carousel)
        ImageView carousel;
        private View rootView;

        public CarouselViewHolder(View view) {
            ButterKnife.bind(this, view);
            this.rootView = view;
        }

        public void bindCarousel(final CarouselResponse.Result.Carousel item) {
            rootView.setOnClickListener(new ClickThrottleListener() {
                @Override
                public void onSingleClick(View v) {
                    if (bannerClickListener != null) {
                        // The listener captures the bound item and is replaced on each bind of
                        // this recycled view; the title is passed as the page argument.
                        bannerClickListener.onBannerClick(item.getUrl(), item.getTitle());
                    }

                }
            });
            // Loads the item's image path with its corners rounded by 10 dp converted to pixels.
            ImageLoader2.load(context, item.getPath(), carousel, RequestOptions.bitmapTransform(new RoundedCorners(DensityUtils.dpToPx(10.0F))));
        }


        public void bindDefaultImage(int resource) {
            // Default banners are local resources and get no click handling in this method.
            carousel.setImageResource(resource);
        }
    }

    // Forces all pages to be recreated on notifyDataSetChanged
    @Override
    public int getItemPosition(Object object) {
        return PagerAdapter.POSITION_NONE;
    }


    public boolean isUsingDefaults() {
        return useDefaults;
    }

    public void setCarousels(List<CarouselResponse.Result.Carousel> carousels) {
        this.carousels = carousels;
        this.useDefaults = carousels == null || carousels.size() == 0;
        infinite = true;
        // Count is set at once, since the cached value from getCount would otherwise keep the old
        // size.
        this.count = useDefaults ? defaultBanners.length : LengthUtils.sizeOf(carousels);
        notifyDataSetChanged();
    }
}
