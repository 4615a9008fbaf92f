/*
 * Empty base type that data models such as SDiskModel extend.
 */
package com.solrolor.www.lib.data.model;

public class SModel {
}
