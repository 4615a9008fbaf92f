package com.solrolor.baonahao_school.ui.mine.view;

import com.solrolor.baonahao_school.ui.base.PagedView;

/**
 * Adds nothing beyond PagedView.
 */
public interface NoticeView extends PagedView{

}
