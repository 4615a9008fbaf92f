/*
 * Maps the app's empty-page kinds onto the library layout's own empty types and forwards every
 * call to it. Each EmptyType value carries the library type it stands for. setEmptyType and
 * setEmptyTypeWithMessage unwrap it, and all the two-argument alias methods end in
 * setEmptyTypeWithMessage. The constructors only pass through to the library class.
 */
package com.solrolor.baonahao_school.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's empty page: the lib's placeholder page driven by the app's empty types.
 */
public class EmptyPageLayout extends com.solrolor.www.lib.widget.emptypage.EmptyPageLayout {

    /**
     * EmptyData and EmptyMsgCenter both map to noDataType, so they show the same library page;
     * NetworkError maps to netErrorType.
     */
    public enum EmptyType {
        EmptyData(noDataType), NetworkError(netErrorType), EmptyMsgCenter(noDataType);

        /**
         * Library type that setEmptyType and setEmptyTypeWithMessage pass on.
         */
        final Builder.EmptyType type;

        EmptyType(Builder.EmptyType type) {
            this.type = type;
        }
    }

    /**
     * Adds nothing to the library's RefreshDelegate; it gives callers an app-side name for it.
     */
    public interface OnRefreshDelegate extends RefreshDelegate {
    }

    public EmptyPageLayout(Context context) {
        super(context);
    }

    public EmptyPageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyPageLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * A null emptyType throws NullPointerException when its type is read.
     */
    public void setEmptyType(EmptyType emptyType) {
        setEmptyType(emptyType.type);
    }

    /**
     * Shows the type's icon and refresh button with the given message.
     */
    public void setEmptyTypeWithMessage(EmptyType emptyType, String message) {
        // Resolves to the library overload taking Builder.EmptyType, not to this method, because
        // the argument type differs.
        setEmptyTypeWithMessage(emptyType.type, message);
    }

    // The screens call the same thing under these names.
    public void setEmptyType(EmptyType emptyType, String message) { setEmptyTypeWithMessage(emptyType, message); }
    /**
     * Every alias behaves identically, so a change to setEmptyTypeWithMessage changes them all.
     * The argument order is always type first, then message.
     */
    public void show(EmptyType emptyType, String message) { setEmptyTypeWithMessage(emptyType, message); }
    public void showEmpty(EmptyType emptyType, String message) { setEmptyTypeWithMessage(emptyType, message); }
    public void showEmptyMessage(EmptyType emptyType, String message) { setEmptyTypeWithMessage(emptyType, message); }
    public void showEmptyHint(EmptyType emptyType, String message) { setEmptyTypeWithMessage(emptyType, message); }
    public void showEmptyTip(EmptyType emptyType, String message) { setEmptyTypeWithMessage(emptyType, message); }
    public void showEmptyType(EmptyType emptyType, String message) { setEmptyTypeWithMessage(emptyType, message); }
    public void showEmptyText(EmptyType emptyType, String message) { setEmptyTypeWithMessage(emptyType, message); }
    public void setEmptyMessage(EmptyType emptyType, String message) { setEmptyTypeWithMessage(emptyType, message); }
    public void setEmptyTip(EmptyType emptyType, String message) { setEmptyTypeWithMessage(emptyType, message); }
    public void setEmptyText(EmptyType emptyType, String message) { setEmptyTypeWithMessage(emptyType, message); }
    public void setEmptyContent(EmptyType emptyType, String message) { setEmptyTypeWithMessage(emptyType, message); }
    public void setEmptyState(EmptyType emptyType, String message) { setEmptyTypeWithMessage(emptyType, message); }
    public void setEmptyTypeWithTip(EmptyType emptyType, String message) { setEmptyTypeWithMessage(emptyType, message); }
    public void setEmptyTypeWithHint(EmptyType emptyType, String message) { setEmptyTypeWithMessage(emptyType, message); }
    public void setEmptyTypeWithText(EmptyType emptyType, String message) { setEmptyTypeWithMessage(emptyType, message); }
    public void setEmptyTypeAndMessage(EmptyType emptyType, String message) { setEmptyTypeWithMessage(emptyType, message); }
    public void setEmptyTypeAndText(EmptyType emptyType, String message) { setEmptyTypeWithMessage(emptyType, message); }
    /**
     * A null message is passed on unchanged to the library, as in every alias above.
     */
    public void setEmptyTypeAndHint(EmptyType emptyType, String message) { setEmptyTypeWithMessage(emptyType, message); }
}
