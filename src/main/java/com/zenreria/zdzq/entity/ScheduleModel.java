package com.zenreria.zdzq.entity;

import org.litepal.crud.LitePalSupport;

/**
 * One daily-plan entry, stored through LitePal. date is the "yyyy-MM-dd" day it belongs to.
 */
public class ScheduleModel extends LitePalSupport {
    public String date, schedule;

    public ScheduleModel(String date, String schedule) {
        this.date = date;
        this.schedule = schedule;
    }
}
