/*
 * Response type for editing group info that adds no fields to BaseResponse.
 */
package com.solrolor.baonahao_school.ui.im.response;

import com.solrolor.baonahao_school.data.model.response.BaseResponse;

public class EditGroupInfoResponse extends BaseResponse {
}
