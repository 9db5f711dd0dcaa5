/*
 * Empty interface; ChallengeAdapter hands it to each ChallengeCard.
 */
package com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab2.contract;

public interface BaseContract {
 }
