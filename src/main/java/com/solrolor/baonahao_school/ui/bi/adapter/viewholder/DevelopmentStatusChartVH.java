/*
 * Holds one case image and loads it from a resource id through an RxJava chain.
 */
package com.solrolor.baonahao_school.ui.bi.adapter.viewholder;

import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;
import com.solrolor.www.lib.tools.rx.BitmapTransformers;

import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

public class DevelopmentStatusChartVH extends RecyclerView.ViewHolder {

    @Bind(R.id.imageHolder)
    ImageView imageHolder;

    public DevelopmentStatusChartVH(View itemView) {
        super(itemView);
        // Binding in the constructor fills imageHolder before loadImage can use it.
        ButterKnife.bind(this, itemView);
    }

    /**
     * Each call subscribes a new chain, and the emitted value is cast to Bitmap, so the
     * transformer has to emit Bitmaps.
     */
    public void loadImage(int resId, int position ) {
        // decodes the resource id into a bitmap before showing it
        Observable.just(resId)
                .compose(BitmapTransformers.fromResource())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object objects) throws Exception {
                        showBitmap((Bitmap) objects);

                    }

                    public void showBitmap(Bitmap bitmap) throws Exception {
                        // A null bitmap leaves the image view showing whatever it had before.
                        if (bitmap != null) {
                            imageHolder.setImageBitmap(bitmap);
                        }
                    }
                });
    }
}
