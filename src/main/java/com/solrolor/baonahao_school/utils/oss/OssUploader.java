/*
 * Uploads local files to one OSS bucket, with one blocking putObject per entry of an
 * objectKey-to-filePath map. uploadAll walks the map and calls uploadObject for each entry.
 * uploadObject builds a PutObjectRequest with an octet-stream type and a Base64 MD5 of the file,
 * sends it, and turns SDK client and service failures into OssException. The first failure stops
 * the loop, so entries uploaded before it stay in the bucket and later ones are not tried.
 */
package com.solrolor.baonahao_school.utils.oss;

import android.os.Handler;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.common.utils.BinaryUtil;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.solrolor.www.lib.tools.log.LogUtils;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Map;

/**
 * oss文件上传帮助类
 */

public class OssUploader {

    private OSS oss;
    private String bucketName;
    private Map<String, String> files;
    /**
     * Held weakly, so a live uploader does not keep the Handler reachable; OssManager passes null
     * here.
     */
    private WeakReference<Handler> handler;

    public OssUploader(OSS oss, String bucketName, Map<String, String> files, Handler handler) {
        this.oss = oss;
        this.bucketName = bucketName;
        this.files = files;
        this.handler = new WeakReference<>(handler);
    }


    /**
     * 循环上传所有文件
     *
     * @throws OssException
     */
    public void uploadAll() throws OssException {
        // Files go up in the map's own iteration order; an empty map uploads nothing and returns
        // normally.
        Iterator<Map.Entry<String, String>> iterator = files.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, String> next = iterator.next();
            String object = next.getKey();
            String filePath = next.getValue();
            uploadObject(bucketName, object, filePath);
        }
    }

    /**
     * 上传一个文件
     */
    public void uploadObject(String bucketName, String object, String filePath) throws OssException {

        LogUtils.log("ContentValues", "filePath : ", filePath,
                "object : ", object);
        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest(bucketName, object, filePath);

        ObjectMetadata metadata = new ObjectMetadata();
        //设置文件类型
        metadata.setContentType("application/octet-stream");
        try {
            // The Base64 MD5 of the file lets the server check the body; if reading the file
            // fails, the request is sent without Content-MD5.
            String md5 = BinaryUtil.calculateBase64Md5(filePath);
            metadata.setContentMD5(md5);
        } catch (IOException e) {
            e.printStackTrace();
        }
        put.setMetadata(metadata);

        try {
            // Blocking SDK call that returns only after the object is stored, or throws.
            PutObjectResult putResult = oss.putObject(put);
            LogUtils.logFormat("PutObject : %s\nETag : %s\nRequestId : %s\n",
                    UploadSuccess,
                    putResult.getETag(),
                    putResult.getRequestId());
        } catch (ClientException e) {
            // 本地异常如网络异常等
            e.printStackTrace();
            // The caller gets only this message; the ClientException is printed, not chained as
            // the cause.
            throw new OssException("本地异常如网络异常");
        } catch (ServiceException e) {
            // 服务异常
            LogUtils.errorFormat("RequestId : %s \nErrorCode : %s \nHostId : %s \nRawMessage : %s\n",
                    e.getRequestId(),
                    e.getErrorCode(),
                    e.getHostId(),
                    e.getRawMessage());

            throw new OssException("服务异常");
        }
    }


    private static final String UploadSuccess = "UploadSuccess";
}
