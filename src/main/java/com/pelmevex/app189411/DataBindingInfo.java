/*
 * Empty class in the app package that declares no members.
 */
package com.pelmevex.app189411;

public class DataBindingInfo {
}
