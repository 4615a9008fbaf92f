/*
 * Displays a list of image resources, each scaled to a fixed item width while keeping its aspect
 * ratio. Binding decodes each resource once through the application context and keeps the bitmap
 * in a map keyed by resource id, so scrolling back to an image reuses it instead of decoding it
 * again.
 */
package com.solrolor.baonahao_school.ui.bi.adapter.cases;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.SchoolApplication;

import java.util.HashMap;

public class EmployeeCaseAdapter extends RecyclerView.Adapter<EmployeeCaseAdapter.EmployeeCaseViewHolder> {

    /**
     * Keyed by resource id; an entry is added on the first bind of that id, and this class never
     * removes entries.
     */
    private HashMap<Integer, Bitmap> bitmapCache = new HashMap<>();
    private int[] resIds;
    private int itemWidth;

    public EmployeeCaseAdapter(int[] resIds, int itemWidth) {
        this.resIds = resIds;
        this.itemWidth = itemWidth;
    }

    @Override
    public EmployeeCaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public EmployeeCaseViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        return new EmployeeCaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_employee_bi_case, parent , false));
    }

    @Override
    public void onBindViewHolder(EmployeeCaseViewHolder holder, int position) {
        bindCase(holder, position);
    }

    /**
     * Duplicate ids in resIds share one cached bitmap.
     */
    public void bindCase(EmployeeCaseViewHolder holder, int position) {
        if(bitmapCache.containsKey(resIds[position])) {
            setScaledBitmap(bitmapCache.get(resIds[position]), holder.imageView);
        }else {
            Bitmap bitmap = BitmapFactory.decodeResource(SchoolApplication.getAppContext().getResources(), resIds[position]);
            bitmapCache.put(resIds[position], bitmap);
            setScaledBitmap(bitmap, holder.imageView);
        }
    }

    /**
     * Sets the view's size explicitly: the width is itemWidth and the height keeps the source
     * ratio, e.g. a 600x400 bitmap with itemWidth 300 gives a height of 400*300/600 = 200.
     */
    private void setScaledBitmap(Bitmap src, ImageView imageView) {
        int srcWidth = src.getWidth();
        // Multiplying before dividing keeps integer precision; dividing first would give
        // 400*(300/600) = 0.
        int dstHeight = src.getHeight() * itemWidth / srcWidth;
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        layoutParams.height = dstHeight;
        layoutParams.width = itemWidth;
        imageView.setLayoutParams(layoutParams);
        imageView.setImageBitmap(src);
    }


    @Override
    public int getItemCount() {
        return resIds == null ? 0 : resIds.length;
    }

    public static class EmployeeCaseViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        public EmployeeCaseViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.ivEmployeeCase);
        }
    }
}
