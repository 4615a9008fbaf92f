package com.solrolor.baonahao_school.data.api2;

import com.solrolor.baonahao_school.data.model.params.GetClassStudentsParams;
import com.solrolor.baonahao_school.data.model.response.GetClassStudentsResponse;
import com.solrolor.www.lib.data.api.base.BaseApi;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Local source for the students of a class: nothing is kept locally, so it completes without
 * emitting and the repository goes on to the remote source.
 */
public class ClassStudentLocalDataSource extends BaseApi {

    private static volatile ClassStudentLocalDataSource instance;

    private ClassStudentLocalDataSource() {
    }

    public static ClassStudentLocalDataSource getInstance() {
        if (instance == null) {
            synchronized (ClassStudentLocalDataSource.class) {
                if (instance == null) {
                    instance = new ClassStudentLocalDataSource();
                }
            }
        }
        return instance;
    }

    public Observable<GetClassStudentsResponse> fetchClassStudents(GetClassStudentsParams params) {
        return Observable.create(new ObservableOnSubscribe<GetClassStudentsResponse>() {
            @Override
            public void subscribe(ObservableEmitter<GetClassStudentsResponse> emitter) throws Exception {
                emitter.onComplete();
            }
        });
    }
}
