/*
 * Serializable type with no fields, so its instances carry no state.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;

public class DownloadInfo implements Serializable {
}
