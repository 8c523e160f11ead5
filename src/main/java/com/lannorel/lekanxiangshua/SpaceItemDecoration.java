/*
 * SpacingItemDecoration with the same constructor arguments and no added behaviour.
 */
package com.lannorel.lekanxiangshua;

public class SpaceItemDecoration extends SpacingItemDecoration {

    public SpaceItemDecoration(int spacing, int orientation, boolean includeEdge) {
        super(spacing, orientation, includeEdge);
    }
}
