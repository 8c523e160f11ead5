package com.lannorel.lekanxiangshua;

// One pop-up of an eject config's list
public class EjectItem {
}
