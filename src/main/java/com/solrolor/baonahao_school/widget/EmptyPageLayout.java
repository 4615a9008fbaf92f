package com.solrolor.baonahao_school.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's empty page: the lib's placeholder page driven by the app's empty types.
 */
public class EmptyPageLayout extends com.solrolor.www.lib.widget.emptypage.EmptyPageLayout {

    public enum EmptyType {
        EmptyData(noDataType), NetworkError(netErrorType), EmptyMsgCenter(noDataType);

        final Builder.EmptyType type;

        EmptyType(Builder.EmptyType type) {
            this.type = type;
        }
    }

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

    public void setEmptyType(EmptyType emptyType) {
        setEmptyType(emptyType.type);
    }

    /**
     * Shows the type's icon and refresh button with the given message.
     */
    public void setEmptyTypeWithMessage(EmptyType emptyType, String message) {
        setEmptyTypeWithMessage(emptyType.type, message);
    }

    // The screens call the same thing under these names.
    public void setEmptyType(EmptyType t, String m) { setEmptyTypeWithMessage(t, m); }
    public void show(EmptyType t, String m) { setEmptyTypeWithMessage(t, m); }
    public void showEmpty(EmptyType t, String m) { setEmptyTypeWithMessage(t, m); }
    public void showEmptyMessage(EmptyType t, String m) { setEmptyTypeWithMessage(t, m); }
    public void showEmptyHint(EmptyType t, String m) { setEmptyTypeWithMessage(t, m); }
    public void showEmptyTip(EmptyType t, String m) { setEmptyTypeWithMessage(t, m); }
    public void showEmptyType(EmptyType t, String m) { setEmptyTypeWithMessage(t, m); }
    public void showEmptyText(EmptyType t, String m) { setEmptyTypeWithMessage(t, m); }
    public void setEmptyMessage(EmptyType t, String m) { setEmptyTypeWithMessage(t, m); }
    public void setEmptyTip(EmptyType t, String m) { setEmptyTypeWithMessage(t, m); }
    public void setEmptyText(EmptyType t, String m) { setEmptyTypeWithMessage(t, m); }
    public void setEmptyContent(EmptyType t, String m) { setEmptyTypeWithMessage(t, m); }
    public void setEmptyState(EmptyType t, String m) { setEmptyTypeWithMessage(t, m); }
    public void setEmptyTypeWithTip(EmptyType t, String m) { setEmptyTypeWithMessage(t, m); }
    public void setEmptyTypeWithHint(EmptyType t, String m) { setEmptyTypeWithMessage(t, m); }
    public void setEmptyTypeWithText(EmptyType t, String m) { setEmptyTypeWithMessage(t, m); }
    public void setEmptyTypeAndMessage(EmptyType t, String m) { setEmptyTypeWithMessage(t, m); }
    public void setEmptyTypeAndText(EmptyType t, String m) { setEmptyTypeWithMessage(t, m); }
    public void setEmptyTypeAndHint(EmptyType t, String m) { setEmptyTypeWithMessage(t, m); }
}
