/*
 * Declares an empty model type with no fields or behaviour of its own.
 */
package com.lannorel.lekanxiangshua;

public class ModelInfo {
}
