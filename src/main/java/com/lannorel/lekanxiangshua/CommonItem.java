/*
 * Serializable class with no fields, so its instances carry no data of their own.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;

public class CommonItem implements Serializable {
}
