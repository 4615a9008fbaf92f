package com.solrolor.baonahao_school.utils.oss;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider;
import com.solrolor.baonahao_school.SchoolApplication;
import com.solrolor.baonahao_school.config.AppFlags;
import com.solrolor.baonahao_school.data.AppEnvironment;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;

public class OssManager {
    /**
     * The OSS endpoint is a setting: when the system property {@value #ENDPOINT_PROPERTY} is set,
     * uploads go there instead of to the fixed host.
     */
    public static final String ENDPOINT_PROPERTY = "school.oss";
    /**
     * Built with each client from the environment current then.
     */
    private final String indexUrl = AppEnvironment.getCurrentConfig().getApiUrl() + "ali_index.php";
    public OSS ossClient;
    /**
     * volatile lets double-checked locking publish a fully built instance to other threads.
     */
    public volatile static OssManager instance;

    public static OssManager getInstance() {
        if (instance == null) {
            synchronized (OssManager.class) {
                if (instance == null) {
                    instance = new OssManager();
                }
            }
        }
        return instance;
    }

    public OssManager() {
        OSSAuthCredentialsProvider credentialProvider = new OSSAuthCredentialsProvider(indexUrl);
        ClientConfiguration conf = new ClientConfiguration();
        // Connection and socket timeouts are 15000 ms each.
        conf.setConnectionTimeout(15 * 1000); // 连接超时
        conf.setSocketTimeout(15 * 1000); // socket超时
        conf.setMaxConcurrentRequest(5); // 最大并发请求数
        // Up to two retries after a failed request.
        conf.setMaxErrorRetry(2); // 失败后最大重试次数
        String endpoint = System.getProperty(ENDPOINT_PROPERTY, "https://oss-cn-beijing.aliyuncs.com");
        // An IP endpoint is sent this Host header; the SDK has none of its own for one.
        conf.setIpWithHeader(URI.create(endpoint).getHost());
        ossClient = new OSSClient(SchoolApplication.getAppContext(), endpoint, credentialProvider, conf);
        if (AppFlags.debugMode) {
            OSSLog.enableLog();
        }
    }

    /**
     * 一次上传多个文件
     *
     * @param files object->filePath 映射
     * @throws OssException
     */
    public void uploadFiles(String bucketName, Map<String, String> files) throws OssException {
        // Uploads run one by one on the calling thread; the first failure throws, and files
        // already sent stay in the bucket.
        new OssUploader(ossClient, bucketName, files, null).uploadAll();
    }

    /**
     * 上传单个文件
     */
    public void uploadFile(String bucketName, String objectKey, String filePath) throws OssException {
        Map<String, String> file = new HashMap<>();
        file.put(objectKey, filePath);
        new OssUploader(ossClient, bucketName, file, null).uploadAll();
    }


    /**
     * 构建视频图片地址
     */
    public String buildVideoSnapshotUrl(String uri) {
        // uri should carry no query string of its own, since this appends one starting with '?'.
        // The snapshot is a JPEG frame at 1000 ms; w_0 and h_0 keep the original size.
        return uri + "?x-oss-process=video/snapshot,t_1000,f_jpg,w_0,h_0,m_fast";
    }


    /**
     * The next getInstance builds a new client; references already held keep the old one.
     */
    public static void resetInstance() {
        instance = null;
    }
}
