/*
 * A slot gets its click listener only when the constructor shows it, or later through setLeftText,
 * setRightText or setDynamicText. The shared listener then maps the clicked view's id to one
 * OnTitleBarActionListener method. Colours read for hidden texts are still applied, so later
 * setters show the text in those colours. The public setters change text, visibility and
 * background after construction, and the getters hand out the inner views.
 */
package com.solrolor.baonahao_school.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solrolor.baonahao_school.R;

/**
 * Title bar inflated from widget_title_bar. Its attributes show or hide each slot, and
 * every click goes through one listener.
 */
public class TitleBar extends RelativeLayout {

    /*标题栏样式*/
    private TextView rightText, leftText, centerText;
    private TextView dynamicTitle;
    /**
     * backButton is the clickable back slot and backImage is its icon; getLeftImg returns
     * backImage.
     */
    private ImageView leftImage, rightImage, backImage;
    private LinearLayout backButton;
    private ImageView rightCenterImage;
    private ImageView dynamicTitleArrow;
    private LinearLayout dynamicTitleContainer;
    private View bottomDivider;
    private RelativeLayout rootLayout;
    /*标题栏事件监听*/
    private OnTitleBarActionListener actionListener;

    /**
     * Fallback for every text colour attribute.
     */
    private int defaultColor = Color.parseColor("#037cff");

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Views are looked up only after inflating into this. An id missing from the layout leaves
        // a null that fails when first used.
        LayoutInflater.from(context).inflate(R.layout.widget_title_bar, this, true);
        leftImage = (ImageView) findViewById(R.id.tbLeftImg);
        rightImage = (ImageView) findViewById(R.id.tbRightImg);
        rightCenterImage = (ImageView) findViewById(R.id.tbRightCenterImg);
        backButton = (LinearLayout) findViewById(R.id.tbBackImg);
        dynamicTitleArrow = (ImageView) findViewById(R.id.tbDynamicTitleArrow);
        leftText = (TextView) findViewById(R.id.tbLeftText);
        rightText = (TextView) findViewById(R.id.tbRightText);
        centerText = (TextView) findViewById(R.id.tbTitle);
        dynamicTitle = (TextView) findViewById(R.id.tbDynamicTitle);
        dynamicTitleContainer = (LinearLayout) findViewById(R.id.tbDynamicTitleContainer);
        rootLayout = (RelativeLayout) findViewById(R.id.bkg);
        bottomDivider = findViewById(R.id.bottomDivider);
        backImage = (ImageView) findViewById(R.id.backSrc);

        // With the one-argument constructor attrs is null, and every read below returns its
        // default.
        TypedArray ta = context.obtainStyledAttributes(attrs,R.styleable.TitleBar);



        // Empty text hides it.
        String leftTextS = ta.getString(R.styleable.TitleBar_tbLeftTextValue);
        // The colour is read either way but applied only when the text shows.
        int leftTextColor = ta.getColor(R.styleable.TitleBar_tbLeftTextColor, defaultColor);
        if (TextUtils.isEmpty(leftTextS)) {
            leftText.setVisibility(View.GONE);
        } else {
            leftText.setTextColor(leftTextColor);
            leftText.setVisibility(View.VISIBLE);
            leftText.setText(leftTextS);
            // Only a shown left text gets a listener, so a hidden one reports no clicks until
            // setLeftText gives it text.
            leftText.setOnClickListener(clickListener);
        }

        // Default false. If it is true but no icon is given, the image keeps the layout's look and
        // gets no click listener.
        boolean leftVisibility = ta.getBoolean(R.styleable.TitleBar_tbLeftVisible, false);
        if (leftVisibility){
            Drawable topleft = ta.getDrawable(R.styleable.TitleBar_tbLeftIcon);
            if (topleft != null) {
                leftImage.setImageDrawable(topleft);
                leftImage.setOnClickListener(clickListener);
            }
        }else {
            leftImage.setVisibility(View.GONE);
        }


        //判断顶部左边back是否显示
        boolean isBackVisibility = ta.getBoolean(R.styleable.TitleBar_tbBackVisible, true);
        // Shown by default. A given icon replaces the layout's; otherwise the layout's icon stays.
        if (isBackVisibility) {
            Drawable back = ta.getDrawable(R.styleable.TitleBar_tbBackIcon);
            if (back!=null){
                backImage.setImageDrawable(back);
            }
            // Visible by default, so a bar without attributes still has a working back slot.
            backButton.setVisibility(View.VISIBLE);
            backButton.setOnClickListener(clickListener);
        } else {

            backButton.setVisibility(View.GONE);
        }


        // The colour is set even when hidden, so a later setTitle uses it.
        String centerTitle = ta.getString(R.styleable.TitleBar_tbTitleText);
        int centerTitleColor = ta.getColor(R.styleable.TitleBar_tbTitleColor, defaultColor);
        if (!TextUtils.isEmpty(centerTitle)) {//显示文字标题栏
            centerText.setText(centerTitle);
            centerText.setTextColor(centerTitleColor);
            centerText.setVisibility(View.VISIBLE);

        } else {//非文字标题栏，设置不可见
            centerText.setTextColor(centerTitleColor);
            centerText.setVisibility(View.GONE);
        }

        String dynamicTitleText = ta.getString(R.styleable.TitleBar_tbDynamicTitleText);
        // The dynamic title's colour and arrow are read only when it has text.
        if (!TextUtils.isEmpty(dynamicTitleText)) {
            dynamicTitleContainer.setVisibility(View.VISIBLE);
            dynamicTitle.setText(dynamicTitleText);
            dynamicTitleContainer.setOnClickListener(clickListener);
            dynamicTitle.setTextColor(ta.getColor(R.styleable.TitleBar_tbDynamicTitleColor, defaultColor));
            if (ta.getBoolean(R.styleable.TitleBar_tbDynamicArrowVisible, false)) {
                dynamicTitleArrow.setVisibility(View.VISIBLE);
                // If the arrow is shown but no icon is given, getDrawable returns null and the
                // arrow image is cleared.
                dynamicTitleArrow.setImageDrawable(ta.getDrawable(R.styleable.TitleBar_tbDynamicArrowIcon));
            } else {
                dynamicTitleArrow.setVisibility(View.GONE);
            }
        } else {
            // setDynamicText can show the container later.
            dynamicTitleContainer.setVisibility(View.GONE);
        }

        // The colour is set even when hidden, so setRightText and setRightEnable show it in that
        // colour.
        String rightTextS = ta.getString(R.styleable.TitleBar_tbRightTextValue);
        int rightTextColor = ta.getColor(R.styleable.TitleBar_tbRightTextColor, defaultColor);
        if (TextUtils.isEmpty(rightTextS)) {//无文字右边抬头
            rightText.setTextColor(rightTextColor);
            rightText.setVisibility(View.GONE);
        } else {
            // Shows the text in its colour and attaches the shared listener.
            showRightText(rightTextS, rightTextColor);
        }


        // Default true. The image shows only if an icon is given; otherwise visibility comes from
        // the layout.
        boolean isRightImgVisibility = ta.getBoolean(R.styleable.TitleBar_tbRightImgVisible, true);
        if (isRightImgVisibility){
            //判断顶部右图片是否显示
            Drawable right = ta.getDrawable(R.styleable.TitleBar_tbRightIcon);
            if (right != null) {
                rightImage.setVisibility(View.VISIBLE);
                rightImage.setImageDrawable(right);
                rightImage.setOnClickListener(clickListener);
            }
        }else {
            rightImage.setVisibility(View.GONE);

        }

        // Same rule for the centre-right image.
        boolean isRightImgCanterVisibility = ta.getBoolean(R.styleable.TitleBar_tbRightCenterImgVisible, true);
        if (isRightImgCanterVisibility){
            Drawable rightCenter = ta.getDrawable(R.styleable.TitleBar_tbRightCenterIcon);
            if (rightCenter != null) {
                rightCenterImage.setVisibility(View.VISIBLE);
                rightCenterImage.setImageDrawable(rightCenter);
                rightCenterImage.setOnClickListener(clickListener);
            }
        }else {
            rightCenterImage.setVisibility(View.GONE);

        }

        //根布局背景颜色
        rootLayout.setBackgroundColor(ta.getColor(R.styleable.TitleBar_tbBackgroundColor, Color.WHITE));
        // Default true. A hidden divider is painted white, not GONE, so it keeps its space.
        boolean isBottomDividerVisibility = ta.getBoolean(R.styleable.TitleBar_tbBottomDividerVisible, true);
        //底部横线背景
        if (isBottomDividerVisibility) {
            bottomDivider.setBackgroundColor(ta.getColor(R.styleable.TitleBar_tbBottomDividerColor, Color.parseColor("#eeeeee")));
        } else {
            bottomDivider.setBackgroundColor(Color.WHITE);
        }
        // Recycled only after the last read; the array must not be used after this.
        ta.recycle();


    }

    /**
     * Shared by the constructor; unlike setRightText, it also sets the colour.
     */
    private void showRightText(String rightTextS, int rightTextColor) {
        rightText.setTextColor(rightTextColor);
        rightText.setVisibility(VISIBLE);
        rightText.setText(rightTextS);
        rightText.setOnClickListener(clickListener);
    }

    /**
     * Field initialisers run right after super(), before the constructor body, so this listener
     * already exists when the constructor attaches it. Clicks are ignored while no action listener
     * is set, so the action listener can be set at any time.
     */
    private OnClickListener clickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (actionListener == null) {
                return;
            }
            // Dispatch goes by view id, so each slot's id in the layout must match its case; an id
            // with no case does nothing.
            switch (v.getId()) {
                case R.id.tbLeftImg:
                    actionListener.onLeftImgClick(v);
                    break;
                case R.id.tbRightImg:
                    actionListener.onRightImgClick(v);
                    break;
                case R.id.tbRightCenterImg:
                    actionListener.onRightCenterImgClick(v);
                    break;
                case R.id.tbLeftText:
                    actionListener.onLeftTextClick(v);
                    break;
                case R.id.tbRightText:
                    actionListener.onRightTextClick(v);
                    break;
                case R.id.tbDynamicTitleContainer:
                    // The arrow is passed along so the handler can change it together with the
                    // click.
                    actionListener.onDynamicTitleClick(v, dynamicTitleArrow);
                    break;
                case R.id.tbBackImg:
                    actionListener.onBack(v);
                    break;
            }
        }
    };

    public void setOnTitleBarActionListener(OnTitleBarActionListener listener) {
        actionListener = listener;
    }

    /**
     * Returns the inner view itself. A click listener set on it replaces the bar's own, and
     * setRightText keeps that listener while the text stays visible and non-empty.
     */
    public TextView getRightText() {
        return rightText;
    }

    public TextView getLeftText() {
        return leftText;
    }


    public TextView getCenterText() {
        return centerText;
    }

    /**
     * Returns backImage, the back slot's icon, rather than leftImage.
     */
    public ImageView getLeftImg(){
        return backImage;
    }

    public void setLeftText(String text) {
        // Empty or null text is ignored and leaves the left text as it was.
        if (!TextUtils.isEmpty(text)) {
            leftText.setVisibility(VISIBLE);
            leftText.setText(text);
            leftText.setOnClickListener(clickListener);
        }
    }

    public void setDynamicText(String text) {
        // The container is shown and wired only when hidden; the arrow's visibility is not changed
        // here.
        if (dynamicTitleContainer.getVisibility() != View.VISIBLE) {
            dynamicTitleContainer.setVisibility(View.VISIBLE);
            dynamicTitleContainer.setOnClickListener(clickListener);
        }
        SpannableString dynamicTitleText = new SpannableString(text);
        dynamicTitle.setText(dynamicTitleText);
    }


    /**
     * Always ends visible with a click listener, even for empty text; a listener set through
     * getRightText() is kept while the text stays visible.
     */
    public void setRightText(String text) {
        // For example, if the text is visible, has a listener and the new text is non-empty, only
        // the text changes. If it is hidden, the new text is empty, or it has no listener, it is
        // shown and the shared listener is attached.
        if (rightText.getVisibility() != View.VISIBLE || TextUtils.isEmpty(text)
                || !rightText.hasOnClickListeners()) {
            rightText.setVisibility(View.VISIBLE);
            rightText.setOnClickListener(clickListener);
        }
        rightText.setText(text);


    }

    public void setRightEnable(boolean visible){

        // Only visibility changes. A right text never wired by showRightText or setRightText shows
        // without a click listener.
        if (visible) {
            rightText.setVisibility(View.VISIBLE);
        } else {
            rightText.setVisibility(View.GONE);
        }
    }

    public void setTitle(String text) {

        // Shows the centre text, keeping the colour from tbTitleColor or setTitleColor.
        if (centerText.getVisibility() != View.VISIBLE) {
            centerText.setVisibility(View.VISIBLE);
        }
        centerText.setText(text);


    }

    @Override
    public void setBackgroundColor(int color){
        rootLayout.setBackgroundColor(color);
    }


    public void setTitleColor(int color){

        centerText.setTextColor(color);

    }
    public ImageView getRightImg() {
        return rightImage;
    }

    /**
     * Every method must be implemented. A slot reports clicks only after it has been wired to the
     * shared listener.
     */
    public interface OnTitleBarActionListener {
        void onLeftImgClick(View v);

        void onRightImgClick(View v);

        void onRightCenterImgClick(View v);

        void onLeftTextClick(View v);

        void onRightTextClick(View v);

        /**
         * 动态标题被点击
         */
        void onDynamicTitleClick(View view, ImageView arrow);

        /**
         * Receives the back slot container as the clicked view.
         */
        void onBack(View view);
    }
}
