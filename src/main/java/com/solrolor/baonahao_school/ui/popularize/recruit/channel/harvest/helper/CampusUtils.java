/*
 * Supplies campus-picker data. It requests associate campuses for the member and merchant ids held
 * in UserSession, can prepend one shared catch-all entry, and compares two picks by name.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.helper;

import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.model.params.LoadAssociateCampusParams;
import com.solrolor.baonahao_school.data.model.response.AssociateCampusLoadedResponse;
import com.solrolor.baonahao_school.data.model.response.AwardDataLoadedResponse;

import io.reactivex.Observable;

import java.util.List;

public class CampusUtils {
    /**
     * Shared sentinel whose name is a fixed label; toString returns the same label.
     */
    public static AwardDataLoadedResponse.ResultBean.AssociateCampus allCampus=new AwardDataLoadedResponse.ResultBean.AssociateCampus(){

        @Override
        public String getName() {
            return "所有校区";
        }
        @Override
        public String toString() {
            return getName();
        }
    };

    public static Observable<AssociateCampusLoadedResponse> loadCampuses() {
        LoadAssociateCampusParams associateCampusParams=new LoadAssociateCampusParams();
        associateCampusParams.member_id = UserSession.getMemberId();
        associateCampusParams.merchant_id = UserSession.getMerchantId();
        return ApiRequests.loadAssociateCampus(associateCampusParams);
    }


    /**
     * Inserts the sentinel at index 0 of the caller's list, which must be mutable; each call adds
     * one more copy.
     */
    public static void addAllOption(List<AwardDataLoadedResponse.ResultBean.AssociateCampus>campuses) {
        campuses.add(0, allCampus);

    }

    public static boolean isSameCampus(AwardDataLoadedResponse.ResultBean.AssociateCampus lastSelected, AwardDataLoadedResponse.ResultBean.AssociateCampus currentSelected) {
        // A null current pick counts as unchanged. A null last pick with a real current one counts
        // as changed. Otherwise the names decide, so any campus with the sentinel's name matches
        // it.
        if (currentSelected==null)return true;
        if (lastSelected==null)return false;

        return currentSelected.getName().equals(lastSelected.getName());
    }
}
