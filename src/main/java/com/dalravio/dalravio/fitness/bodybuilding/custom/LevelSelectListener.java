/*
 * Callback for a level card reporting which level was picked.
 */
package com.dalravio.dalravio.fitness.bodybuilding.custom;

public interface LevelSelectListener extends CustomCallback{
    void onLevelSelected(int level);
}
