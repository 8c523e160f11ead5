/*
 * Serializable class that declares no fields or methods of its own.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;

public class SearchResultEntry implements Serializable {
}
