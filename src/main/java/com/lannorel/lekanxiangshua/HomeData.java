package com.lannorel.lekanxiangshua;

import java.io.Serializable;

/** The home page's data as the server sends it. */
public class HomeData implements Serializable {
}
