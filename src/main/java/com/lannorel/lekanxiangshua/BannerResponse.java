package com.lannorel.lekanxiangshua;

import java.io.Serializable;

/** The server's banner answer; each BannerData made for it keeps a link back to it. */
public class BannerResponse implements Serializable {
}
