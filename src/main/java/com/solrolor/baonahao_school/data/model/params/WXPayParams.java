/*
 * An empty params type that adds nothing to BaseParams.
 */
package com.solrolor.baonahao_school.data.model.params;

public class WXPayParams extends BaseParams {
}
