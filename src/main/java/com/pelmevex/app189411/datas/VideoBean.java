package com.pelmevex.app189411.datas;

/**
 * Video entry type kept by the news lists; they never fill it.
 */
public class VideoBean {
}
