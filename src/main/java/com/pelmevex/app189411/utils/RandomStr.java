/*
 * Draws each character on its own, uniformly from 62 letters and digits, using SecureRandom.
 */
package com.pelmevex.app189411.utils;

import java.security.SecureRandom;

/**
 * Random letters and digits, used as filler fields of signed requests.
 */
public class RandomStr {

    private static final String CHARS =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    public static String randomStr(int length) {
        StringBuilder builder = new StringBuilder(length);
        // A length of 0 gives ""; a negative length already fails in the StringBuilder
        // constructor.
        for (int i = 0; i < length; i++) {
            builder.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        }
        return builder.toString();
    }
}
