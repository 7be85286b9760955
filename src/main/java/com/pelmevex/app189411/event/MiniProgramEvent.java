/*
 * Carries a single string, originalID, set by the constructor and readable or replaceable through
 * its getter and setter.
 */
package com.pelmevex.app189411.event;

public class MiniProgramEvent {
    private String originalID;

    public MiniProgramEvent(String originalID) {
        this.originalID = originalID;
    }

    public String getOriginalID() {
        return originalID;
    }

    public void setOriginalID(String originalID) {
        this.originalID = originalID;
    }
}
