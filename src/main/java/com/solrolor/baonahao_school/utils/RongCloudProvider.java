/*
 * Inherits all FileProvider behaviour unchanged under its own class name.
 */
package com.solrolor.baonahao_school.utils;

import android.support.v4.content.FileProvider;

public class RongCloudProvider extends FileProvider {
}
