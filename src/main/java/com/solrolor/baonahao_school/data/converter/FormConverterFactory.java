/*
 * Retrofit converter factory that supplies the form-encoding converter and hands its signing
 * secret to each converter it creates.
 */
package com.solrolor.baonahao_school.data.converter;

import com.solrolor.www.lib.data.model.SysParams;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * provide the model as a Form to be used as a RequestBody
 */
public final class FormConverterFactory extends Converter.Factory {
    String secret;

    public static FormConverterFactory create(String secret) {
        return new FormConverterFactory(secret);
    }

    public FormConverterFactory(String secret) {
        this.secret = secret;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                          Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        // Only plain Class types assignable to SysParams get a form converter. Parameterized types
        // and other body types get null, which lets Retrofit try the next registered factory.
        if (type instanceof Class && SysParams.class.isAssignableFrom((Class<?>) type)) {
            return new FormBodyConverter<>(secret);
        }

        return null;
    }
}
