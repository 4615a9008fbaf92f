/*
 * Serves class-student lists from a lazily created singleton that pairs the local and remote
 * class-student sources. It asks the local source first and makes the remote request only when the
 * local one completes without a value.
 */
package com.solrolor.baonahao_school.data.repository;

import com.solrolor.baonahao_school.data.api2.ClassStudentLocalDataSource;
import com.solrolor.baonahao_school.data.api3.ClassStudentRemoteDataSource;
import com.solrolor.baonahao_school.data.model.params.GetClassStudentsParams;
import com.solrolor.baonahao_school.data.model.response.GetClassStudentsResponse;
import com.solrolor.www.lib.data.repository.BaseRepository;
import com.solrolor.www.lib.tools.rx.RxTransformers;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

public class ClassStudentRepository extends BaseRepository<ClassStudentLocalDataSource, ClassStudentRemoteDataSource> {

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built repository to
     * other threads; the field is public, so other code can also read or replace it.
     */
    public static volatile ClassStudentRepository instance;

    protected ClassStudentRepository(ClassStudentLocalDataSource local, ClassStudentRemoteDataSource remote) {
        super(local, remote);
    }

    public static ClassStudentRepository getInstance() {
        if (instance == null) {
            synchronized (ClassStudentRepository.class) {
                if (instance == null) {
                    instance = new ClassStudentRepository(ClassStudentLocalDataSource.getInstance(),
                            ClassStudentRemoteDataSource.getInstance());
                }
            }
        }
        return instance;
    }

    /**
     * Emits one response or an error. concat subscribes to the remote call only after the local
     * fetch completes empty, and firstOrError keeps the first item, so a cached result means no
     * request is made. If both sources are empty, the subscriber gets NoSuchElementException.
     */
    public Observable<GetClassStudentsResponse> getClassStudents(GetClassStudentsParams params) {
        return Observable.concat(
                localDataSource.fetchClassStudents(params),
                remoteDataSource.getClassStudents(params)
                        .doOnNext(new Consumer<GetClassStudentsResponse>() {

                            @Override
                            public void accept(GetClassStudentsResponse response) throws Exception {

                            }
                        })
        ).compose(RxTransformers.observableTransformer())
                .firstOrError()
                .toObservable();
    }
}
