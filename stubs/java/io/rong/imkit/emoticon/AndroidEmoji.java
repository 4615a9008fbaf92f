// Stand-in for RongCloud IMKit's AndroidEmoji (io.rong.imkit.emoticon): text with emoji made ready for a TextView.
package io.rong.imkit.emoticon;

import android.text.SpannableStringBuilder;
import android.text.Spannable;
import android.text.Spanned;

public class AndroidEmoji {
    /** The system fonts draw emoji themselves, so the text is only made spannable. */
    public static Spanned ensure(String input) {
        return new SpannableStringBuilder(input == null ? "" : input);
    }

    /** Emoji in the text are drawn by the system fonts, so nothing needs replacing in place. */
    public static void ensure(Spannable spannable) {
    }
}
