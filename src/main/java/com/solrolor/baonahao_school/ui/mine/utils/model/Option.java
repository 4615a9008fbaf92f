/*
 * One choice holding a value and a label; toString returns the label, so printing the object shows
 * it.
 */
package com.solrolor.baonahao_school.ui.mine.utils.model;

// 选项
public class Option {

  public String value;
  public String label;

  public Option(String value, String label) {
    this.value = value;
    this.label = label;
  }

  public String getValue() {
    return value;
  }

  @Override
  public String toString() {
    return label;
  }
}
