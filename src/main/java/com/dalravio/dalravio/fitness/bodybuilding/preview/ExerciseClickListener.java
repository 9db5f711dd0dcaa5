/*
 * Callback through which an exercise list passes on a tapped row.
 */
package com.dalravio.dalravio.fitness.bodybuilding.preview;

/**
 * Told which exercise of a list was tapped, by its adapter position.
 */
public interface ExerciseClickListener {
    void onExerciseClicked(int position);
}
