/*
 * Builds a fresh two-entry list of gender options, with value "1" for male and "2" for female,
 * labelled with the words Option.toString returns.
 */
package com.solrolor.baonahao_school.ui.mine.utils;

import com.solrolor.baonahao_school.ui.mine.utils.model.Option;

import java.util.ArrayList;
import java.util.List;

public class GenderOptions {

  public static List<Option> getGenderOptions() {
    List<Option> genderOptions = new ArrayList<>();
    Option male = new Option("1", "男");
    Option female = new Option("2", "女");
    genderOptions.add(male);
    genderOptions.add(female);
    return genderOptions;
  }
}
