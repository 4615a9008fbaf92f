/*
 * Carries only a public merchant_id, which callers set directly because there is no builder.
 */
package com.solrolor.baonahao_school.data.model.params;

public class RawGrowthParams extends BaseParams {


    public String merchant_id;
}
