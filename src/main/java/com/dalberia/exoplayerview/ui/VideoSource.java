/*
 * Value object carrying the uri that ExoVideoView parses and plays, plus a title set afterwards.
 */
package com.dalberia.exoplayerview.ui;

/**
 * A source for ExoVideoView: the uri to play and a title.
 */
public class VideoSource {

    final String uri;
    String title;

    public VideoSource(String uri) {
        this.uri = uri;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
