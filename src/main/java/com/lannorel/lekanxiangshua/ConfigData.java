package com.lannorel.lekanxiangshua;

// The app config that an eject (pop-up) config belongs to
public class ConfigData {
}
