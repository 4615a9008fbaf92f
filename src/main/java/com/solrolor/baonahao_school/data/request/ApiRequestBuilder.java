/*
 * Turns request parameters into signed form: a 'data' map of business fields plus merchant_id and
 * a 'keys' map of package, token and configuration values with a data_sign, flattened into one
 * map. buildSignedParams returns that map, while buildMultipartBody builds a multipart form that
 * can also carry files. Both sort the fields, serialize them to JSON and sign that JSON with
 * either the configured security code or a caller-supplied sign code, so a field added after
 * signing is not covered by data_sign.
 */
package com.solrolor.baonahao_school.data.request;

import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.AppEnvironment;
import com.solrolor.www.lib.app.SApplication;
import com.solrolor.www.lib.tools.GsonUtils;
import com.solrolor.www.lib.tools.SystemInfo;
import com.solrolor.www.lib.tools.debug.JsonLogger;
import com.solrolor.www.lib.tools.file.FileTypeHelper;
import com.solrolor.www.lib.tools.log.LogUtils;
import com.solrolor.www.lib.tools.mapping.BeanMapper;
import com.solrolor.www.lib.tools.net.MapFlattener;
import com.solrolor.www.lib.tools.sort.MapSorter;
import com.solrolor.www.lib.tools.check.Validator;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ApiRequestBuilder {

    /**
     * Converts the bean with BeanMapper and, if reflection access fails, falls back to a Gson
     * round trip into a map. merchant_id is put in before sorting and serializing so it is part of
     * the signed JSON.
     */
    public static Map buildSignedParams(Object params, String signCode) {

        Map map;
        try {
            map = BeanMapper.toMap(params);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            String json = GsonUtils.toJsonOrNull(params);
            map = GsonUtils.fromJsonMap(json, Object.class);
        }
        map.put("merchant_id", UserSession.getMerchantId());
        map = MapSorter.sort(map);
        LogUtils.printMap(map);
        String jsonParam = GsonUtils.toJson(map);
        JsonLogger.printJson(jsonParam, "请求：");

        // A null signCode means the configured security code is appended to the JSON before
        // hashing; a non-null one replaces it.
        String encoded = null;
        if (signCode == null) {
            encoded = SignatureHelper.sha1Sign(jsonParam + AppEnvironment.getCurrentConfig().getSecurityCode());
        } else {
            encoded = SignatureHelper.sha1Sign(jsonParam + signCode);
        }
        Map headerParams = buildHeaderParams(encoded);

        Map wrappedParams = wrapParams(headerParams, map);
        wrappedParams = MapFlattener.flatten(wrappedParams);
        return wrappedParams;
    }

    /**
     * 构建请求的 keys 部分
     */
    static Map<String, Object> buildHeaderParams(String signature) {
        // Each request's keys carry the current token pair from UserSession and the data_sign
        // computed from the data map; these values are not themselves part of the signed JSON.
        Map<String, Object> map = new HashMap<>();
        map.put("packey", AppEnvironment.getCurrentConfig().getPackey());
        map.put("data_type", AppEnvironment.getCurrentConfig().getDataType());
        map.put("token_key", UserSession.getTokenKey());
        map.put("token_val", UserSession.getTokenVal());
        map.put("security_code", AppEnvironment.getCurrentConfig().getSecurityCode());
        map.put("data_sign", signature);
        return map;
    }

    /**
     * 根据格式为api参数进行包装
     */
    static Map<String, Object> wrapParams(Map<String, Object> headerParams, Map<String, Object> params) {
        // An empty header or data map is left out entirely rather than sent as an empty 'keys' or
        // 'data' entry.
        Map<String, Object> map = new HashMap<>();
        if (Validator.isNotEmpty(headerParams)) {
            map.put("keys", headerParams);
        }
        if (Validator.isNotEmpty(params)) {
            map.put("data", params);
        }
        return map;
    }

    /**
     * create form-data style request body
     */
    public static MultipartBody buildMultipartBody(Map<String, Object> params, String signCode) {
        // Writes version and merchant_id into the caller's map before sorting, so both are signed;
        // the caller's map is changed by this call.
        params.put("version", SystemInfo.getVersionName(SApplication.getAppContext()));
        params.put("merchant_id", UserSession.getMerchantId());
        params = MapSorter.sort(params);
        MultipartBody.Builder builder = new MultipartBody.Builder();
        for (Map.Entry<String, Object> param : params.entrySet()) {
            Object value = param.getValue();
            // A File value becomes a file part with a MIME type looked up from its path, and its
            // entry is then replaced by the file name, so the signed JSON and the flattened text
            // parts carry the name instead of the file.
            if (value instanceof File) {

                File file = (File) value;
                RequestBody requestBody = RequestBody.create(MediaType.parse(FileTypeHelper.getMimeType(file.getPath())), file);
                builder.addFormDataPart(param.getKey(), file.getName(), requestBody);

                param.setValue(file.getName());
            }
        }
        LogUtils.printMap(params);
        String jsonParam = GsonUtils.toJson(params);
        JsonLogger.printJson(jsonParam, "请求：");

        String encoded = null;
        if (signCode == null) {
            encoded = SignatureHelper.sha1Sign(jsonParam + AppEnvironment.getCurrentConfig().getSecurityCode());
        } else {
            encoded = SignatureHelper.sha1Sign(jsonParam + signCode);
        }

        // Unlike wrapParams, both 'data' and 'keys' are always added here; every flattened entry
        // then becomes a text form part alongside any file parts.
        Map<String, Object> wrappedParams = new HashMap<>();
        wrappedParams.put("data", params);
        wrappedParams.put("keys", buildHeaderParams(encoded));
        Map<String, String> flattenedParams = MapFlattener.flatten(wrappedParams);
        for (final Map.Entry<String, String> entry : flattenedParams.entrySet()) {
            builder.addFormDataPart(entry.getKey(), entry.getValue());
        }
        LogUtils.printMap(flattenedParams);

        builder.setType(MultipartBody.FORM);
        return builder.build();
    }

}
