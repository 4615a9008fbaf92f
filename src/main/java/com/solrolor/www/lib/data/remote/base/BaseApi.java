package com.solrolor.www.lib.data.remote.base;

/**
 * 远程接口数据源的基类
 */
public abstract class BaseApi {
}
