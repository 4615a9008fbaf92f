/*
 * Chains putParcelable calls on one Bundle and returns it from build.
 */
package com.solrolor.baonahao_school.utils;

import android.os.Bundle;
import android.os.Parcelable;

/**
 * Builds the extras Bundle of a screen call.
 */
public class BundleBuilder {
    private final Bundle bundle = new Bundle();

    public BundleBuilder putParcelable(String key, Parcelable value) {
        bundle.putParcelable(key, value);
        return this;
    }

    public BundleBuilder put(String key, Parcelable value) {
        return putParcelable(key, value);
    }

    /**
     * Returns the same Bundle each time, so later puts also change bundles already built.
     */
    public Bundle build() {
        return bundle;
    }
}
