/*
 * The UIKit's base activity: an AppCompatActivity that the app's own BaseActivity builds on. It adds
 * nothing of its own; the screens above it use the AppCompat support (fragments, action bar, menus,
 * permission results) that it brings.
 */
package com.netease.nim.uikit.common.activity;

import androidx.appcompat.app.AppCompatActivity;

public abstract class UI extends AppCompatActivity {
}
