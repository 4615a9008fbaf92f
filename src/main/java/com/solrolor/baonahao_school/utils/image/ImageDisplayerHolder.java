/*
 * Holds one shared ImageDisplayer, an ImageLoaderWrapper, in a public static field that callers
 * read statically.
 */
package com.solrolor.baonahao_school.utils.image;

@Deprecated
public class ImageDisplayerHolder {

    public static ImageDisplayer displayer = new ImageLoaderWrapper();

    public static ImageDisplayer getDisplayer() {
        return displayer;
    }

}
