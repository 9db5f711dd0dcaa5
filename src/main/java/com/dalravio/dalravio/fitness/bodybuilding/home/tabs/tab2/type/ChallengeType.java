/*
 * Maps a stored challenge number to its display title, time scale and paid flag. Callers keep only
 * the int; getByType turns it back into a constant by scanning values() and falls back to NONE.
 */
package com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab2.type;

import com.dalravio.dalravio.fitness.bodybuilding.R;

/**
 * The challenge levels (the nine cards of tab 2) and the fifteen plans after them. Each carries its
 * stored type number, its title, the factor its exercise times are scaled by, and whether it is paid.
 * DataLoader maps each type to its asset.
 */
public enum ChallengeType {
    /**
     * Numbers 0 to 15 are unique. getByType relies on this, since it returns the first match.
     */
    NONE(0, R.string.challenge_title_none, 1.0f, false),
    BEGINNER(1, R.string.challenge_title_beginner, 1.0f, false),
    /**
     * With a factor of 1.5, a 40-second exercise becomes 60 seconds.
     */
    MEDIUM(2, R.string.challenge_title_medium, 1.5f, false),
    PROFI(3, R.string.challenge_title_profi, 2.0f, false),
    /**
     * The repeat levels reuse the 1.0, 1.5 and 2.0 factors of the first three but are paid.
     */
    BEGINNER_2(4, R.string.challenge_title_beginner_2, 1.0f, true),
    MEDIUM_2(5, R.string.challenge_title_medium_2, 1.5f, true),
    PROFI_2(6, R.string.challenge_title_profi_2, 2.0f, true),
    BEGINNER_3(7, R.string.challenge_title_beginner_3, 1.0f, true),
    MEDIUM_3(8, R.string.challenge_title_medium_3, 1.5f, true),
    PROFI_3(9, R.string.challenge_title_profi_3, 2.0f, true),
    /**
     * The plus plans step up in pairs: 1.0, then 1.25, then 1.5.
     */
    PLAN_PLUS_1(10, R.string.challenge_title_plan_plus_1, 1.0f, true),
    PLAN_PLUS_2(11, R.string.challenge_title_plan_plus_2, 1.0f, true),
    PLAN_PLUS_3(12, R.string.challenge_title_plan_plus_3, 1.25f, true),
    PLAN_PLUS_4(13, R.string.challenge_title_plan_plus_4, 1.25f, true),
    PLAN_PLUS_5(14, R.string.challenge_title_plan_plus_5, 1.5f, true),
    PLAN_PLUS_6(15, R.string.challenge_title_plan_plus_6, 1.5f, true);

    /**
     * The persisted number. ordinal() is not used, so reordering the constants leaves stored
     * values intact as long as these numbers stay the same.
     */
    private final int type;
    private final int titleResId;
    private final float scaleFactor;
    private final boolean purchase;

    ChallengeType(int type, int titleResId, float scaleFactor, boolean purchase) {
        this.type = type;
        this.titleResId = titleResId;
        this.scaleFactor = scaleFactor;
        this.purchase = purchase;
    }

    public int getType() {
        return type;
    }

    public int getTitleResId() {
        return titleResId;
    }

    public float getScaleFactor() {
        return scaleFactor;
    }

    public boolean isPurchase() {
        return purchase;
    }

    /**
     * The constant stored under the given number; an unknown number gives NONE.
     */
    public static ChallengeType getByType(int type) {
        // values() returns a fresh array on each call, and with sixteen constants the scan stays
        // short.
        for (ChallengeType challengeType : values()) {
            if (challengeType.type == type) {
                return challengeType;
            }
        }
        return NONE;
    }
}
