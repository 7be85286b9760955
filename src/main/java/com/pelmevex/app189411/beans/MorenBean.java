package com.pelmevex.app189411.beans;

/**
 * Reply to publishing a supply-and-demand post; nothing is read from it.
 */
public class MorenBean {
}
