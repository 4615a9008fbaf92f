/*
 * Checked exception type that declares no members beyond those of Exception.
 */
package com.solrolor.baonahao_school.data.exception;

public class DataException extends Exception {
}
