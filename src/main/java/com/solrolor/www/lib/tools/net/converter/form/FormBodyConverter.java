package com.solrolor.www.lib.tools.net.converter.form;

import okio.Buffer;
import okio.BufferedSink;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 将请求参数以表单编码的形式写入请求体
 */
public class FormBodyConverter<T> extends BaseBodyConverter {

    /**
     * Form encoding with UTF-8, which matches the URLEncoder charset used in writeTo.
     */
    private static final MediaType CONTENT_TYPE =
            MediaType.parse("application/x-www-form-urlencoded; charset=utf-8");

    @Override
    public Object convert(Object value) throws IOException {
        // Unchecked cast. ConverterFactory hands this converter only SysParams classes.
        return toRequestBody((T) value);
    }

    public RequestBody toRequestBody(T value) throws IOException {
        // Flattened once when the body is built. writeTo reuses the same map each time it runs.
        final Map params = toParams(value, true);
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return CONTENT_TYPE;
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                Buffer buffer = sink.buffer();
                int count = 0;
                for (Object key : params.keySet()) {
                    // Writes '&' before every pair except the first.
                    if (count++ > 0) {
                        buffer.writeByte('&');
                    }
                    // Both keys and values are cast to String, which the flattened map provides.
                    // URLEncoder turns a space into '+', so {a: "x y"} is written as "a=x+y".
                    buffer.writeUtf8(URLEncoder.encode((String) key, "UTF-8"));
                    buffer.writeByte('=');
                    buffer.writeUtf8(URLEncoder.encode((String) params.get(key), "UTF-8"));
                }
            }
        };
    }
}
