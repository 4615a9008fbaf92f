/*
 * Marker view with no methods beyond those of MvpView.
 */
package com.solrolor.baonahao_school.ui.mine.wallet.personal.view;

import com.solrolor.www.lib.mvp.MvpView;

public interface WalletRecordsView extends MvpView {

}
