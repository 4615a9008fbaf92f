/*
 * Adds nothing to MomentsStatusView; only showMessage must be implemented.
 */
package com.solrolor.baonahao_school.ui.moments.view;

public interface MomentsSubView extends MomentsStatusView{
}
