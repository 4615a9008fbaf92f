package com.solrolor.www.lib.data.source.base;

/**
 * 数据源基类
 */
public abstract class BaseDataSource {
}
