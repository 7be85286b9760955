package com.pelmevex.app189411.bean;

/**
 * Reply that only reports success, such as a visit count.
 */
public class RetcodeBaseBean {
}
