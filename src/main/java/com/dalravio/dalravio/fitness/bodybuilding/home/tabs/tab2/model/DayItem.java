/*
 * Plain state for one workout day row: expanded, completed and enabled flags plus a position, each
 * with a getter and setter. Level is read by WorkoutDayAdapter as the row's view type.
 */
package com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab2.model;

public class DayItem {

    private boolean expanded;
    private boolean completed;
    private boolean enabled;
    /**
     * No setter here, so level stays at its default of 0 within this class.
     */
    private int level;
    private int position;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getLevel() {
        return level;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public boolean isCompleted() {
        return completed;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
