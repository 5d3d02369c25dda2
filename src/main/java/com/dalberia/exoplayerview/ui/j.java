package com.dalberia.exoplayerview.ui;

/**
 * A source for ExoVideoView: the uri to play and a title.
 */
public class j {

    final String uri;
    String title;

    public j(String uri) {
        this.uri = uri;
    }

    public void a(String title) {
        this.title = title;
    }
}
