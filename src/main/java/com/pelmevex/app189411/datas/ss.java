/*
 * Empty class with no fields or methods beyond the default constructor.
 */
package com.pelmevex.app189411.datas;

public class ss {
}
