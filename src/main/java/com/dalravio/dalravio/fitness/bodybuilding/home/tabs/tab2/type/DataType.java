/*
 * Gives each workout source a fixed int code, returned by getType, that does not depend on
 * declaration order.
 */
package com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab2.type;

/**
 * What a workout handed to the preview comes from: the default plan of tab 1, a challenge or plan
 * of tab 2, or a custom workout.
 */
public enum DataType {
    DEFAULT(0),
    CHALLENGE(1),
    CUSTOM(2);

    private final int type;

    DataType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
