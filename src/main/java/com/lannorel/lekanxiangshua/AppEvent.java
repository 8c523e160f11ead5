package com.lannorel.lekanxiangshua;

/**
 * Event a step screen receives through OrientationActivity.onEvent.
 */
public class AppEvent {
}
