/*
 * Pins the input rules of CommonUtil's validators with one or more accepted and several rejected
 * samples each.
 */
package com.solrolix.lib.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CommonUtilTest {
    @Test
    public void phoneIsAnElevenDigitMobileNumber() {
        assertTrue(CommonUtil.isValidPhone("13812345678"));
        // Ten digits, a leading 2 and a letter are each rejected: eleven digits beginning with 1
        // are needed.
        assertFalse(CommonUtil.isValidPhone("1381234567"));
        assertFalse(CommonUtil.isValidPhone("23812345678"));
        assertFalse(CommonUtil.isValidPhone("1381234567a"));
    }

    @Test
    public void emailNeedsNameAtDomainWithSuffix() {
        assertTrue(CommonUtil.isValidEmail("li.ming@example.com"));
        // A domain without a dot suffix, a missing @ and an empty string all fail.
        assertFalse(CommonUtil.isValidEmail("li.ming@example"));
        assertFalse(CommonUtil.isValidEmail("li.ming.example.com"));
        assertFalse(CommonUtil.isValidEmail(""));
    }

    @Test
    public void idCardNeedsEighteenCharactersAndItsCheckDigit() {
        assertTrue(CommonUtil.checkIdCard("440304199001011233"));
        assertTrue(CommonUtil.checkIdCard("11010519491231002X"));
        // A check digit X passes in either case.
        assertTrue(CommonUtil.checkIdCard("11010519491231002x"));
        // Changing only the last character of a valid number fails, so the check digit is
        // computed, not merely its format checked.
        assertFalse(CommonUtil.checkIdCard("440304199001011234"));
        assertFalse(CommonUtil.checkIdCard("44030419900101123"));
        assertFalse(CommonUtil.checkIdCard(""));
    }
}
