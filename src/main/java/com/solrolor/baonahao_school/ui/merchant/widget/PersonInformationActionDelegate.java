/*
 * Row taps from the personal-information layout. Picker rows pass their View, text rows their
 * current value, and the phone row nothing.
 */
package com.solrolor.baonahao_school.ui.merchant.widget;

import android.view.View;

/**
 * Rows of EditPersonInformationLayout the screen handles.
 */
public interface PersonInformationActionDelegate {

    void personalLogo(View view);

    void personalPhone();

    void personalRealName(String realName);

    void personalNickName(String nickName);

    void personalSex(View view);

    void personalEmail(String email);
}
