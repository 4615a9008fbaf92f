package com.solrolor.www.lib.tools.mapping;

import com.solrolor.www.lib.tools.net.ParamsMapper;

/**
 * ParamsMapper's bean-to-map conversion under the name the request builder uses.
 */
public class BeanMapper extends ParamsMapper {
}
