/*
 * Holds one to-do entry as four strings: date, time, content and a completion flag. Extending
 * LitePalSupport gives it LitePal persistence, and its public fields are stored as columns.
 */
package com.zenreria.zdzq.entity;

import org.litepal.crud.LitePalSupport;

public class BacklogModel extends LitePalSupport {
    /**
     * isComplete is a String rather than a boolean, so its meaning depends on the text values that
     * callers store.
     */
    public String date, time, content, isComplete;

    public BacklogModel(String date, String time, String content, String isComplete) {
        this.date = date;
        this.time = time;
        this.content = content;
        this.isComplete = isComplete;
    }

    public String getContent() {
        return content;
    }

    public String getDate() {
        return date;
    }

    public String getIsComplete() {
        return isComplete;
    }

    public String getTime() {
        return time;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setIsComplete(String isComplete) {
        this.isComplete = isComplete;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
