/*
 * Formats typed text into space-separated groups while the user edits. The nested Grouping is the
 * watcher that does the work. setPattern sets a length filter and reformats at once.
 * afterTextChanged strips every space and rebuilds the groups. A formatting flag keeps its own
 * rewrite from echoing back to itself or to outside listeners, so those see only real edits.
 * XAutoCompleteEditText shares the same Grouping.
 */
package com.solrolor.baonahao_school.widget;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Edit text that groups its input by a pattern, e.g. {4, 4, 4, 4, 3} shows a bank card number as
 * "6222 0212 3456 7890 123", and limits the input to the pattern's length. A single group
 * ({11}) only limits the length. getNonSeparatorText() gives the input without the separators.
 */
public class XEditText extends AppCompatEditText {

    /**
     * Full text watcher of the input.
     */
    public interface TextChangeListener extends TextWatcher {
    }

    private final Grouping grouping;

    public XEditText(Context context) {
        this(context, null);
    }

    public XEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public XEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        grouping = new Grouping(this);
    }

    public void setPattern(int[] pattern) {
        grouping.setPattern(pattern);
    }

    public void setHasNoSeparator(boolean hasNoSeparator) {
        grouping.setHasNoSeparator(hasNoSeparator);
    }

    public String getNonSeparatorText() {
        return grouping.getNonSeparatorText();
    }

    public void setOnTextChangeListener(com.solrolor.baonahao_school.widget.TextChangeListener listener) {
        grouping.listener = listener;
    }

    /**
     * Chosen by argument type: a watcher of the nested TextChangeListener type lands here, the
     * plain widget listener in the overload above.
     */
    public void setOnTextChangeListener(TextChangeListener watcher) {
        grouping.watcher = watcher;
    }

    /**
     * Shows the drawable at the right end at its own size and clears any left, top and bottom
     * drawables.
     */
    public void setRightMarkerDrawable(int drawableRes) {
        setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), drawableRes), null);
    }

    /**
     * The grouping shared by XEditText and XAutoCompleteEditText.
     */
    static class Grouping implements TextWatcher {
        private static final String SEPARATOR = " ";
        private final EditText editText;
        private int[] pattern;
        private boolean hasNoSeparator;
        /**
         * True only while reformat's own replace runs.
         */
        private boolean formatting;
        com.solrolor.baonahao_school.widget.TextChangeListener listener;
        /**
         * watcher gets all three TextWatcher callbacks, listener only the final text; both may be
         * set at the same time.
         */
        TextWatcher watcher;

        Grouping(EditText editText) {
            this.editText = editText;
            editText.addTextChangedListener(this);
        }

        /**
         * A null pattern throws in the loop. E.g. {4, 4, 4, 4, 3} gives 19 digits plus 4
         * separators, a limit of 23; with hasNoSeparator the limit stays 19. setFilters replaces
         * every earlier filter on the field.
         */
        void setPattern(int[] pattern) {
            this.pattern = pattern;
            int max = 0;
            for (int group : pattern) {
                max += group;
            }
            if (!hasNoSeparator) {
                max += pattern.length - 1;
            }
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(max)});
            // Regroups text already in the field, so a pattern set after input still applies.
            reformat(editText.getText());
        }

        /**
         * Re-running setPattern recomputes the limit with or without room for separators and
         * regroups the current text.
         */
        void setHasNoSeparator(boolean hasNoSeparator) {
            this.hasNoSeparator = hasNoSeparator;
            if (pattern != null) {
                setPattern(pattern);
            }
        }

        String getNonSeparatorText() {
            // Removes every space, including spaces the user typed, since separators are spaces.
            return editText.getText().toString().replace(SEPARATOR, "");
        }

        private String format(String raw) {
            // With a null pattern, separators off, or one group, no spaces are added.
            if (pattern == null || hasNoSeparator || pattern.length < 2) {
                return raw;
            }
            StringBuilder sb = new StringBuilder();
            int index = 0;
            // Stops when raw runs out, so no trailing separator appears; e.g. "622202123" with {4,
            // 4, 4, 4, 3} gives "6222 0212 3". Characters past the pattern's total are dropped.
            for (int g = 0; g < pattern.length && index < raw.length(); g++) {
                if (g > 0) {
                    sb.append(SEPARATOR);
                }
                int end = Math.min(raw.length(), index + pattern[g]);
                sb.append(raw, index, end);
                index = end;
            }
            return sb.toString();
        }

        private void reformat(Editable s) {
            // Strips spaces before regrouping, so an edit shifts all later groups; e.g. deleting a
            // digit from "6222 0212 3" leaves "622 0212 3", which becomes "6220 2123".
            String formatted = format(s.toString().replace(SEPARATOR, ""));
            // Rewrites only when the text differs, so already-grouped text causes no further
            // change events.
            if (!formatted.equals(s.toString())) {
                // The replace fires this watcher again at once; the flag makes those nested calls
                // skip.
                formatting = true;
                s.replace(0, s.length(), formatted);
                formatting = false;
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            if (!formatting && watcher != null) {
                watcher.beforeTextChanged(s, start, count, after);
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (!formatting && watcher != null) {
                watcher.onTextChanged(s, start, before, count);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Returns on the nested call from reformat's replace, which prevents endless
            // recursion.
            if (formatting) {
                return;
            }
            // Regroups first, so watcher and listener receive the grouped text.
            reformat(s);
            if (watcher != null) {
                watcher.afterTextChanged(s);
            }
            if (listener != null) {
                listener.onTextChanged(s);
            }
        }
    }
}
