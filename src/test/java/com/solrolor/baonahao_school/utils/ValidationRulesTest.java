/*
 * Pins the input checks behind the forms: phone and password rules, the FieldValidator chain, the
 * AppUtils format checks and phone masking. Each case sits just inside or just outside a limit.
 * For passwords, "Abcdef1" has 7 characters and fails, while "Abcdefg1" has 8 and passes.
 */
package com.solrolor.baonahao_school.utils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * The input rules the login, password and merchant forms rest on.
 */
public class ValidationRulesTest {

    @Test
    public void phoneNumbersHaveElevenDigitsWithoutLeadingZero() {
        assertTrue(CommonUtils.isValidPhone("13800138000"));
        assertFalse(CommonUtils.isValidPhone("1380013800"));
        assertFalse(CommonUtils.isValidPhone("138001380001"));
        assertFalse(CommonUtils.isValidPhone("03800138000"));
        assertFalse(CommonUtils.isValidPhone("1380013800a"));
        // null is rejected instead of throwing.
        assertFalse(CommonUtils.isValidPhone(null));
    }

    @Test
    public void passwordsNeedDigitLowerAndUpperCaseWithinEightToSixteen() {
        assertTrue(CommonUtils.isValidPassword("Abcdefg1"));
        assertTrue(CommonUtils.isValidPassword("Abcdefghijklmn12"));
        assertFalse(CommonUtils.isValidPassword("Abcdef1"));
        assertFalse(CommonUtils.isValidPassword("Abcdefghijklmn123"));
        // Each failing password misses one rule: length below 8 or above 16, no upper case, or no
        // digit.
        assertFalse(CommonUtils.isValidPassword("abcdefg1"));
        assertFalse(CommonUtils.isValidPassword("Abcdefgh"));
    }

    @Test
    public void validatorStopsAtTheFirstFailingRule() {
        try {
            // Rules and values are paired by position. The code "123456" passes, so the thrown
            // message must be the password rule's.
            FieldValidator.create()
                    .setRules(FieldValidator.ValidationType.VerificationCode, FieldValidator.ValidationType.Password)
                    .setValues("123456", "weak")
                    .validate();
            fail("a weak password must not pass");
        } catch (FieldValidator.ValidationException e) {
            assertEquals(FieldValidator.ValidationType.Password.message, e.getMessage());
        }
    }

    @Test
    public void emailQqAndNumbers() {
        assertTrue(AppUtils.isEmail("teacher@school.cn"));
        assertFalse(AppUtils.isEmail("teacher@school"));
        assertTrue(AppUtils.isQq("10001"));
        assertFalse(AppUtils.isQq("01234"));
        // A QQ number may not start with 0, and twelve digits are too many. isNumber accepts a
        // decimal point.
        assertFalse(AppUtils.isQq("123456789012"));
        assertTrue(AppUtils.isNumber("12.5"));
        assertFalse(AppUtils.isNumber("12a"));
    }

    @Test
    public void phoneNumbersAreMaskedInTheMiddle() {
        // The first three and last four digits stay, and four stars replace the four digits
        // between them.
        assertEquals("138****8000", CommonUtils.maskString("13800138000", 4, 8));
    }
}
