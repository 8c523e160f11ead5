/*
 * Empty Serializable class; instances carry no state of their own.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;

public class AdditionalInfo implements Serializable {
}
