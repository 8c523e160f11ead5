/*
 * Marker interface with no members, so implementing it adds no methods.
 */
package com.lannorel.lekanxiangshua;

public interface AdSurface {
}
