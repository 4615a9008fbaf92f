/*
 * Holds result as a plain String rather than as a nested object.
 */
package com.solrolor.baonahao_school.data.model.response;

public class UploadImgHeadResponse extends BaseResponse {

    public String result;
}
