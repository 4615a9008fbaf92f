/*
 * Builds a labelled single-value form row from XML attributes, with an optional required mark, an
 * optional arrow that turns the field into a non-editable tap target, a length limit and one of
 * four input kinds. The input kind is kept in inputType and the required flag in required.
 * validateText later uses both to check the current text, then returns it trimmed or throws a
 * CrmException with a user message. selectId and tempId are caller-held values stored next to the
 * row.
 */
package com.solrolor.baonahao_school.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.crm.exception.CrmException;
import com.solrolor.baonahao_school.utils.CommonUtils;

public class ItemNameInfoView extends FrameLayout {

    TextView warnView;
    TextView nameView;
    EditText valueView;
    ImageView arrowView;

    /**
     * Set once from XML; decides whether blank input throws in validateText.
     */
    boolean required;
    /**
     * Kept after construction so validateText checks the same kind the keyboard was set up for.
     */
    int inputType;
    private Integer selectId;
    private String tempId;

    public ItemNameInfoView(@NonNull Context context) {
        this(context, null);
    }

    public ItemNameInfoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemNameInfoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.item_name_info, this, true);
        warnView = (TextView) findViewById(R.id.warn);
        nameView = (TextView) findViewById(R.id.nameInfo);
        valueView = (EditText) findViewById(R.id.value);
        arrowView = (ImageView) findViewById(R.id.rightJiantou);
        // An absent max length or input type gives -1, meaning no limit and no input-type change.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ItemNameInfoView);
        String hint = typedArray.getString(R.styleable.ItemNameInfoView_iniHint);
        boolean showArrow = typedArray.getBoolean(R.styleable.ItemNameInfoView_iniShowArrow, false);
        String name = typedArray.getString(R.styleable.ItemNameInfoView_iniName);
        String value = typedArray.getString(R.styleable.ItemNameInfoView_iniValue);
        required = typedArray.getBoolean(R.styleable.ItemNameInfoView_iniRequired, false);
        int valueMaxLength = typedArray.getInt(R.styleable.ItemNameInfoView_iniValueMaxLength, -1);
        inputType = typedArray.getInt(R.styleable.ItemNameInfoView_iniInputType, -1);
        if (required) {
            warnView.setVisibility(VISIBLE);
        } else {
            warnView.setVisibility(INVISIBLE);
        }
        if (showArrow) {
            arrowView.setVisibility(VISIBLE);
            valueView.setFocusable(false);
            valueView.setFocusableInTouchMode(false);
            valueView.setKeyListener(null);
        } else {
            arrowView.setVisibility(GONE);
        }
        nameView.setText(name);
        valueView.setHint(hint);
        valueView.setText(value);
        // Only a positive length installs a filter, e.g. 11 limits the field to 11 characters;
        // setFilters replaces any filters the field had.
        if (valueMaxLength > 0) {
            InputFilter[] setfilters = {new InputFilter.LengthFilter(valueMaxLength)};
            valueView.setFilters(setfilters);
        }
        // inputType: 0 number, 1 email, 2 phone, 3 restricted character set
        switch (inputType) {
            case 0:
                valueView.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            case 1:
                valueView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                break;
            case 2:
                valueView.setInputType(InputType.TYPE_CLASS_PHONE);
                break;
            // The key listener accepts only the characters in the given string; validateText has
            // no format check for this kind.
            case 3:
                valueView.setKeyListener(DigitsKeyListener.getInstance("0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ_-+=)(*&^%$#@!~`|][{}';></?.,"));
                break;
            default:
                break;
        }
        typedArray.recycle();
    }

    /**
     * Routes clicks to the value field instead of the frame, so with the arrow shown a tap on the
     * value reaches the caller's listener.
     */
    @Override
    public void setOnClickListener(@Nullable OnClickListener listener) {
        valueView.setOnClickListener(listener);
    }

    public void setTextValue(String value){
        valueView.setText(value);
    }

    public void setTextHint(String pretxt){
        valueView.setHint(pretxt);
    }
    /**
     * Returns null for blank text on an optional row and throws for blank text on a required row.
     * Otherwise it checks the format for kinds 0 to 2 and returns the text trimmed. For example,
     * with inputType 2 and text " 138 ", the untrimmed text goes to the phone check, and if that
     * passes, "138" is returned.
     */
    public String validateText(String emptyTip) throws CrmException {
        String text = valueView.getText().toString();
        String result=null;
        // Whitespace-only text counts as empty.
        if(text==null||text.trim().equals("")){
            if(required){
                // A caller-supplied tip wins; otherwise the message is the label text followed by
                // a fixed suffix.
                if (emptyTip!=null) {
                    throw new CrmException(emptyTip);
                }
                throw new CrmException(nameView.getText().toString() + "必须输入");
            }
        }else{
            // The format checks see the untrimmed text; only the returned value is trimmed.
            switch (inputType) {
                case 0:
                    if (!CommonUtils.isPositiveInteger(text)) {
                        throw new CrmException(nameView.getText().toString()+"格式不正确");
                    }
                    break;
                case 1:
                    if (!CommonUtils.isValidEmail(text)) {
                        throw new CrmException(nameView.getText().toString()+"格式不正确");
                    }
                    break;
                case 2:
                    if (!CommonUtils.isValidPhone(text)) {
                        throw new CrmException(nameView.getText().toString()+"格式不正确");
                    }
                    break;
                default:
                    break;
            }
            result=text.trim();
        }

        return result;
    }

    /**
     * Same as validateText with no custom tip, so a blank required field gets the label-based
     * message.
     */
    public String getTextValue() throws CrmException {
        return validateText(null);
    }

    /**
     * Turns the stored Integer into its decimal string, e.g. 42 becomes "42", and keeps null as
     * null.
     */
    public String getSelectId() {
        return selectId == null ? null : String.valueOf(selectId);
    }

    public void setSelectId(Integer selectId) {
        this.selectId = selectId;
    }

    public String getTempId() {
        return tempId;
    }

    public void setTempId(String tempId) {
        this.tempId = tempId;
    }
}
