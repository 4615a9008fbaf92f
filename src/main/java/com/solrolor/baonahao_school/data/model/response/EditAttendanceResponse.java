/*
 * Marked deprecated and declares no fields of its own.
 */
package com.solrolor.baonahao_school.data.model.response;

@Deprecated
public class EditAttendanceResponse extends BaseResponse {
}
