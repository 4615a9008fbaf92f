/*
 * Shows a single four-character input in a Dialog and reports its state after every edit. A full
 * code goes to onComplete with this popup's id, and anything shorter goes to onIncomplete. The id
 * is a random UUID made once per popup, so every code typed into the same popup carries the same
 * id.
 */
package com.solrolor.baonahao_school.widget.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.UUID;

/**
 * Asks for the picture verification code before a text code is sent: when the code is typed in
 * full the listener gets the popup's check id and the code.
 */
public class VerificationPopup extends Dialog {
    private static final int CODE_LENGTH = 4;

    public interface OnVerificationListener {
        void onComplete(String id, String verificationCode);

        void onIncomplete();
    }

    /**
     * A new popup means a new id.
     */
    private final String id = UUID.randomUUID().toString();

    public VerificationPopup(Context context, final OnVerificationListener listener) {
        super(context);
        final EditText input = new EditText(context);
        input.setHint("请输入验证码");
        // The filter keeps input at most four characters, so a length equal to CODE_LENGTH is the
        // only complete case.
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listener == null) {
                    return;
                }
                // Runs on every change, so deleting from a full code calls onIncomplete, and
                // retyping the last character calls onComplete again.
                if (s.length() == CODE_LENGTH) {
                    listener.onComplete(id, s.toString());
                } else {
                    listener.onIncomplete();
                }
            }
        });
        setContentView(input);
    }
}
