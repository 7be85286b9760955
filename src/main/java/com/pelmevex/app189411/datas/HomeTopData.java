/*
 * Empty class: no fields, no methods, only the implicit default constructor.
 */
package com.pelmevex.app189411.datas;

public class HomeTopData {
}
