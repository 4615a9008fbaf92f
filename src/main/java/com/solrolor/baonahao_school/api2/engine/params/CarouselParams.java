/*
 * Adds no fields of its own; it carries only the version name inherited from BaseParams.
 */
package com.solrolor.baonahao_school.api2.engine.params;

public class CarouselParams extends BaseParams {
}
