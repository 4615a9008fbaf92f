package com.solrolor.www.lib.data.source.local;

import com.solrolor.www.lib.data.source.base.BaseDataSource;

/**
 * 本地数据源基类
 */
public abstract class LocalDataSource extends BaseDataSource {
}
