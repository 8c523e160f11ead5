/*
 * Empty Serializable model with no fields or methods of its own.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;

public class RewriteModel implements Serializable {
}
