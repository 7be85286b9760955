package com.pelmevex.app189411.bean;

/**
 * Message reply; the app reads nothing from it.
 */
public class MessageBean {
}
