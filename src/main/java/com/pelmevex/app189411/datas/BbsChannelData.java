package com.pelmevex.app189411.datas;

/**
 * Event telling the forum page that its channels changed.
 */
public class BbsChannelData {
}
