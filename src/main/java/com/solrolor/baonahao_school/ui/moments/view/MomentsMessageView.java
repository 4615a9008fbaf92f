/*
 * Adds nothing to MomentsStatusView; implementers only supply showMessage.
 */
package com.solrolor.baonahao_school.ui.moments.view;

public interface MomentsMessageView extends MomentsStatusView {

}
