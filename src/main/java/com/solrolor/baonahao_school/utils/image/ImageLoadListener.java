package com.solrolor.baonahao_school.utils.image;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * Told when a picture started loading, failed, was cancelled or is ready; override what's needed.
 */
public abstract class ImageLoadListener extends SimpleImageLoadingListener {
}
