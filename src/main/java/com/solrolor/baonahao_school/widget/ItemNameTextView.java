/*
 * Builds a read-only label-and-value row; the label comes from XML or setName, and the value from
 * setText, which also stores the string. With value style 0, the value is shown in the theme color
 * and a tap on it hands the stored string to the registered ValueClickListener.
 */
package com.solrolor.baonahao_school.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.solrolor.baonahao_school.R;

public class ItemNameTextView extends FrameLayout {

    TextView nameView;
    TextView valueView;

    /**
     * Mirrors the text last passed to setText; stays null until then, and the click handler does
     * nothing while it is null.
     */
    String text;
    Context context;
    ValueClickListener valueClickListener;

    public ItemNameTextView(@NonNull Context context) {
        this(context, null);
    }

    public ItemNameTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemNameTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
        LayoutInflater.from(context).inflate(R.layout.item_name_text, this, true);
        nameView = (TextView) findViewById(R.id.nameT);
        valueView = (TextView) findViewById(R.id.valueT);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ItemNameTextView);
        String name = typedArray.getString(R.styleable.ItemNameTextView_intName);
        // -1 when the attribute is absent, which falls to the default branch and leaves the value
        // in its layout color with no click listener.
        int valueStyle=typedArray.getInt(R.styleable.ItemNameTextView_intValueStyle,-1);
        nameView.setText(name);
        switch(valueStyle){
            case 0:
                valueView.setTextColor(ContextCompat.getColor(this.context,R.color.themeColor));
                valueView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(text!=null){
                            // Once text has been set, a tap without a registered listener throws,
                            // so callers using style 0 must call setOnItemValueClick before the
                            // value can be tapped.
                            if(valueClickListener==null){
                                throw new NullPointerException("onItemValueClick 必须含有数值");
                            }
                            valueClickListener.onValueClick(text);
                        }
                    }
                });
                break;
            default:break;
        }
        typedArray.recycle();
    }

    /**
     * Sets both the stored copy the click hands out and the shown text, so the two stay equal.
     */
    public void setText(String text){
        this.text=text;
        valueView.setText(text);
    }

    public void setName(String name){
        nameView.setText(name);
    }

    public interface ValueClickListener{
        void onValueClick(String value);
    }

    public void setOnItemValueClick(ItemNameTextView.ValueClickListener lister){
        this.valueClickListener=lister;
    }

}
