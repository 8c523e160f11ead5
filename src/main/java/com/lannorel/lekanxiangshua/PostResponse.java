package com.lannorel.lekanxiangshua;

/**
 * Answer of UrlPostService.postToUrl: the located objects (CropActivity and ImageUploadActivity read it as LocationResult).
 */
public class PostResponse extends LocationResult {
}
