package com.solrolor.baonahao_school.api2.response;

/**
 * The older responses' name for the envelope every server answer shares (see the data model's
 * BaseResponse); each subclass declares its own result.
 */
public class BaseResponse extends com.solrolor.baonahao_school.data.model.response.BaseResponse {
}
