/*
 * Pairs an integer id with a string, read through two getters.
 */
package com.pelmevex.app189411.inter.other;

/**
 * id string
 */

public interface IIdString {

    int getId();

    String getString();
}
