package com.solrolor.baonahao_school.widget.flowtag;

import java.util.List;

/**
 * Told the positions of the chosen tags after each choice.
 */
public interface OnTagSelectListener {
    void onTagSelect(FlowTagLayout parent, List<Integer> selectedList);
}
