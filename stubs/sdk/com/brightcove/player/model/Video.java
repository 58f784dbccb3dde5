// Plain stand-in for the Brightcove player SDK: a video reference (id or source URL, and the picture size of its
// source where the catalog gives one); nothing is decoded.
package com.brightcove.player.model;

public class Video {
    private final String id;
    private final String url;
    private final int width;
    private final int height;

    public Video(String id, String url) { this(id, url, 0, 0); }

    public Video(String id, String url, int width, int height) {
        this.id = id;
        this.url = url;
        this.width = width;
        this.height = height;
    }

    public static Video createVideo(String url, DeliveryType type) { return new Video(url, url); }

    public String getId() { return id; }

    public String getUrl() { return url; }

    /** Picture width of the video's source, 0 when unknown (a bare stream link). */
    public int getWidth() { return width; }

    public int getHeight() { return height; }
}
