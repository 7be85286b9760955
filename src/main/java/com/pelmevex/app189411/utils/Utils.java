package com.pelmevex.app189411.utils;

/**
 * Input checks.
 */
public class Utils {

    /**
     * An 11-digit mainland mobile number starting with 13 to 19.
     */
    public static boolean isValidPhoneNumber(String phone) {
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }
}
