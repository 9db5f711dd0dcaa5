/*
 * Holds the maximum column count, two, as a mutable static.
 */
package com.dalravio.dalravio.fitness.bodybuilding.util;

public class Constants {

    public static int maxColumns = 2;

}
