/*
 * An empty Serializable type with no fields, so instances carry no data.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;

public class VehicleInfo implements Serializable {
}
