/*
 * Request parameters that add one public field, ardoco_id, to BaseParams.
 */
package com.solrolor.baonahao_school.api2.engine.params;

public class LoadApplyHarvestDetailParams extends BaseParams {
  public String ardoco_id;

}
