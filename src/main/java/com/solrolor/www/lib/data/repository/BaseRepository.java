package com.solrolor.www.lib.data.repository;

/**
 * 仓库基类: 持有本地和远程两个数据源
 */
public abstract class BaseRepository<L, R> {

    protected final L localDataSource;
    protected final R remoteDataSource;
    /**
     * The same two sources under the names the newer repositories read.
     */
    protected final L localSource;
    protected final R remoteSource;

    protected BaseRepository(L localDataSource, R remoteDataSource) {
        this.localDataSource = this.localSource = localDataSource;
        this.remoteDataSource = this.remoteSource = remoteDataSource;
    }
}
