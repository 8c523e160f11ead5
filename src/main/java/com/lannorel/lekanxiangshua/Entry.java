package com.lannorel.lekanxiangshua;

import java.io.Serializable;

// One entry of an entry list
public class Entry implements Serializable {
}
