/*
 * Handles growth-archive requests (adding an archive, listing the students an archive was given
 * to, and listing growth entries by student or by class) through one shared instance. Each method
 * forwards its params to ApiClient.getAixiaoService() and returns that Observable unchanged. The
 * class keeps no state apart from the instance, so the calls may be made in any order.
 */
package com.solrolor.baonahao_school.data.api3;

import com.solrolor.baonahao_school.data.ApiClient;
import com.solrolor.baonahao_school.data.model.params.ArchiveAddParams;
import com.solrolor.baonahao_school.data.model.params.ArchiveGetStudentListParams;
import com.solrolor.baonahao_school.data.model.params.GrowthByClassParams;
import com.solrolor.baonahao_school.data.model.params.GrowthByStudentListParams;
import com.solrolor.baonahao_school.data.model.response.ArchiveAddResponse;
import com.solrolor.baonahao_school.data.model.response.ArchiveGetStudentListResponse;
import com.solrolor.baonahao_school.data.model.response.GrowthByClassListResponse;
import com.solrolor.baonahao_school.data.model.response.GrowthByStudentListResponse;
import com.solrolor.www.lib.data.source.remote.RemoteDataSource;

import io.reactivex.Observable;

public class GrowthArchiveApi extends RemoteDataSource {

    /**
     * volatile makes the write in getInstance visible to threads that read the field outside the
     * lock.
     */
    private static volatile GrowthArchiveApi instance;

    private GrowthArchiveApi() {
    }

    /**
     * The first caller builds the instance under the class lock; later callers get it from the
     * outer null check without locking.
     */
    public static GrowthArchiveApi getInstance() {
        if (instance == null) {
            synchronized (GrowthArchiveApi.class) {
                if (instance == null) {
                    instance = new GrowthArchiveApi();
                }
            }
        }
        return instance;
    }

    //添加成长档案
    public Observable<ArchiveAddResponse> addArchive(ArchiveAddParams params) {
        return ApiClient.getAixiaoService().addArchive(params);
    }

    //获取返回成长档案被赠送的学员列表
    public Observable<ArchiveGetStudentListResponse> getArchiveStudentList(ArchiveGetStudentListParams params) {
        return ApiClient.getAixiaoService().getArchiveStudentList(params);
    }

    //成长列表 - 学员
    public Observable<GrowthByStudentListResponse> getGrowthByStudentList(GrowthByStudentListParams params) {
        return ApiClient.getAixiaoService().getGrowthByStudentList(params);
    }

    //学生成长档案列表 - 班级成长
    public Observable<GrowthByClassListResponse> getGrowthByClass(GrowthByClassParams params) {
        return ApiClient.getAixiaoService().getGrowthByClass(params);
    }
}
