package com.singular.unitybridge;

import android.content.Intent;

/** Stand-in for Singular's Unity bridge: keeps the intent it was last handed. */
public class SingularUnityBridge {
    public static Intent lastIntent;

    public static void onNewIntent(Intent intent) {
        lastIntent = intent;
    }
}
