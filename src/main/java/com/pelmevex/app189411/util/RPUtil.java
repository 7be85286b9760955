/*
 * Unchecked cast from P to caller-inferred subtype R; a mismatch fails at the caller's assignment.
 */
package com.pelmevex.app189411.util;

public class RPUtil {
    public static <R extends P, P> R getObj(P pp) {
        return (R) pp;
    }
}
