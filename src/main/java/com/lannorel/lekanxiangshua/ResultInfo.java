/*
 * Empty Serializable type with no fields or methods of its own.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;

public class ResultInfo implements Serializable {
}
