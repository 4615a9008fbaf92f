/*
 * Base for presenters that track which campus and time dimension they last loaded. campusId and
 * timeDimension are that snapshot, and resetFilter copies the current selection from
 * BiFragmentState into it. needsReload reports a reload only when the snapshot differs from the
 * selection and the subclass's getDimensionType equals BiFragmentState's pending index. Subclasses
 * override getDimensionType to take part.
 */
package com.solrolor.baonahao_school.ui.bi.presenter.merchant;

import android.text.TextUtils;

import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.bi.fragment.BiFragmentState;
import com.solrolor.www.lib.mvp.MvpView;

/**
 * 文件描述：
 * 1.数据是否需要重新加载 (上次加载数据的校区和时间维度如果一样，不需要重新加载)
 */

public abstract class TimeDimensionPresenter<V extends MvpView> extends BasePresenterDecorator<V> {
    /**
     * Campus key as of the last resetFilter. It is null until resetFilter first runs.
     */
    protected String campusId;

    /**
     * Starts at 1 until resetFilter copies the selected index.
     */
    protected int timeDimension = 1;

    /**
     * Suppose the snapshot is campus "A" with dimension 1, and "A" is selected with index 2. The
     * filter differs, so the result depends on getDimensionType matching the pending index. With
     * the default of -1, that succeeds only when the pending index is -1.
     */
    protected boolean needsReload() {
        if (!TextUtils.equals(campusId, BiFragmentState.getSelectedKey())
                || timeDimension != BiFragmentState.getSelectedIndex()) {
            return getDimensionType() == BiFragmentState.getPendingIndex();
        }
        return false;
    }

    protected void resetFilter() {
        campusId = BiFragmentState.getSelectedKey();
        timeDimension = BiFragmentState.getSelectedIndex();
    }

    /**
     * A default of -1 keeps needsReload false unless the pending index is also -1.
     */
    protected int getDimensionType() {
        return -1;
    }

    protected int getFallbackType() {
        return -1;
    }

}
