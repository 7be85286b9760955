/*
 * Declares an empty helper class with no fields or methods.
 */
package com.pelmevex.app189411.helper;

public class DMHelper {
}
