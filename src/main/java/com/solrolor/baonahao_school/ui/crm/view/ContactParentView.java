/*
 * Declares an MVP view for a student's parents: it shows a parent with a relation, the student
 * info, a parent's relation choices and details, plain messages, and is told when a parent is
 * saved.
 */
package com.solrolor.baonahao_school.ui.crm.view;

import com.solrolor.baonahao_school.data.model.response.GetApplyStateResponse;
import com.solrolor.baonahao_school.data.model.response.GetContactInfoResponse;
import com.solrolor.www.lib.mvp.MvpView;

import java.util.List;

public interface ContactParentView extends MvpView{
    void showParentWithRelation(GetContactInfoResponse.Result.Data.Parent parent, String relation);

    void showStudentInfo(GetContactInfoResponse.Result result);

    void showMessage(String message);

    /**
     * Receives the list of relation states together with the parent they are shown for.
     */
    void showParentRelations(List<GetApplyStateResponse.Result> states, GetContactInfoResponse.Result.Data.Parent parent);

    void showParentDetail(GetContactInfoResponse.Result.Data.Parent data);

    /**
     * Closes the parent dialog.
     */
    void hideParentDialog();

    void onParentSaved();
}
