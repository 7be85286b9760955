package com.pelmevex.app189411.datas;

/**
 * Legacy TV list reply, handed on whole.
 */
public class TvMoreData {
}
