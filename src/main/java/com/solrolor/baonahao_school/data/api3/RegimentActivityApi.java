/*
 * Fetches the regiment activity list and activity posters through one shared instance, each method
 * forwarding its params to an ApiClient service and returning that service's Observable unchanged.
 */
package com.solrolor.baonahao_school.data.api3;

import com.solrolor.baonahao_school.data.ApiClient;
import com.solrolor.baonahao_school.data.model.params.GetActivitiesPosterParams;
import com.solrolor.baonahao_school.data.model.params.GetRegimentActivitiesListParams;
import com.solrolor.baonahao_school.data.model.response.GetActivitiesPosterResponse;
import com.solrolor.baonahao_school.data.model.response.GetRegimentActivitiesListResponse;
import com.solrolor.www.lib.data.source.remote.RemoteDataSource;

import io.reactivex.Observable;

public class RegimentActivityApi extends RemoteDataSource {

    private static volatile RegimentActivityApi instance;

    private RegimentActivityApi() {
    }

    public static RegimentActivityApi getInstance() {
        if (instance == null) {
            synchronized (RegimentActivityApi.class) {
                if (instance == null) {
                    instance = new RegimentActivityApi();
                }
            }
        }
        return instance;
    }

    /**
     * The activity list comes from ApiClient.getAixiaoService(), with no scheduler or error
     * handling added.
     */
    public Observable<GetRegimentActivitiesListResponse> getRegimentActivitiesList(GetRegimentActivitiesListParams params) {
        return ApiClient.getAixiaoService().getRegimentActivitiesList(params);
    }

    /**
     * Posters come from ApiClient.getMarketService(), a different ApiClient getter from the list
     * call above, so the two requests are set up through separate entry points.
     */
    public Observable<GetActivitiesPosterResponse> getActivitiesPoster(GetActivitiesPosterParams params) {
        return ApiClient.getMarketService().getActivitiesPoster(params);
    }
}
