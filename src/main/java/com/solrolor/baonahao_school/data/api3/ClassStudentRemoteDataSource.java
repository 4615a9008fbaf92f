/*
 * Single shared remote source for a class's students; it forwards the params to the API service's
 * getClassStudent. ClassStudentLocalDataSource completes empty, so the students come from here.
 */
package com.solrolor.baonahao_school.data.api3;

import com.solrolor.baonahao_school.data.ApiClient;
import com.solrolor.baonahao_school.data.model.params.GetClassStudentsParams;
import com.solrolor.baonahao_school.data.model.response.GetClassStudentsResponse;
import com.solrolor.www.lib.data.source.remote.RemoteDataSource;

import io.reactivex.Observable;

/**
 * The students of a class, from the server.
 */
public class ClassStudentRemoteDataSource extends RemoteDataSource {

    /**
     * Volatile, because getInstance reads it outside the lock.
     */
    private static volatile ClassStudentRemoteDataSource instance;

    private ClassStudentRemoteDataSource() {
    }

    public static ClassStudentRemoteDataSource getInstance() {
        if (instance == null) {
            synchronized (ClassStudentRemoteDataSource.class) {
                if (instance == null) {
                    instance = new ClassStudentRemoteDataSource();
                }
            }
        }
        return instance;
    }

    public Observable<GetClassStudentsResponse> getClassStudents(GetClassStudentsParams params) {
        // Resolves the service on each call, so a changed environment applies to the next request.
        return ApiClient.getAixiaoService().getClassStudent(params);
    }
}
