/*
 * Holds one word entry as strings and persists it through LitePalSupport; only collect has
 * accessors, and the other fields are used directly.
 */
package com.zenreria.zdzq.entity;

import org.litepal.crud.LitePalSupport;

public class WordModel extends LitePalSupport {
    public String title;
    public String yinbiao;
    public String audio;
    public String type;
    public String describe;
    public String collect;

    public String getCollect() {
        return collect;
    }

    public void setCollect(String collect) {
        this.collect = collect;
    }
}
