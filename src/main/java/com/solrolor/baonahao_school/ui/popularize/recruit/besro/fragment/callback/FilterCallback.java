/*
 * Single-method callback interface whose attach call hands a ShareParams to its implementer.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.fragment.callback;

import com.solrolor.baonahao_school.ui.popularize.recruit.besro.model.params.ShareParams;

public interface FilterCallback {
    void attach(ShareParams params);
}
