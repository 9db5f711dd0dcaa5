package com.dalravio.dalravio.fitness.bodybuilding.custom;

/**
 * Base type for the listeners handed to the custom workout cards.
 */
public interface CustomCallback {
}
