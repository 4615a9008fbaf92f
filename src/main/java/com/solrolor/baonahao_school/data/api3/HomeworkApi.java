/*
 * A lazily created shared instance whose eight methods each forward their argument to
 * ApiClient.getAixiaoService() and return the service's Observable untouched, so callers pick
 * threads and handle errors. All of them take typed params objects except editHomework, which
 * takes a caller-built multipart body. The methods share no state beyond the instance reference,
 * and no call order is enforced.
 */
package com.solrolor.baonahao_school.data.api3;

import com.solrolor.baonahao_school.data.ApiClient;
import com.solrolor.baonahao_school.data.model.params.AddContactParams;
import com.solrolor.baonahao_school.data.model.params.DelHomeworkParams;
import com.solrolor.baonahao_school.data.model.params.GetAnswerDetailParams;
import com.solrolor.baonahao_school.data.model.params.GetContactParams;
import com.solrolor.baonahao_school.data.model.params.GetFinishedLessonParams;
import com.solrolor.baonahao_school.data.model.params.GetHomeworkSaiXuanGoodsListParams;
import com.solrolor.baonahao_school.data.model.params.GetHomeworksParams;
import com.solrolor.baonahao_school.data.model.response.AddContactResponse;
import com.solrolor.baonahao_school.data.model.response.DelHomeworkResponse;
import com.solrolor.baonahao_school.data.model.response.EditHomeworkResponse;
import com.solrolor.baonahao_school.data.model.response.GetAnswerDetailResponse;
import com.solrolor.baonahao_school.data.model.response.GetContactResponse;
import com.solrolor.baonahao_school.data.model.response.GetFinishedLessonResponse;
import com.solrolor.baonahao_school.data.model.response.GetHomeworkSaiXuanGoodsListResponse;
import com.solrolor.baonahao_school.data.model.response.GetHomeworksResponse;
import com.solrolor.www.lib.data.remote.base.BaseApi;

import io.reactivex.Observable;
import okhttp3.MultipartBody;

public class HomeworkApi extends BaseApi {

    /**
     * Volatile so that a reference seen without the lock in getInstance always points to a
     * completely constructed object.
     */
    private volatile static HomeworkApi instance;

    /**
     * Private, so all access goes through getInstance.
     */
    private HomeworkApi() {
    }

    public static HomeworkApi getInstance() {
        // Double-checked locking: there is no locking after the first creation, and the inner
        // check stops two racing first callers from building two objects.
        if (instance == null) {
            synchronized (HomeworkApi.class) {
                if (instance == null) {
                    instance = new HomeworkApi();
                }
            }
        }
        return instance;
    }

    //-----------------------------------------------获取完成作业课程--------------------------------------------------------------------
    public Observable<GetFinishedLessonResponse> getFinishedLesson(GetFinishedLessonParams params){
        // The service is fetched from ApiClient on each call rather than kept in a field.
        return  ApiClient.getAixiaoService().getFinishedLesson(params) ;
    }
    //-----------------------------------------------获取完成作业列表--------------------------------------------------------------------
    public Observable<GetHomeworksResponse>getHomeworks(GetHomeworksParams params){
        return  ApiClient.getAixiaoService().getHomeworks(params) ;
    }
    //-----------------------------------------------获取完成作业详情--------------------------------------------------------------------
    public Observable<GetAnswerDetailResponse>getAnswerDetail(GetAnswerDetailParams params){
        return  ApiClient.getAixiaoService().getAnswerDetail(params) ;
    }
    //-----------------------------------------------删除作业--------------------------------------------------------------------
    public Observable<DelHomeworkResponse>deleteHomework(DelHomeworkParams params){
        // The deletion is forwarded as is, with no confirmation step or local removal here, so
        // callers must refresh any list they show after it succeeds.
        return  ApiClient.getAixiaoService().deleteHomework(params) ;
    }
    //-----------------------------------------------编辑作业--------------------------------------------------------------------
    public Observable<EditHomeworkResponse>editHomework(MultipartBody params){
        // The caller builds the whole multipart body, including any file parts; this method
        // neither adds nor checks parts.
        return  ApiClient.getAixiaoService().editHomework(params) ;
    }
    //-----------------------------------------------获取筛选列表--------------------------------------------------------------------
    public Observable<GetHomeworkSaiXuanGoodsListResponse> getHomeworkSaiXuanGoodsList(GetHomeworkSaiXuanGoodsListParams params){
        return  ApiClient.getAixiaoService().getHomeworkSaiXuanGoodsList(params) ;
    }
    //-----------------------------------------------新增联系人--------------------------------------------------------------------
    public Observable<AddContactResponse> addContact(AddContactParams params){
        // The contact calls share this class with the homework calls but are independent of them;
        // this class does not link a new contact to the list call.
        return  ApiClient.getAixiaoService().addContact(params) ;
    }
    //-----------------------------------------------联系人列表--------------------------------------------------------------------
    public Observable<GetContactResponse> getContact(GetContactParams params){
        return  ApiClient.getAixiaoService().getContact(params) ;
    }
}
