/*
 * Builds a form row with one label and two value fields, each with its own hint and initial text,
 * set from the same ItemNameInfoView XML attributes as the single-value row. With the arrow
 * attribute on, both fields become non-editable tap targets whose click listeners the caller sets;
 * otherwise they stay ordinary editable fields. The temp1 and temp2 strings are caller-owned
 * holders that the view never reads or shows.
 */
package com.solrolor.baonahao_school.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrolor.baonahao_school.R;

public class ItemNameInfo2ValueView extends FrameLayout {

    TextView warnView;
    TextView nameView;
    EditText value1View;
    ImageView arrow1View;
    EditText value2View;
    ImageView arrow2View;

    /**
     * Caller-held values kept with the row; only the setTemp and getTemp methods touch them, and
     * they start as null.
     */
    String temp1;
    String temp2;


    public ItemNameInfo2ValueView(@NonNull Context context) {
        this(context, null);
    }

    public ItemNameInfo2ValueView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflates the layout into this frame, then reads the attributes; an absent string attribute
     * yields null, which setText shows as empty text and setHint as no hint.
     */
    public ItemNameInfo2ValueView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.item_name_info_2value, this, true);
        warnView = (TextView) findViewById(R.id.warn);
        nameView = (TextView) findViewById(R.id.nameInfo);
        value1View = (EditText) findViewById(R.id.value1);
        arrow1View = (ImageView) findViewById(R.id.rightJiantou1);
        value2View = (EditText) findViewById(R.id.value2);
        arrow2View = (ImageView) findViewById(R.id.rightJiantou2);
        // The warn mark is read from iniRequired, and one iniShowArrow shows both arrows.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ItemNameInfoView);
        String hint1 = typedArray.getString(R.styleable.ItemNameInfoView_iniHint);
        String hint2 = typedArray.getString(R.styleable.ItemNameInfoView_iniHint2);
        boolean showArrow = typedArray.getBoolean(R.styleable.ItemNameInfoView_iniShowArrow, false);
        String name = typedArray.getString(R.styleable.ItemNameInfoView_iniName);
        String value1 = typedArray.getString(R.styleable.ItemNameInfoView_iniValue);
        String value2 = typedArray.getString(R.styleable.ItemNameInfoView_iniValue2);
        boolean showWarn = typedArray.getBoolean(R.styleable.ItemNameInfoView_iniRequired, false);
        typedArray.getInt(R.styleable.ItemNameInfoView_iniValueMaxLength, -1);
        typedArray.getInt(R.styleable.ItemNameInfoView_iniInputType, -1);
        if (showWarn) {
            warnView.setVisibility(VISIBLE);
        } else {
            // INVISIBLE keeps the mark's space in the layout, unlike the arrows below, which use
            // GONE.
            warnView.setVisibility(INVISIBLE);
        }
        if (showArrow) {
            arrow1View.setVisibility(VISIBLE);
            arrow2View.setVisibility(VISIBLE);
            // Removing focus and the key listener stops typing in the fields while still letting
            // them take clicks, so the select listeners can handle value entry.
            value1View.setFocusable(false);
            value1View.setFocusableInTouchMode(false);
            value1View.setKeyListener(null);
            value2View.setFocusable(false);
            value2View.setFocusableInTouchMode(false);
            value2View.setKeyListener(null);
        } else {
            arrow1View.setVisibility(GONE);
            arrow2View.setVisibility(GONE);
        }
        nameView.setText(name);
        value1View.setHint(hint1);
        value1View.setText(value1);
        value2View.setHint(hint2);
        value2View.setText(value2);
        // Recycling comes last because the TypedArray can't be read afterwards.
        typedArray.recycle();
    }

    /**
     * Passing null removes the first field's listener.
     */
    public void setOnClickSelect1Listener(@Nullable OnClickListener listener) {
        value1View.setOnClickListener(listener);
    }

    public void setOnClickSelect2Listener(@Nullable OnClickListener listener) {
        value2View.setOnClickListener(listener);
    }

    /**
     * Replaces the shown text of the first field without touching temp1, so the two can differ.
     */
    public void setValue1(String value) {
        value1View.setText(value);
    }

    public void setTemp1(String temp1){
        this.temp1=temp1;
    }

    public void setTemp2(String temp2){
        this.temp2=temp2;
    }

    public String getTemp1() {
        return temp1;
    }

    public String getTemp2() {
        return temp2;
    }

    public void setValue2(String value) {
        value2View.setText(value);
    }
}
