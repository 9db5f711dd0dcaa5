/*
 * Lets the calculators check text before calling Double.parseDouble.
 */
package com.dalravio.dalravio.fitness.bodybuilding.calculators;

/**
 * Check shared by the calculators' fields before they are parsed.
 */
final class NumberInput {

    private NumberInput() {
    }

    /** Whether the text parses as a number; an empty field or a lone "." does not. */
    static boolean isNumber(String text) {
        try {
            // Whatever parseDouble accepts passes, including surrounding spaces, exponents such as
            // 1e2, and NaN or Infinity.
            Double.parseDouble(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
