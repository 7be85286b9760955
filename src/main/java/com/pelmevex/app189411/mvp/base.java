/*
 * Empty public class in the mvp package, with no fields or methods.
 */
package com.pelmevex.app189411.mvp;

public class base {
}
