package com.pelmevex.app189411.bean;

/**
 * News detail reply; the page renders it from the web view, so nothing is read here.
 */
public class NewsDetailBean {
}
