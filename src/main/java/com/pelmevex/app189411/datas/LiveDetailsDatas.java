package com.pelmevex.app189411.datas;

/**
 * Legacy radio live detail reply; the page reads nothing from it.
 */
public class LiveDetailsDatas {
}
