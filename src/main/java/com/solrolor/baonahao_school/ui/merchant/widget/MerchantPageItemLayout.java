/*
 * A row view made of a message text and two images, whose content can be preset from XML
 * attributes. The constructor inflates a fixed layout into this RelativeLayout and binds the three
 * child views. It then reads the MerchantPageItemLayout styleable and applies only the attributes
 * that have values. Any attribute left out keeps what the inflated layout defined.
 */
package com.solrolor.baonahao_school.ui.merchant.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class MerchantPageItemLayout extends RelativeLayout
{
    @Bind(R.id.message)
    TextView message;
    @Bind(R.id.icon)
    ImageView icon;
    @Bind(R.id.more)
    ImageView more;

    public MerchantPageItemLayout(Context context) {
        this(context, null);
    }

    public MerchantPageItemLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MerchantPageItemLayout(Context context, AttributeSet attrs,
                                       int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(2130968700, this, true);
        ButterKnife.bind(this);

        // This must follow ButterKnife.bind, because the block writes to the bound views. The
        // shorter constructors pass null attrs, and then no attribute has a value, so nothing here
        // changes a view.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MerchantPageItemLayout);
        if (null != ta) {
            // The message hint is read as text, the icon and the more image as drawables.
            String messageHint = ta.getString(R.styleable.MerchantPageItemLayout_merchantPageItemMessageHint);
            if (null != messageHint) {
                message.setText(messageHint);
            }
            Drawable iconDrawable =
                    ta.getDrawable(R.styleable.MerchantPageItemLayout_merchantPageItemIcon);
            if (null != iconDrawable) {
                icon.setImageDrawable(iconDrawable);
            }

            Drawable moreDrawable =
                    ta.getDrawable(R.styleable.MerchantPageItemLayout_merchantPageItemMore);
            if (null != moreDrawable) {
                more.setImageDrawable(moreDrawable);
            }

            // The TypedArray is recycled only after all three reads, because it must not be used
            // once recycled.
            ta.recycle();
        }
    }
}
