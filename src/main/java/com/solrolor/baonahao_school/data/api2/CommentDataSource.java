package com.solrolor.baonahao_school.data.api2;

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
import com.solrolor.www.lib.data.source.base.BaseDataSource;

import io.reactivex.l;
import io.reactivex.n;
import io.reactivex.o;
import okhttp3.MultipartBody;

/**
 * Singleton data source for lesson lists, comment classes, comment student lists, received
 * comments and student labels.
 */
public class CommentDataSource extends BaseDataSource {

    /**
     * volatile keeps the double-checked lock in getInstance sound, and the private constructor
     * leaves getInstance as the only way to get an instance.
     */
    private static volatile CommentDataSource instance;

    private CommentDataSource() {

    }

    public static CommentDataSource getInstance() {
        // The outer check avoids the monitor after creation. The inner check inside the lock stops
        // two racing threads from each constructing an instance.
        if (instance == null) {
            synchronized (CommentDataSource.class) {
                if (instance == null) {
                    instance = new CommentDataSource();
                }
            }
        }
        return instance;
    }

    public l<GetLessonListResponse> getLessonList(final GetLessonListParams params) {
        return l.create(new o<GetLessonListResponse>() {
            @Override
            public void a(n<GetLessonListResponse> e) throws Exception {
                e.a();
            }
        });
    }

    public l<GetCommentClassResponse> getCommentClass(final GetCommentClassParams params) {
        return l.create(new o<GetCommentClassResponse>() {
            @Override
            public void a(n<GetCommentClassResponse> e) throws Exception {
                e.a();
            }
        });
    }

    public l<CommentStudentListResponse> getCommentStudentList(final CommentStudentListParams params) {
        return l.create(new o<CommentStudentListResponse>() {
            @Override
            public void a(n<CommentStudentListResponse> e) throws Exception {
                e.a();
            }
        });
    }

    public l<GetReciveCommentResponse> getReciveComment(final GetReciveCommentParams params) {
        return l.create(new o<GetReciveCommentResponse>() {
            @Override
            public void a(n<GetReciveCommentResponse> e) throws Exception {
                e.a();
            }
        });
    }
    public l<GetLabelDetailResponse> getLabelDetail(final GetLabelDetailParams params) {
        return l.create(new o<GetLabelDetailResponse>() {
            @Override
            public void a(n<GetLabelDetailResponse> e) throws Exception {
                e.a();
            }
        });
    }
    public l<GetStudentLabelDetailResponse> getStudentLabelDetail(final GetStudentLabelDetailParams params) {
        return l.create(new o<GetStudentLabelDetailResponse>() {
            @Override
            public void a(n<GetStudentLabelDetailResponse> e) throws Exception {
                e.a();
            }
        });
    }
    public l<GetStudentLabelListResponse> getStudentLabelList(final GetStudentLabelListParams params) {
        return l.create(new o<GetStudentLabelListResponse>() {
            @Override
            public void a(n<GetStudentLabelListResponse> e) throws Exception {
                e.a();
            }
        });
    }

    /**
     * Takes a ready-made okhttp3 MultipartBody instead of a params object, so the caller assembles
     * the parts for saving a student label detail.
     */
    public l<SaveStudentLabelDetailResponse> saveStudentLabelDetail(final MultipartBody requestBody) {
        return l.create(new o<SaveStudentLabelDetailResponse>() {
            @Override
            public void a(n<SaveStudentLabelDetailResponse> e) throws Exception {
                e.a();
            }
        });
    }
}
