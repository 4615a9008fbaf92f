/*
 * The base for Retrofit request-body converters. toParams turns a request object into a parameter
 * map and can optionally flatten it into bracketed form keys; subclasses build the RequestBody
 * from that map. When debugging is on, the outgoing object is printed as JSON under a label from
 * app resources, and the final map is always passed to the logger.
 */
package com.solrolor.www.lib.tools.net.converter.form;

import com.solrolor.www.lib.R;
import com.solrolor.www.lib.app.LibConfig;
import com.solrolor.www.lib.app.SApplication;
import com.solrolor.www.lib.tools.GsonUtils;
import com.solrolor.www.lib.tools.debug.JsonLogger;
import com.solrolor.www.lib.tools.log.LogUtils;
import com.solrolor.www.lib.tools.net.MapFlattener;
import com.solrolor.www.lib.tools.net.ParamsMapper;

import java.nio.charset.Charset;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Converter;

public abstract class BaseBodyConverter<T> implements Converter<T, RequestBody> {
    protected static final Charset charset = Charset.forName("UTF-8");

    /**
     将实体类转为Map结构返回
     */
    public Map toParams(T value, boolean needFatten) {
        Map params;
        try {
            // Reads the object's fields into a map by reflection.
            params = ParamsMapper.toMap(value);
        } catch (IllegalAccessException e) {
            LogUtils.logThrowable(e, e.getMessage());

            // 反射读取失败时改用Gson转换
            params = GsonUtils.fromJsonMap(GsonUtils.toJsonOrNull(value), Object.class);
        }
        if (LibConfig.debugEnabled) {
            JsonLogger.printJson(GsonUtils.toJsonOrNull(value),
                    SApplication.getAppContext().getString(R.string.libNetSend));
        }
        if (needFatten) {//form表单传参需要参数扁平化
            // Form encoding needs flat string values, so nested maps and lists become keys like
            // "a[b][0]".
            params = MapFlattener.flatten(params);
        }

        LogUtils.logObject(params);

        return params;
    }

}
