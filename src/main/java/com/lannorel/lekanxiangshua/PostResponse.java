package com.lannorel.lekanxiangshua;

/**
 * Answer of UrlPostService.postToUrl: a recognition result (CropActivity reads it as SearchResponse).
 */
public class PostResponse extends SearchResponse {
}
