package com.solrolor.www.lib.data.model;

/**
 * 以表单方式提交的请求参数的基类(ConverterFactory据此选用表单请求体转换器)
 */
public class SysParams extends SModel {
}
