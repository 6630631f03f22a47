package com.google.firebase;

import android.app.Activity;
import android.content.Intent;

/** Stand-in for Firebase Messaging's Unity player activity: the Unity player is not rebuilt here. */
public class MessagingUnityPlayerActivity extends Activity {
    protected void onNewIntent(Intent intent) {
        setIntent(intent);
    }
}
