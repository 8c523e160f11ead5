/*
 * Declares an empty Serializable item type with no fields of its own.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;

public class ModelItem implements Serializable {
}
