package com.solrolor.baonahao_school.ui.homepage.view;

import com.solrolor.baonahao_school.data.model.response.GetStudentWarningResponse;
import com.solrolor.www.lib.mvp.list.ListMvpView;

/**
 * Paging and list callbacks all come from ListMvpView; no screen-specific methods are added.
 */
public interface StudentWarningView extends ListMvpView<GetStudentWarningResponse.Result.Data> {

}
