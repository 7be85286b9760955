package com.pelmevex.app189411.event;

/**
 * Shows or hides the jobs bottom bar (View.VISIBLE or View.GONE); views is 32 (recruiter) or 33
 * (seeker).
 */
public class WorkBottomViewEvent {

    private int visible;
    private int views;

    public WorkBottomViewEvent(int visible, int views) {
        this.visible = visible;
        this.views = views;
    }

    public int getVisible() {
        return visible;
    }

    public int getViews() {
        return views;
    }
}
