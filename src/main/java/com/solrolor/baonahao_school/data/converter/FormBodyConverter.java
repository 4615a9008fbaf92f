/*
 * Turns a request model into a signed form-encoded Retrofit request body. convert hands the model
 * to toRequestBody. That method builds the signed parameter map once with the stored secret and
 * logs it. The returned body keeps that map and serializes it each time writeTo runs.
 */
package com.solrolor.baonahao_school.data.converter;

import com.solrolor.baonahao_school.data.request.ApiRequestBuilder;
import com.solrolor.www.lib.tools.log.LogUtils;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;

import retrofit2.Converter;

public class FormBodyConverter<T> implements Converter<T, RequestBody> {
    static final String logTag = FormBodyConverter.class.getSimpleName();
    private static final MediaType formMediaType = MediaType.parse("application/x-www-form-urlencoded; charset=utf-8");
    String secret;

    public FormBodyConverter(String secret) {
        this.secret = secret;
    }

    public RequestBody toRequestBody(T sysParams) throws IOException {
        // Signing happens here, once per converted model, not in writeTo, so the logged parameters
        // are exactly the ones sent.
        final Map<String, String> params = ApiRequestBuilder.buildSignedParams(sysParams, secret);

        LogUtils.logParams(params);

        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return formMediaType;
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                Buffer buffer = sink.buffer();

                // url-encoded key=value pairs joined by '&'
                int i = 0;
                // Each key and value is URL-encoded as UTF-8, and pairs follow the map's key
                // iteration order. An '&' goes only before the second and later pairs. For
                // example, iterating a="x y" then b="1&2" writes a=x+y&b=1%262. A null value makes
                // URLEncoder.encode throw.
                for (String key : params.keySet()) {
                    if (i++ > 0)
                        buffer.writeByte('&');
                    buffer.writeUtf8(URLEncoder.encode(key, "UTF-8"));
                    buffer.writeByte('=');
                    buffer.writeUtf8(URLEncoder.encode(params.get(key), "UTF-8"));
                }
            }
        };
    }

    @Override
    public RequestBody convert(T value) throws IOException {

        return toRequestBody(value);
    }
}
