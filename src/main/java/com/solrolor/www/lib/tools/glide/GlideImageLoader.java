package com.solrolor.www.lib.tools.glide;

/**
 * ImageLoader2's loading under the name the course screen uses.
 */
public class GlideImageLoader extends ImageLoader2 {
}
