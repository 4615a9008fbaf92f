package com.solrolor.www.lib.data.api.base;

/**
 * 本地接口数据源的基类
 */
public abstract class BaseApi {
}
