/*
 * Empty class with no fields or methods.
 */
package com.solrolor.baonahao_school.ui.bi.presenter.merchant;

public class MerchantEmptyModel {
}
