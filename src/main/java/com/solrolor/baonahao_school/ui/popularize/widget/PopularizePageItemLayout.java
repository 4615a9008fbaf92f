/*
 * Draws one row with an icon, a name, an optional display name, a value text in displayDate and a
 * trailing icon, plus top and bottom dividers. The three-argument constructor inflates the row,
 * binds the children, and applies each ppi_ attribute from XML only when it is given. After that,
 * setters change the name's text and size, and the value text in displayDate along with its
 * colour.
 */
package com.solrolor.baonahao_school.ui.popularize.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

/**
 * ================================================
 * 广告推广带icon的item
 * ================================================
 */

public class PopularizePageItemLayout extends RelativeLayout {
    @Bind(R.id.itemName)
    TextView itemName;

    @Bind(R.id.itemIcon)
    ImageView itemIcon;

    @Bind(R.id.moreIcon)
    ImageView moreIcon;

    @Bind(R.id.displayDate)
    TextView displayDate;

    @Bind(R.id.topDivider)
    View topDivider;

    @Bind(R.id.bottomDivider)
    View bottomDivider;

    @Bind(R.id.tvDisplayName)
    TextView tvDisplayName;

    public PopularizePageItemLayout(Context context) {
        this(context, null);
    }

    public PopularizePageItemLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PopularizePageItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.widget_popularizepage_item, this, true);
        ButterKnife.bind(this);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.PopularizePageItemLayout);
        if (array != null) {
            String itemNameContent = array.getString(R.styleable.PopularizePageItemLayout_ppi_f_itemName);
            if (itemNameContent != null) {
                itemName.setText(itemNameContent);
            }
            // The colour falls back to color333333 when ppi_i_itemNameColor is unset. It is
            // applied only when a name string was given, so a colour without a name leaves the
            // layout's default colour.
            int textColor = array.getColor(R.styleable.PopularizePageItemLayout_ppi_i_itemNameColor, getResources().getColor(R.color.color333333));
            if (itemNameContent != null) {
                itemName.setTextColor(textColor);
            }
            // Fake bold thickens the strokes of the regular typeface instead of switching to a
            // bold font.
            if (array.getBoolean(R.styleable.PopularizePageItemLayout_ppi_j_itemNameBold, false)) {
                itemName.getPaint().setFakeBoldText(true);
            }
            String displayContent = array.getString(R.styleable.PopularizePageItemLayout_ppi_m_displayName);
            if (displayContent != null) {
                // tvDisplayName is made visible only when a display name is given; otherwise it
                // keeps its visibility from the layout.
                tvDisplayName.setVisibility(VISIBLE);
                tvDisplayName.setText(displayContent);
            }
            Drawable icon = array.getDrawable(R.styleable.PopularizePageItemLayout_ppi_a_icon);
            if (icon != null) {
                itemIcon.setImageDrawable(icon);
            }
            Drawable moreIconDrawabe = array.getDrawable(R.styleable.PopularizePageItemLayout_ppi_d_moreIcon);
            if (moreIconDrawabe != null) {
                moreIcon.setImageDrawable(moreIconDrawabe);
            }
            // ppi_b_iconHiddenShift hides the icon and moves the name to x = 30 pixels.
            // ppi_c_iconHidden hides the icon without moving the name.
            if (array.getBoolean(R.styleable.PopularizePageItemLayout_ppi_b_iconHiddenShift, false)) {
                itemIcon.setVisibility(GONE);
                itemName.setX(30);
            }
            // This is checked after the shift flag, so setting both flags hides the icon and keeps
            // the shifted name.
            if (array.getBoolean(R.styleable.PopularizePageItemLayout_ppi_c_iconHidden, false)) {
                itemIcon.setVisibility(View.GONE);
            }
            // The top divider shows only when requested. The bottom divider shows unless
            // ppi_l_bottomDivider is explicitly false.
            if (array.getBoolean(R.styleable.PopularizePageItemLayout_ppi_k_topDivider, false)) {
                topDivider.setVisibility(View.VISIBLE);
            }
            if (!array.getBoolean(R.styleable.PopularizePageItemLayout_ppi_l_bottomDivider, true)) {
                bottomDivider.setVisibility(GONE);
            }
            if (array.getBoolean(R.styleable.PopularizePageItemLayout_ppi_e_moreIconHidden, false)) {
                moreIcon.setVisibility(GONE);
            }
            if (array.getBoolean(R.styleable.PopularizePageItemLayout_ppi_g_itemNameHidden, false)) {
                itemName.setVisibility(GONE);
            }
            // Recycling hands the array back to the framework, so no attribute may be read from it
            // afterwards.
            array.recycle();
        }
    }

    public void setDisplayData(String displayDateString) {
        displayDate.setText(displayDateString);
    }

    public void setDisplayDataColor(int colorId) {
        // colorId is a colour resource id, which is resolved to a colour value before use.
        displayDate.setTextColor(getContext().getResources().getColor(colorId));
    }

    /**
     * Sets the text and the colour in one call, the same as calling setDisplayData and then
     * setDisplayDataColor.
     */
    public void setDisplayDateAndColor(String displayDateString, int colorId) {
        displayDate.setText(displayDateString);
        displayDate.setTextColor(getContext().getResources().getColor(colorId));
    }

    public void setTextSize(int textSizeId) {
        // getDimension already returns pixels, so COMPLEX_UNIT_PX stops the size being scaled a
        // second time. For example, a 14sp dimen with a scaled density of 2 arrives as 28 and is
        // used as 28 px.
        itemName.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(textSizeId));
    }

    public void setTextName(String textName) {
        itemName.setText(textName);
    }

    public void setAdmissionCluePrice(int admissionCluePrice) {
        // Writes the price as a number followed by 元/条, so 50 becomes 50元/条, and colours it with
        // color666666.
        displayDate.setText(admissionCluePrice + "元/条");
        displayDate.setTextColor(getContext().getResources().getColor(R.color.color666666));
    }
}
