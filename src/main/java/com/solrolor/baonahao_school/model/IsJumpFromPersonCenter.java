/*
 * Declares a bare class with no members beyond the default constructor.
 */
package com.solrolor.baonahao_school.model;

public class IsJumpFromPersonCenter {
}
