/*
 * Shows a list of liabler entries as rows grouped into letter sections by each item's `character`
 * field, with a tappable check icon per row. The constructor scans the list once and records where
 * each section starts, in the static `indexMap` and `sectionLetters`. `getView` applies the same
 * rule to decide whether a row shows its letter header. Taps flip the item's check flag in place,
 * and `getItems` hands back the same list so callers can read those flags. Sections only come out
 * contiguous when the items arrive already grouped by `character`.
 */
package com.solrolor.baonahao_school.ui.crm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.config.ImageOptions;
import com.solrolor.baonahao_school.data.model.response.GetLiablerResponse;
import com.solrolor.www.lib.tools.glide.ImageLoader2;

import java.util.HashMap;
import java.util.List;

public class LiablerListAdapter extends BaseAdapter {

    /**
     * 上下文
     */
    private Context context;
    private LayoutInflater inflater;
    /**
     * Static, so it is shared by every instance, and each construction replaces it; it maps a
     * section letter to the position of its first row.
     */
    public static HashMap<String, Integer> indexMap;
    List<GetLiablerResponse.Result.Item> items;
    /**
     * Sized to the item count and filled only at section starts, so other slots stay null; for
     * characters A, A, B it becomes [A, null, B] and `indexMap` becomes {A:0, B:2}.
     */
    public static String[] sectionLetters;
    public LiablerListAdapter(Context context,
                              List<GetLiablerResponse.Result.Item> items){
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.items = items;

        indexMap = new HashMap<>();
        sectionLetters = new String[items.size()];
        // If a letter appears again in a later run, `put` overwrites it, so `indexMap` then points
        // at the later run's start.
        for(int i=0;i<items.size();i++){
            String letter = items.get(i).character;
            // The single space stands in for "no previous item", so position 0 always opens a
            // section unless its character is itself " ".
            String previousLetter =  " ";
            if(i>=1 ){
                previousLetter=items.get(i-1).character;
            }
            if(!previousLetter.equals(letter)){
                letter = items.get(i).character;
                indexMap.put(letter, i);
                sectionLetters[i] = letter;
            }
        }
    }
    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Uses the holder pattern: views are looked up once when a row is inflated, then read back
        // from the tag when the row is recycled.
        ItemHolder itemHolder = null;
        final GetLiablerResponse.Result.Item item =  items.get(position);
        if(convertView==null){
            itemHolder=new ItemHolder();
            convertView=LayoutInflater.from(context).inflate(R.layout.item_student_list, null);
            itemHolder.photo=(ImageView)convertView.findViewById(R.id.studentPhoto);
            itemHolder.stateIcon=(ImageView)convertView.findViewById(R.id.studentState);
            itemHolder.rating = (RatingBar) convertView.findViewById(R.id.rtbProductRating);
            itemHolder.name = (TextView) convertView.findViewById(R.id.studentName);
            itemHolder.alpha = (TextView) convertView.findViewById(R.id.alpha);
            itemHolder.warnText = (TextView) convertView.findViewById(R.id.student_warn_show_inner_text);
            itemHolder.warnInner = (LinearLayout)convertView.findViewById(R.id.student_warn_show_inner);
            itemHolder.warnShow = (LinearLayout)convertView.findViewById(R.id.student_warn_show);
            itemHolder.warnInnerIcon = (ImageView)convertView.findViewById(R.id.student_warn_show_inner_icon);
            convertView.setTag(itemHolder);
        }else{
            itemHolder=(ItemHolder)convertView.getTag();
        }
        ImageLoader2.load(context, item.avatar, itemHolder.photo, ImageOptions.teacherOptions());
        itemHolder.name.setText(item.getName());
        updateCheckIcon(itemHolder.stateIcon, item);
        // The listener is replaced on every bind, so a recycled row toggles the item now at this
        // position and not an earlier one.
        itemHolder.stateIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the flag on the shared item and redraws only the tapped icon, without a
                // full adapter refresh.
                item.setCheck(!item.isCheck());
                updateCheckIcon((ImageView) v,item);
            }
        });

        // Same rule as the constructor: a row shows its letter only when it differs from the
        // previous row's letter.
        String letter = items.get(position).character;
        String previousLetter =  " ";
        if(position>=1 ){
            previousLetter=items.get(position-1).character;
        }
        if(!previousLetter.equals(letter)){
            letter = items.get(position).character;
            itemHolder.alpha.setText(letter);
        }else{
            // Clears the header explicitly, because a recycled row may still show a letter from
            // its last position.
            itemHolder.alpha.setText("");
        }
        return convertView;
    }

    static final class ItemHolder{
        ImageView photo;
        LinearLayout warnInner, warnShow;
        ImageView warnInnerIcon, stateIcon;
        RatingBar rating;
        TextView warnText, name, alpha;
    }

    /**
     * Chooses the checked or unchecked icon from the item's flag and sets it as the view's
     * background, not as its image.
     */
    private void updateCheckIcon(ImageView imageView, GetLiablerResponse.Result.Item item){
        if(item.isCheck()){
            imageView.setBackgroundResource(R.mipmap.icon_select_checked);
        }else {
            imageView.setBackgroundResource(R.mipmap.icon_select_unchecked);
        }
    }

    /**
     * Returns the adapter's own list, so the check flags set by taps are visible to the caller.
     */
    public List<GetLiablerResponse.Result.Item>getItems(){
        return items;
    }
}
