/*
 * Adds no members of its own; everything it carries comes from BaseResult.
 */
package com.solrolor.baonahao_school.api.result;

public class BankCardAddedResult extends BaseResult
{
}
