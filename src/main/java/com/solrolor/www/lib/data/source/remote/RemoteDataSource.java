package com.solrolor.www.lib.data.source.remote;

import com.solrolor.www.lib.data.source.base.BaseDataSource;

/**
 * 远程数据源基类
 */
public abstract class RemoteDataSource extends BaseDataSource {
}
