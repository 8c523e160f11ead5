package com.lannorel.lekanxiangshua;

/**
 * Answer of the car recognition call (ImageClassifyApi.classifyCar).
 */
public class CarClassifyResponse extends ClassifyResponse {
}
