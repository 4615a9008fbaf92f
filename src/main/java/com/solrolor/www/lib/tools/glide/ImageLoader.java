package com.solrolor.www.lib.tools.glide;

/**
 * ImageLoader2's loading under the name the customer screens use.
 */
public class ImageLoader extends ImageLoader2 {
}
