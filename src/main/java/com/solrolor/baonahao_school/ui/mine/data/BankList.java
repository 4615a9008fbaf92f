/*
 * Builds one shared list of eight banks on the first call, each pairing a logo drawable resource
 * with a display name, and returns that same list on every later call.
 */
package com.solrolor.baonahao_school.ui.mine.data;

import com.solrolor.baonahao_school.R;

import java.util.ArrayList;
import java.util.List;

public class BankList {

  private static ArrayList<BankItem> banks;

  public static List<BankItem> getBanks() {
    // Every caller gets the same mutable list, so an edit made by one caller is seen by all
    // others.
    if (null == banks) {
      banks = new ArrayList<>();
      banks.add(new BankItem(R.mipmap.logo_boc, "中国银行"));
      banks.add(new BankItem(R.mipmap.logo_icbc, "工商银行"));
      banks.add(new BankItem(R.mipmap.logo_ccb, "建设银行"));
      banks.add(new BankItem(R.mipmap.logo_abc, "农业银行"));
      banks.add(new BankItem(R.mipmap.logo_bcm, "交通银行"));
      banks.add(new BankItem(R.mipmap.logo_cmb, "招商银行"));
      banks.add(new BankItem(R.mipmap.logo_gdb, "广发银行"));
      banks.add(new BankItem(R.mipmap.logo_citic, "中信银行"));
    }
    return banks;
  }

  public static class BankItem {
    public int logoRes;
    public String name;

    public BankItem(int logoRes, String name) {
      this.logoRes = logoRes;
      this.name = name;
    }
  }

}
