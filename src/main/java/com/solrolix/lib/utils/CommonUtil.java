/*
 * Validates and formats user input: regex checks for mobile numbers, e-mail addresses and ID
 * numbers, an ID check digit computed from weighted digits, and masking of a phone number.
 */
package com.solrolix.lib.utils;

import java.util.regex.Pattern;

public class CommonUtil {
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");
    private static final Pattern ID_CARD = Pattern.compile("^\\d{17}[\\dXx]$");
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String ID_CHECK = "10X98765432";

    /** An 11-digit mainland mobile number. */
    public static boolean isValidPhone(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }

    public static boolean isValidEmail(String email) {
        return email != null && EMAIL.matcher(email).matches();
    }

    /** An 18-character resident ID number whose last character is its check digit. */
    public static boolean checkIdCard(String card) {
        // The pattern guarantees that the first 17 characters are digits, so charAt(i) - '0' is
        // always 0 to 9 in the sum below.
        if (card == null || !ID_CARD.matcher(card).matches()) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (card.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        // The weighted sum modulo 11 indexes ID_CHECK; a lower-case x is accepted because the last
        // character is upper-cased before the comparison.
        return Character.toUpperCase(card.charAt(17)) == ID_CHECK.charAt(sum % 11);
    }

    /** A phone number with its middle four digits hidden: 138****5678. */
    public static String getPhoneText(String phone) {
        // Null, or any length other than 11, is returned unchanged rather than masked.
        if (phone == null || phone.length() != 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
