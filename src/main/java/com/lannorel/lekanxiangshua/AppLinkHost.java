package com.lannorel.lekanxiangshua;

// The page that holds app links (package name and address of each app)
public class AppLinkHost {
}
