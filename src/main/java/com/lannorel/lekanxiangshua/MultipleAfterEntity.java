package com.lannorel.lekanxiangshua;

import java.io.Serializable;

/**
 * The coin reward after a multiplier was applied (see {@link MultipleInfo}).
 */
public class MultipleAfterEntity implements Serializable {
}
