// Plain stand-in for the Brightcove player SDK: a video reference (id or source URL, and the picture size of its
// source and its length where the catalog gives them); nothing is decoded.
package com.brightcove.player.model;

public class Video {
    private final String id;
    private final String url;
    private final int width;
    private final int height;
    private final int duration;

    public Video(String id, String url) { this(id, url, 0, 0, 0); }

    public Video(String id, String url, int width, int height, int duration) {
        this.id = id;
        this.url = url;
        this.width = width;
        this.height = height;
        this.duration = duration;
    }

    public static Video createVideo(String url, DeliveryType type) { return new Video(url, url); }

    public String getId() { return id; }

    public String getUrl() { return url; }

    /** Picture width of the video's source, 0 when unknown (a bare stream link). */
    public int getWidth() { return width; }

    public int getHeight() { return height; }

    /** Length in milliseconds, 0 when unknown (a live stream or a bare stream link). */
    public int getDuration() { return duration; }
}
