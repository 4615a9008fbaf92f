/*
 * Supplies fixed lists of MerchantModelParams choices: business types, merchant categories,
 * identity documents, permits and licenses. Each list is built anew on every call. A separate
 * helper strips HTML markup from text by plain substring deletion.
 */
package com.solrolor.baonahao_school.ui.mine.utils;

import android.text.TextUtils;

import com.solrolor.baonahao_school.data.model.params.MerchantModelParams;

import java.util.ArrayList;

public class MerchantOptions {

  /**
   * Removes each fragment everywhere it occurs, in the listed order, and returns "" for null or
   * empty input; e.g. "&lt;p&gt;hi&lt;/p&gt;" loses &, then ;, then /, then lt, p and gt, leaving
   * "hi".
   */
  public static String stripHtmlTags(String tag) {
    return !TextUtils.isEmpty(tag) ? tag.replace("&", "")
        .replace(";", "")
        .replace("/", "")
        .replace("lt", "")
        .replace("p", "")
        .replace("gt", "")
        .replace("h3", "")
        .replace("amp", "")
        .replace("rdquo", "")
        .replace("mdash", "")
        .replace("nbsp", "")
        .replace("ldquo", "")
        .replace("br", "")
        .replace("nbs", "")
        : "";
  }

  public static ArrayList<MerchantModelParams> getMerchantTypes() {
    ArrayList<MerchantModelParams> merchantTypes = new ArrayList<>();
    MerchantModelParams miniSchool = new MerchantModelParams(1, "k12培训");
    MerchantModelParams kingder = new MerchantModelParams(2, "幼儿园");
    merchantTypes.add(miniSchool);
    merchantTypes.add(kingder);
    return merchantTypes;
  }

  /**
   * Categories are listed in descending id order, 3 first, so a list index is not the id minus
   * one.
   */
  public static ArrayList<MerchantModelParams> getMerchantCategories() {
    ArrayList<MerchantModelParams> merchantCategories = new ArrayList<>();
    MerchantModelParams company = new MerchantModelParams(3, "企业");
    MerchantModelParams school = new MerchantModelParams(2, "学校");
    MerchantModelParams studio = new MerchantModelParams(1, "工作室");
    merchantCategories.add(company);
    merchantCategories.add(school);
    merchantCategories.add(studio);
    return merchantCategories;
  }

  /**
   * The three-argument constructor adds a boolean that is true only for the identity card entry.
   */
  public static ArrayList<MerchantModelParams> getIdentityDocTypes() {
    ArrayList<MerchantModelParams> identityTypes = new ArrayList<>();
    MerchantModelParams idCard = new MerchantModelParams(1, true, "身份证");
    MerchantModelParams passport = new MerchantModelParams(2, false, "护照");
    identityTypes.add(idCard);
    identityTypes.add(passport);
    return identityTypes;
  }

  /**
   * Permit ids 3 and 4 and the license id 5 form one numbering across both lists.
   */
  public static ArrayList<MerchantModelParams> getPermitTypes() {
    ArrayList<MerchantModelParams> permitTypes = new ArrayList<>();
    MerchantModelParams schoolPermit = new MerchantModelParams(3, "办学许可证");
    MerchantModelParams organizationCode = new MerchantModelParams(4, "组织机构代码证");
    permitTypes.add(schoolPermit);
    permitTypes.add(organizationCode);
    return permitTypes;
  }

  public static ArrayList<MerchantModelParams> getLicenseTypes() {
    ArrayList<MerchantModelParams> licenseTypes = new ArrayList<>();
    MerchantModelParams businessLicense = new MerchantModelParams(5, "营业执照");
    licenseTypes.add(businessLicense);
    return licenseTypes;
  }
}
