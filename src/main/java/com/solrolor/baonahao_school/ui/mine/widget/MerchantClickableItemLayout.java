/*
 * Builds a merchant row by inflating widget_merchant_clickable_item into this RelativeLayout,
 * binding its eight children, and then shaping them from XML attributes read once in the
 * three-argument constructor. The row has an input-style half (sign icon, name, merchantContent,
 * circle image, arrow) and a display half (name display, circle image display, content display),
 * and boolean attributes hide one half or show the other. After construction each setter and
 * getter works on one fixed child, so display text and content text stay separate:
 * setDisplayContentText never changes what getText returns. Every setter, and several getters,
 * first pass the child through Validator.isNotEmpty and do nothing, or return null, when it is
 * rejected.
 */
package com.solrolor.baonahao_school.ui.mine.widget;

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
import com.solrolor.baonahao_school.config.ImageOptions;
import com.solrolor.baonahao_school.data.AppEnvironment;
import com.solrolor.www.lib.tools.check.Validator;
import com.solrolor.www.lib.tools.glide.ImageLoader2;

public class MerchantClickableItemLayout extends RelativeLayout {

    /**
     * Filled by ButterKnife.bind(this) in the constructor; until that call each field is null.
     */
    @Bind(R.id.merchantItemSign) ImageView merchantItemSign;
    @Bind(R.id.merchantItemName) TextView merchantItemName;
    @Bind(R.id.merchantContent) TextView merchantContent;
    @Bind(R.id.moreAction) ImageView moreAction;
    @Bind(R.id.circleImage) ImageView merchantCircleImage;
    @Bind(R.id.merchantItemNameDisplay) TextView merchantItemNameDisplay;
    @Bind(R.id.circleImageDisplay) ImageView circleImageDisplay;
    @Bind(R.id.merchantContentDisplay) TextView merchantContentDisplay;

    public MerchantClickableItemLayout(Context context) {
        this(context, null);
    }

    public MerchantClickableItemLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MerchantClickableItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot true adds the inflated children to this layout, which must happen before
        // bind so their ids can be found.
        LayoutInflater.from(context).inflate(R.layout.widget_merchant_clickable_item, this, true);
        // Binding must come before any use of the fields below, which are null until now.
        ButterKnife.bind(this);

        // merchantContent is made unfocusable and disabled, so it shows text set in code without
        // taking focus; its text still changes through setText and setMerchantContent.
        merchantContent.setFocusable(false);
        merchantContent.setEnabled(false);
        merchantContent.setFocusableInTouchMode(false);

        // The array must be recycled once all reads are done; the recycle at the end of this block
        // does that, so no read may be moved after it.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MerchantClickableItemLayout);
        // The blocks below run in order and later ones override earlier ones. ContentDrawable and
        // SignImage are each read in two places, and the arrow (moreAction) is touched by
        // MoreImage, SignImage, CircleSign, ContentSign and NoMoreAction in that order.
        if (typedArray != null) {
            // INVISIBLE keeps the sign's space in the row, unlike GONE. With no attributes set at
            // all, the blocks below leave the sign INVISIBLE, the circle image GONE and everything
            // else as the layout file defined it.
            boolean itemSign = typedArray.getBoolean(R.styleable.MerchantClickableItemLayout_merchantItemSign, false);
            if (itemSign) {
                Drawable drawableContent = typedArray.getDrawable(R.styleable.MerchantClickableItemLayout_merchantItemContentDrawable);
                if (drawableContent != null) {
                    merchantItemSign.setImageDrawable(drawableContent);
                }
            } else {
                merchantItemSign.setVisibility(INVISIBLE);
            }

            // Runs after merchantItemSign. When true, GONE removes the sign and name even if
            // merchantItemSign set a drawable. When false, the ContentDrawable is applied again,
            // even to an invisible sign.
            boolean displayItemNameText = typedArray.getBoolean(R.styleable.MerchantClickableItemLayout_merchantItemDisplayName, false);
            if (!displayItemNameText) {
                Drawable drawableContent = typedArray.getDrawable(R.styleable.MerchantClickableItemLayout_merchantItemContentDrawable);
                if (drawableContent != null) {
                    merchantItemSign.setImageDrawable(drawableContent);
                }
            } else {
                merchantItemNameDisplay.setVisibility(VISIBLE);
                merchantItemSign.setVisibility(GONE);
                merchantItemName.setVisibility(GONE);
            }

            // When Needed is true but CircleImage has no drawable, the circle image keeps whatever
            // the layout file gave it.
            boolean merchantNeeded = typedArray.getBoolean(R.styleable.MerchantClickableItemLayout_merchantItemNeeded, false);
            if (merchantNeeded) {
                Drawable circleImageDrawable = typedArray.getDrawable(R.styleable.MerchantClickableItemLayout_merchantItemCircleImage);
                if (circleImageDrawable != null) {
                    merchantCircleImage.setImageDrawable(circleImageDrawable);
                }
            } else {
                merchantCircleImage.setVisibility(GONE);
            }

            // Default arrow drawable. The SignImage drawable replaces it whenever CircleSign or
            // ContentSign is false.
            Drawable moreImage = typedArray.getDrawable(R.styleable.MerchantClickableItemLayout_merchantItemMoreImage);
            if (moreImage != null) {
                moreAction.setImageDrawable(moreImage);
            }

            // getString returns null for an unset attribute, so the layout file's text stays in
            // that case; the same holds for each later string read.
            String itemName = typedArray.getString(R.styleable.MerchantClickableItemLayout_merchantItemName);
            if (itemName != null) {
                merchantItemName.setText(itemName);
            }

            String displayItemName = typedArray.getString(R.styleable.MerchantClickableItemLayout_merchantItemDisplayNameText);
            if (displayItemName != null) {
                merchantItemNameDisplay.setText(displayItemName);
            }

            // Example: CircleSign true and ContentSign false shows circleImageDisplay and makes
            // the arrow GONE, yet the ContentSign block still puts the SignImage drawable on the
            // now hidden arrow.
            boolean displayCircleSign = typedArray.getBoolean(R.styleable.MerchantClickableItemLayout_merchantItemCircleSign, false);
            if (!displayCircleSign) {
                Drawable moreImage2 = typedArray.getDrawable(R.styleable.MerchantClickableItemLayout_merchantItemSignImage);
                if (moreImage2 != null) {
                    moreAction.setImageDrawable(moreImage2);
                }
            } else {
                circleImageDisplay.setVisibility(VISIBLE);
                moreAction.setVisibility(GONE);
                merchantCircleImage.setVisibility(GONE);
            }

            boolean displayContentSign = typedArray.getBoolean(R.styleable.MerchantClickableItemLayout_merchantItemContentSign, false);
            if (!displayContentSign) {
                Drawable moreImage3 = typedArray.getDrawable(R.styleable.MerchantClickableItemLayout_merchantItemSignImage);
                if (moreImage3 != null) {
                    moreAction.setImageDrawable(moreImage3);
                }
            } else {
                // Runs after the CircleSign block, so the content-display mode hides
                // circleImageDisplay even when CircleSign asked to show it.
                circleImageDisplay.setVisibility(GONE);
                moreAction.setVisibility(GONE);
                merchantCircleImage.setVisibility(GONE);
                merchantContentDisplay.setVisibility(VISIBLE);
            }

            // ContentText and HintContent go to merchantContentDisplay, the display half; HintText
            // and HintContentText further down go to merchantContent.
            String displayContentText = typedArray.getString(R.styleable.MerchantClickableItemLayout_merchantItemContentText);
            if (displayContentText != null) {
                merchantContentDisplay.setText(displayContentText);
            }

            String hintContent = typedArray.getString(R.styleable.MerchantClickableItemLayout_merchantItemHintContent);
            if (hintContent != null) {
                merchantContentDisplay.setHint(hintContent);
            }


            // Runs after the CircleSign and ContentSign blocks: if either made the arrow GONE,
            // INVISIBLE here gives it back its space in the row while keeping it undrawn.
            boolean disEnableDisplayMoreAction = typedArray.getBoolean(R.styleable.MerchantClickableItemLayout_merchantItemNoMoreAction, false);
            if (disEnableDisplayMoreAction) {
                moreAction.setVisibility(INVISIBLE);
            }

            // HintText sets the actual text of merchantContent. HintContentText sets its hint.
            String hintText = typedArray.getString(R.styleable.MerchantClickableItemLayout_merchantItemHintText);
            if (hintText != null) {
                merchantContent.setText(hintText);
            }

            String hintContentText = typedArray.getString(R.styleable.MerchantClickableItemLayout_merchantItemHintContentText);
            if (hintContentText != null) {
                merchantContent.setHint(hintContentText);
            }

            // After recycle the array may be reused elsewhere, so no read follows this.
            typedArray.recycle();
        }
    }

    /**
     * Reads merchantContent with no guard, returning the same value as getContent.
     */
    public String getText() {
        return merchantContent.getText().toString();
    }

    public String getContent() {
        return merchantContent.getText().toString();
    }

    /**
     * Writes merchantContent only, the same child setMerchantContent writes;
     * merchantContentDisplay is left unchanged.
     */
    public void setText(String text) {
        if (Validator.isNotEmpty(merchantContent)) {
            merchantContent.setText(text);
        }
    }

    /**
     * txt is a string resource id handed to TextView.setText(int), not a number to print; an id
     * with no matching resource throws Resources.NotFoundException.
     */
    public void setText(int txt) {
        if (Validator.isNotEmpty(merchantContent)) {
            merchantContent.setText(txt);
        }
    }

    /**
     * The display text lives in merchantContentDisplay; getText and getContent do not read it
     * back.
     */
    public void setDisplayContentText(String content) {
        if (Validator.isNotEmpty(merchantContentDisplay)) {
            merchantContentDisplay.setText(content);
        }
    }

    /**
     * Writes merchantItemNameDisplay, which getItemNameDisplay reads; getItemName reads the
     * separate merchantItemName.
     */
    public void setMerchantItemNameText(String text) {
        if (Validator.isNotEmpty(merchantItemNameDisplay)) {
            merchantItemNameDisplay.setText(text);
        }
    }


    public void setMerchantContent(String text) {
        if (Validator.isNotEmpty(merchantContent)) {
            merchantContent.setText(text);
        }
    }

    public void setHint(String hint) {
        if (Validator.isNotEmpty(merchantContent)) {
            merchantContent.setHint(hint);
        }
    }

    /**
     * hint is a string resource id, as in setText(int).
     */
    public void setHint(int hint) {
        if (Validator.isNotEmpty(merchantContent)) {
            merchantContent.setHint(hint);
        }
    }

    public String getContentHint() {
        // Returns null, not an empty string, when the guard rejects the view or no hint is set.
        return Validator.isNotEmpty(merchantContent) && merchantContent.getHint() != null
                ? merchantContent.getHint().toString() : null;
    }

    /**
     * Like getContentHint, null when the guard rejects the view; otherwise the text, which may be
     * empty.
     */
    public String getItemName() {
        return Validator.isNotEmpty(merchantItemName) ? merchantItemName.getText().toString() : null;
    }

    public String getItemNameDisplay() {
        return Validator.isNotEmpty(merchantItemNameDisplay) ? merchantItemNameDisplay.getText().toString() : null;
    }


    /**
     * imageUrl is appended to the current environment's image base URL with no separator added, so
     * it must be a path relative to that base; the image goes into merchantCircleImage, not
     * circleImageDisplay.
     */
    public void setImage(String imageUrl) {
        if (Validator.isNotEmpty(merchantCircleImage)) {
            ImageLoader2.load(getContext(),
                    AppEnvironment.getCurrentConfig().getImageBaseUrl() + imageUrl,
                    merchantCircleImage,
                    ImageOptions.avatarOptions());
        }

    }

    /**
     * Returns the bound view itself, so callers can attach listeners to it or load images into it
     * directly.
     */
    public ImageView getImage() {
        return merchantCircleImage;
    }
}
