/*
 * Row for a settings-style list with an optional icon, a name, optional extra text or a switch, a
 * right arrow, and top and bottom dividers. The constructor inflates widget_clickable_rich_item
 * into itself, binds the children, then reads the ClickableRichItemLayout attributes. The extra
 * text and the switch live in ViewStubs that are inflated only when their show attributes are
 * true. Otherwise moreInfoText and switcher stay null and the setters that use them do nothing. A
 * tap on the switch is reported to the single SwitcherChangeListener given through
 * setRichItemActionDelegate.
 */
package com.solrolor.baonahao_school.ui.mine.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;
import com.solrolor.www.lib.tools.check.Validator;

public class ClickableRichItemLayout extends RelativeLayout {
    @Bind(R.id.icon)
    ImageView icon;
    @Bind(R.id.name)
    TextView name;
    @Bind(R.id.rightArrow)
    ImageView rightArrow;
    @Bind(R.id.moreInfoAgent)
    ViewStub moreInfoAgent;
    /**
     * Set only by showMoreInfo, which the constructor calls when richItemShowMoreInfo is true.
     */
    private TextView moreInfoText;
    @Bind(R.id.switcherAgent)
    ViewStub switcherAgent;
    /**
     * Set only by showSwitcher, when richItemShowSwitcher is true.
     */
    private CheckBox switcher;
    @Bind(R.id.bottomDivider)
    View bottomDivider;
    @Bind(R.id.topDivider)
    View topDivider;
    /**
     * Can be set only while it is still null; see setRichItemActionDelegate.
     */
    private SwitcherChangeListener actionDelegate;

    public ClickableRichItemLayout(Context context) {
        this(context, null);
    }

    public ClickableRichItemLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClickableRichItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.widget_clickable_rich_item, this, true);
        // Must come before the attribute reads below, which use the bound fields.
        ButterKnife.bind(this);
        // The default given to each getter below applies to any attribute not set in XML.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ClickableRichItemLayout);
        if (array != null) {
            Drawable iconDrawable = array.getDrawable(R.styleable.ClickableRichItemLayout_richItemIcon);
            if (iconDrawable != null) {
                icon.setImageDrawable(iconDrawable);
            } else {
                icon.setVisibility(GONE);
            }
            String nameText = array.getString(R.styleable.ClickableRichItemLayout_richItemName);
            // The name text and the margin change apply only when Validator.isNotEmpty accepts the
            // text.
            if (Validator.isNotEmpty(nameText)) {
                name.setText(nameText);
                if (iconDrawable == null) {
                    LayoutParams layoutParams = (LayoutParams) name.getLayoutParams();
                    layoutParams.leftMargin = getResources().getDimensionPixelSize(R.dimen.pageMarginLeft);
                    name.setLayoutParams(layoutParams);
                }
            }
            boolean boldName = array.getBoolean(R.styleable.ClickableRichItemLayout_richItemBoldName, false);
            // Fake bold thickens the stroke of the current font instead of switching to a bold
            // typeface.
            name.getPaint().setFakeBoldText(boldName);
            boolean showMoreInfo = array.getBoolean(R.styleable.ClickableRichItemLayout_richItemShowMoreInfo, false);
            if (showMoreInfo) {
                // The stub is inflated here, before the right-arrow step below, which reads
                // moreInfoText's layout params. The text colour defaults to black.
                showMoreInfo(array.getString(R.styleable.ClickableRichItemLayout_richItemMoreInfo), array.getColor(R.styleable.ClickableRichItemLayout_richItemMoreInfoColor, Color.BLACK));
            }
            // The name colour is applied whether or not a name was set, and defaults to the
            // color333333 resource.
            int alphaColor = array.getColor(R.styleable.ClickableRichItemLayout_richItemNameColor, ContextCompat.getColor(context, R.color.color333333));
            name.setTextColor(alphaColor);
            boolean showSwitcher = array.getBoolean(R.styleable.ClickableRichItemLayout_richItemShowSwitcher, false);
            if (showSwitcher) {
                showSwitcher(array.getBoolean(R.styleable.ClickableRichItemLayout_richItemSwitcherChecked, false));
            }
            // The bottom divider is shown by default, and both dividers default to the colour
            // #dddddd.
            boolean needBottomDivider = array.getBoolean(R.styleable.ClickableRichItemLayout_richItemBottomDivider, true);
            if (needBottomDivider) {
                bottomDivider.setVisibility(VISIBLE);
                int dividerColor = array.getColor(R.styleable.ClickableRichItemLayout_richItemBottomDividerColor, Color.parseColor("#dddddd"));
                bottomDivider.setBackgroundColor(dividerColor);
            } else bottomDivider.setVisibility(GONE);


            // Unlike the bottom divider, the top divider is hidden unless asked for.
            boolean needTopDivider = array.getBoolean(R.styleable.ClickableRichItemLayout_richItemTopDivider, false);
            if (needTopDivider) {
                topDivider.setVisibility(VISIBLE);
                int dividerColor = array.getColor(R.styleable.ClickableRichItemLayout_richItemTopDividerColor, Color.parseColor("#dddddd"));
                topDivider.setBackgroundColor(dividerColor);
            } else topDivider.setVisibility(GONE);
            boolean needRightArrow = array.getBoolean(R.styleable.ClickableRichItemLayout_richItemRightArrow, true);
            if (needRightArrow) {
                rightArrow.setVisibility(VISIBLE);
            } else {
                rightArrow.setVisibility(GONE);
                if (showMoreInfo) {
                    // This cast needs the stub to sit inside a FrameLayout. With the arrow gone,
                    // the extra text gets the margin_5 gap from the right edge instead.
                    FrameLayout.LayoutParams moreInfoTextLayoutParams = (FrameLayout.LayoutParams) moreInfoText.getLayoutParams();
                    moreInfoTextLayoutParams.rightMargin = getResources().getDimensionPixelOffset(R.dimen.margin_5);
                    moreInfoText.setLayoutParams(moreInfoTextLayoutParams);
                }
            }

            boolean marginLeft= array.getBoolean(R.styleable.ClickableRichItemLayout_richItemMarginLeft,false);

            // By default the bottom divider's left margin is cleared so it starts at the row's
            // left edge. Setting richItemMarginLeft keeps the margin from the layout file.
            if (!marginLeft){
                LayoutParams bottomDividerLayoutParams = (LayoutParams) bottomDivider.getLayoutParams();
                bottomDividerLayoutParams.leftMargin = 0;
                bottomDivider.setLayoutParams(bottomDividerLayoutParams);
            }
            // The attribute array goes back to the framework's pool, so it is not read after this
            // point.
            array.recycle();
        }
        // Makes the row take touches as a whole even before any click listener is attached.
        setClickable(true);
    }

    /**
     * Changes only visibility; the colour stays as set from XML.
     */
    public void setTopDividerEnable(boolean enable) {
        if (enable) {
            topDivider.setVisibility(VISIBLE);
        } else {
            topDivider.setVisibility(GONE);
        }
    }

    private void showMoreInfo(String moreInfo, int alphaColor) {
        // ViewStub.inflate works once: the stub leaves the hierarchy, so a second call throws. The
        // stub's layout root must be a TextView.
        moreInfoText = ((TextView) moreInfoAgent.inflate());
        if (moreInfoText != null) {
            moreInfoText.setText(moreInfo);
            moreInfoText.setTextColor(alphaColor);
        }
    }

    private void showSwitcher(boolean status) {
        // Same single-inflate rule as showMoreInfo; the stub's layout root must be a CheckBox.
        switcher = ((CheckBox) switcherAgent.inflate());
        if (switcher != null) {
            switcher.setChecked(status);
            // The CheckBox has already toggled itself when onClick runs, so isChecked gives the
            // new state. Changes made through setSwitcherStatus do not pass through here.
            switcher.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (actionDelegate != null) {
                        actionDelegate.onSwitcherChanged(switcher.isChecked());
                    }
                }
            });
        }
    }

    /**
     * The first non-null listener sticks, and later calls are ignored. A call with null leaves the
     * slot open for a later one.
     */
    public void setRichItemActionDelegate(SwitcherChangeListener switcherChangeListener) {
        if (actionDelegate == null) {
            actionDelegate = switcherChangeListener;
        }
    }

    /**
     * Does nothing unless the extra text was inflated from XML.
     */
    public void setMoreInfoText(String moreInfo) {
        if (moreInfoText != null) {
            moreInfoText.setText(moreInfo);
        }
    }

    /**
     * Does nothing without a switch, and does not notify actionDelegate.
     */
    public void setSwitcherStatus(boolean status) {
        if (switcher != null) {
            switcher.setChecked(status);
        }
    }

    public void setName(String text) {
        name.setText(text);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    /**
     * Receives the switch's new checked state after a user tap.
     */
    public interface SwitcherChangeListener {
        void onSwitcherChanged(boolean checked);
    }
}
