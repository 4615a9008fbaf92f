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

/**
 * A row with a message text, an icon and a trailing image. Each of them can be set from XML
 * attributes.
 */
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

        // With the one-argument constructor, attrs is null. No attribute is then set, so the
        // inflated defaults stay.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MerchantPageItemLayout);
        if (null != ta) {
            // Index 2 is read as text and 0 and 1 as drawables. These are positions in
            // R.styleable.MerchantPageItemLayout and follow its attribute order.
            String messageHint = ta.getString(2);
            if (null != messageHint) {
                message.setText(messageHint);
            }
            Drawable iconDrawable =
                    ta.getDrawable(0);
            if (null != iconDrawable) {
                icon.setImageDrawable(iconDrawable);
            }

            Drawable moreDrawable =
                    ta.getDrawable(1);
            if (null != moreDrawable) {
                more.setImageDrawable(moreDrawable);
            }

            // Returns the array for reuse, so it must not be read after this call.
            ta.recycle();
        }
    }
}
