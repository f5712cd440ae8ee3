package com.zenreria.zdzq.entity;

import org.litepal.crud.LitePalSupport;

import java.io.Serializable;

/**
 * Stored through LitePal and passed between screens as a Serializable extra. id is the row id, so
 * a copy that came through an Intent still saves into its own row. collect is "1" when collected.
 */
public class VideoModel extends LitePalSupport implements Serializable {
    public int id;
    public String type, content, imgUrl, videoUrl, collect;

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
