package com.solrolor.baonahao_school.ui.homework.contract;

import com.solrolor.baonahao_school.data.model.response.GetHomeWorkResponse;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.mvp.MvpView;

/**
 * View contract for a homework screen that shows counts next to a refreshable, pageable result.
 */
public interface HomeWorkOperationView extends MvpView {


    /**
     * Opens the gallery picker: image limit, media type, video limit.
     */
    void openAlbum(int maxSelectNum, int mimeType, int maxVideoSelectCount);

    void showHomeWork(GetHomeWorkResponse.Result result);

    void showEmptyPage(EmptyPageLayout.EmptyType emptyType);

    void openCamera();

    /**
     * Called once the homework has been published.
     */
    void stopLoadingMore();
}
