/*
 * Functional test over two int values, returning whether the pair matches.
 */
package com.dalravio.dalravio.fitness.bodybuilding.preview.cards;

public interface IntPairPredicate {
    boolean matches(int firstVal, int secondVal);
}
