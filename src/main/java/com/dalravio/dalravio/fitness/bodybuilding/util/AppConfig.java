/*
 * Holds the package name and the data version as mutable static values.
 */
package com.dalravio.dalravio.fitness.bodybuilding.util;

public class AppConfig {

    public static String packageName = "com.dalravio.dalravio.fitness.bodybuilding";
    public static int dataVersion = 2;
}
