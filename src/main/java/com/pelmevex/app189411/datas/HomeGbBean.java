package com.pelmevex.app189411.datas;

/**
 * Legacy radio home reply; the page reads nothing from it.
 */
public class HomeGbBean {
}
