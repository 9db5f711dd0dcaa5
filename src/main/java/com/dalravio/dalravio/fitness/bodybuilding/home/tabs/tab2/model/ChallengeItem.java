/*
 * Holds one integer index, default 0, that ChallengeAdapter maps to a row view type.
 */
package com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab2.model;

public class ChallengeItem {

    private int index = 0;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
