package com.pelmevex.app189411.bean;

/**
 * Advertising part of a version reply; the app reads nothing from it.
 */
public class AdsBean {
}
