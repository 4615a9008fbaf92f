/*
 * Groups the lesson, class, student and label evaluation calls behind one lazily created instance.
 * Every method passes its argument straight to ApiClient.getAixiaoService() and returns the
 * service's Observable as is, so scheduling, retries and error handling are the caller's job. The
 * read calls take typed params objects, while saving a label evaluation takes a prebuilt multipart
 * body.
 */
package com.solrolor.baonahao_school.data.api3;

import com.solrolor.baonahao_school.data.ApiClient;
import com.solrolor.baonahao_school.data.model.params.CommentStudentListParams;
import com.solrolor.baonahao_school.data.model.params.GetCommentClassParams;
import com.solrolor.baonahao_school.data.model.params.GetLabelDetailParams;
import com.solrolor.baonahao_school.data.model.params.GetLessonListParams;
import com.solrolor.baonahao_school.data.model.params.GetReciveCommentParams;
import com.solrolor.baonahao_school.data.model.params.GetStudentLabelDetailParams;
import com.solrolor.baonahao_school.data.model.params.GetStudentLabelListParams;
import com.solrolor.baonahao_school.data.model.response.CommentStudentListResponse;
import com.solrolor.baonahao_school.data.model.response.GetCommentClassResponse;
import com.solrolor.baonahao_school.data.model.response.GetLabelDetailResponse;
import com.solrolor.baonahao_school.data.model.response.GetLessonListResponse;
import com.solrolor.baonahao_school.data.model.response.GetReciveCommentResponse;
import com.solrolor.baonahao_school.data.model.response.GetStudentLabelDetailResponse;
import com.solrolor.baonahao_school.data.model.response.GetStudentLabelListResponse;
import com.solrolor.baonahao_school.data.model.response.SaveStudentLabelDetailResponse;
import com.solrolor.www.lib.data.remote.base.BaseApi;

import io.reactivex.Observable;
import okhttp3.MultipartBody;

/**
 * 描述:评论相关接口
 */

public class CommentApi extends BaseApi {

    /**
     * Volatile so that the unlocked null check in getInstance cannot observe a partly constructed
     * instance published by another thread.
     */
    private volatile static CommentApi instance;

    /**
     * Private, so instances come only from getInstance.
     */
    private CommentApi() {
    }

    public static CommentApi getInstance() {
        // The first check gives a lock-free path once the object exists; the second null check
        // under the class lock prevents a second construction when two threads race on the first
        // call.
        if (instance == null) {
            synchronized (CommentApi.class) {
                if (instance == null) {
                    instance = new CommentApi();
                }
            }
        }
        return instance;
    }

    //-----------------------------------------------课程集合--------------------------------------------------------------------
    public Observable<GetLessonListResponse> getLessonList(GetLessonListParams params) {
        // The service is fetched on every call instead of being cached in this object, and the
        // params pass through unchanged.
        return ApiClient.getAixiaoService().getLessonList(params);
    }

    //-----------------------------------------------班级集合--------------------------------------------------------------------
    public Observable<GetCommentClassResponse> getCommentClass(GetCommentClassParams params) {
        return ApiClient.getAixiaoService().getCommentClass(params);
    }

    //-----------------------------------------------评论学生一览--------------------------------------------------------------------
    public Observable<CommentStudentListResponse> getCommentStudentList(CommentStudentListParams params) {
        // Returns the service's Observable directly, so an empty or failed request reaches the
        // subscriber exactly as the service reports it.
        return ApiClient.getAixiaoService().getCommentStudentList(params);
    }

    //-----------------------------------------------收到评论记录--------------------------------------------------------------------
    public Observable<GetReciveCommentResponse> getReceivedComment(GetReciveCommentParams params) {
        return ApiClient.getAixiaoService().getReceivedComment(params);
    }

    //-----------------------------------------------获取标签详情--------------------------------------------------------------------
    public Observable<GetLabelDetailResponse> getLabelDetail(GetLabelDetailParams params) {
        return ApiClient.getAixiaoService().getLabelDetail(params);
    }

    //-----------------------------------------------学生标签评价详情--------------------------------------------------------------------
    public Observable<GetStudentLabelDetailResponse> getStudentLabelDetail(GetStudentLabelDetailParams params) {
        return ApiClient.getAixiaoService().getStudentLabelDetail(params);
    }

    //-----------------------------------------------获取学生标签评论列表--------------------------------------------------------------------
    public Observable<GetStudentLabelListResponse> getStudentLabelList(GetStudentLabelListParams params) {
        // No paging or filtering is applied here; the service receives exactly what the params
        // object carries.
        return ApiClient.getAixiaoService().getStudentLabelList(params);
    }

    //-----------------------------------------------保存评论标签评价--------------------------------------------------------------------
    public Observable<SaveStudentLabelDetailResponse> saveStudentLabelDetail(MultipartBody params) {
        // Unlike the read calls, this one takes a MultipartBody, so the caller builds every form
        // part itself; the body is sent as given.
        return ApiClient.getAixiaoService().saveStudentLabelDetail(params);
    }
}
