/*
 * Carries one schedule string, fixed at construction and read through getSchedule.
 */
package com.caldalio.entity.event;

public class ScheduleEvent {

    private String schedule;

    public ScheduleEvent(String schedule) {
        this.schedule = schedule;
    }

    public String getSchedule() {
        return schedule;
    }
}
