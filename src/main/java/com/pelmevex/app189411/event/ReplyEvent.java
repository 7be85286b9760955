/*
 * Carries reply details in one of four shapes, one per constructor: a string form with replzl,
 * cmtid and targetid, or an int contentID with the isReply flag plus, optionally, a parent comment
 * id or a target user id and nickname. Fields a constructor does not set keep Java defaults (null,
 * 0, false), and every field has a setter to change it later.
 */
package com.pelmevex.app189411.event;

public class ReplyEvent {
    private String replzl;
    private String cmtid;
    private String targetid;
    private int contentID;
    private boolean isReply;
    private String toUserID;
    private String toNickname;
    private int parentCommentID;

    /**
     * String form: contentID stays 0 and isReply stays false.
     */
    public ReplyEvent(String replzl, String cmtid, String targetid) {
        this.replzl = replzl;
        this.cmtid = cmtid;
        this.targetid = targetid;
    }

    public ReplyEvent(int contentID, boolean isReply) {
        this.contentID = contentID;
        this.isReply = isReply;
    }

    /**
     * Same as the two-argument form plus parentCommentID; the user fields stay null.
     */
    public ReplyEvent(int contentID, boolean isReply, int parentCommentID) {
        this.contentID = contentID;
        this.isReply = isReply;
        this.parentCommentID = parentCommentID;
    }

    /**
     * parentCommentID stays 0, and replzl, cmtid and targetid stay null.
     */
    public ReplyEvent(int contentID, boolean isReply, String toUserID, String toNickname) {
        this.contentID = contentID;
        this.isReply = isReply;
        this.toUserID = toUserID;
        this.toNickname = toNickname;
    }

    public String getReplzl() {
        return replzl;
    }

    public void setReplzl(String replzl) {
        this.replzl = replzl;
    }

    public String getCmtid() {
        return cmtid;
    }

    public int getContentID() {
        return contentID;
    }

    public void setContentID(int contentID) {
        this.contentID = contentID;
    }

    public boolean isReply() {
        return isReply;
    }

    public void setReply(boolean reply) {
        isReply = reply;
    }

    public void setCmtid(String cmtid) {
        this.cmtid = cmtid;
    }

    public String getTargetid() {
        return targetid;
    }

    public void setTargetid(String targetid) {
        this.targetid = targetid;
    }

    public String getToUserID() {
        return toUserID;
    }

    public void setToUserID(String toUserID) {
        this.toUserID = toUserID;
    }

    public String getToNickname() {
        return toNickname;
    }

    public void setToNickname(String toNickname) {
        this.toNickname = toNickname;
    }

    /**
     * Lists only replzl, cmtid, targetid, contentID and isReply; toUserID, toNickname and
     * parentCommentID do not appear in the output.
     */
    @Override
    public String toString() {
        return "ReplyEvent{" +
                "replzl='" + replzl + '\'' +
                ", cmtid='" + cmtid + '\'' +
                ", targetid='" + targetid + '\'' +
                ", contentID=" + contentID +
                ", isReply=" + isReply +
                '}';
    }

    public int getParentCommentID() {
        return parentCommentID;
    }

    public void setParentCommentID(int parentCommentID) {
        this.parentCommentID = parentCommentID;
    }
}
