/*
 * A Retrofit converter factory that supplies a form-encoding body converter only for SysParams
 * request types.
 */
package com.solrolor.www.lib.tools.net.converter.form;

import com.solrolor.www.lib.data.model.SysParams;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 只为SysParams类型的请求参数提供表单请求体转换器
 */


public final class ConverterFactory extends Converter.Factory {

    public static ConverterFactory create() {
        return new ConverterFactory();
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        // Only plain classes assignable to SysParams match; a parameterized type is not a Class.
        // Returning null lets Retrofit try its next factory.
        if (type instanceof Class && SysParams.class.isAssignableFrom((Class<?>) type)) {
            return new FormBodyConverter<>();
        } else {
            return null;
        }
    }
}
