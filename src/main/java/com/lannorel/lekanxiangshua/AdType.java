/*
 * Five-constant enum naming ad kinds, with no fields or methods.
 */
package com.lannorel.lekanxiangshua;

public enum AdType {
    REWARD_VIDEO,
    FULLSCREEN,
    INTERACTION,
    INTERACTION_FULL,
    MIX
}
