/*
 * Callback for a saved-list card that supplies exercises or resets them.
 */
package com.dalravio.dalravio.fitness.bodybuilding.custom;

import com.dalravio.dalravio.fitness.bodybuilding.data.Exercise;

import java.util.List;

public interface SavedListListener extends CustomCallback {

    void setItems(List<Exercise> items);

    void reset();
}
