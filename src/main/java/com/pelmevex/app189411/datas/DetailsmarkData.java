package com.pelmevex.app189411.datas;

/**
 * Legacy detail-mark reply; the page reads nothing from it.
 */
public class DetailsmarkData {
}
