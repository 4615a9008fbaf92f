package com.solrolor.baonahao_school.ui.merchant.widget;

/**
 * Rows of MerchantInformationEditLayout the screen opens an editor for, with the current text.
 */
public interface MerchantBasicInformationActionDelegate {

    void editEmail(String email);

    void editQq(String qq);

    void editCampusNumber(String campusNumber);

    void editStudentNumber(String studentNumber);

    void editMerchantDescribe(String describe);
}
