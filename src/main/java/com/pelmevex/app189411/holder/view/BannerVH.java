/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.pelmevex.app189411.holder.view;

public class BannerVH{
}
