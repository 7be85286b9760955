package com.pelmevex.app189411.event;

import android.widget.FrameLayout;

import com.pelmevex.app189411.view.video.PrepareView;

/**
 * Asks the visible list to play a video in a row: the row's player container and cover, the
 * clip's url and title, the row position and the content id.
 */
public class VideoPlaybackEvent {

    private FrameLayout playerContainer;
    private PrepareView prepareView;
    private String url;
    private String title;
    private int position;
    private String id;

    public VideoPlaybackEvent(FrameLayout playerContainer, PrepareView prepareView, String url,
                              String title, int position, String id) {
        this.playerContainer = playerContainer;
        this.prepareView = prepareView;
        this.url = url;
        this.title = title;
        this.position = position;
        this.id = id;
    }

    public FrameLayout getPlayerContainer() {
        return playerContainer;
    }

    public PrepareView getPrepareView() {
        return prepareView;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public int getPosition() {
        return position;
    }

    public String getId() {
        return id;
    }
}
