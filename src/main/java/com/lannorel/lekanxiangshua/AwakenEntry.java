/*
 * Empty class with only the implicit constructor and no state.
 */
package com.lannorel.lekanxiangshua;

public class AwakenEntry {
}
