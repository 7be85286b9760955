package com.pelmevex.app189411.bean;

/**
 * Message reply; 我的消息.html shows these fields.
 */
public class MessageBean {
    private String title;
    private String content;
    private String time;
    private String url;
}
