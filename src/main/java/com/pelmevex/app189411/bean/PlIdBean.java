package com.pelmevex.app189411.bean;

/**
 * Reply to a posted comment; only its arrival matters.
 */
public class PlIdBean {
}
