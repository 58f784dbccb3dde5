// Plain stand-in for the Brightcove player SDK: a video reference (id or source URL); nothing is decoded.
package com.brightcove.player.model;

public class Video {
    private final String id;
    private final String url;

    public Video(String id, String url) { this.id = id; this.url = url; }

    public static Video createVideo(String url, DeliveryType type) { return new Video(url, url); }

    public String getId() { return id; }

    public String getUrl() { return url; }
}
