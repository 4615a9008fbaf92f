package com.solrolor.www.lib.tools.glide;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

/**
 * 圆形裁剪
 */
public class CircleTransformation extends CircleCrop {
}
