/*
 * AppCompatActivity subclass that adds no members of its own.
 */
package com.lannorel.lekanxiangshua;

import androidx.appcompat.app.AppCompatActivity;

public class SplashExemptActivity extends AppCompatActivity {
}
