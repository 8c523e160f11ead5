/*
 * Empty class that declares no fields, constructors or methods.
 */
package com.lannorel.lekanxiangshua;

public class SessionInfo {
}
