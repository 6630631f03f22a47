/*
 * Extends the Firebase messaging Unity player activity, forwarding each new intent it receives to
 * the Singular Unity bridge after the superclass handles it.
 */
package kr.co.lornevel.plugins;

import android.content.Intent;

import com.google.firebase.MessagingUnityPlayerActivity;
import com.singular.unitybridge.SingularUnityBridge;

public class AN2GeetestActivity extends MessagingUnityPlayerActivity {
    // the log tag
    private static final String TAG = "AN2GeetestActivity";
    private static AN2GeetestActivity m_instance = null;
    /**
     * Builds the instance on first call, then returns that cached object.
     */
    public static AN2GeetestActivity instance() {
        if (m_instance == null) {
            m_instance = new AN2GeetestActivity();
        }
        return m_instance;
    }

    private boolean outside;
    private int webviewTimeout;

    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        SingularUnityBridge.onNewIntent(intent);
    }
}
