/*
 * A runnable example that prints results instead of asserting them. It needs the -Duri system
 * property, because that value becomes the data of the view intent.
 */
package kr.co.lornevel.plugins;

import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.net.Uri;
import com.singular.unitybridge.SingularUnityBridge;
import kr.co.lornevel.an2plugin.AN2PluginMain;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The host's part: launches the activity, hands it -Duri as a new intent, then adds the shortcut. */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void start() {
        // The activity first starts from a MAIN/LAUNCHER intent, as from the home screen, so the
        // later newIntent call is what replaces it.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(System.getProperty("uri")));
        AN2GeetestActivity activity = Robolectric.buildActivity(AN2GeetestActivity.class, launch).setup().newIntent(intent).get();
        System.out.println("activity: " + activity.getIntent().getData());
        System.out.println("Singular: " + SingularUnityBridge.lastIntent.getData());
        AN2PluginMain.instance().setContext(activity);
        AN2PluginMain.instance().addShortcut();
        // If nothing was pinned, no line is printed.
        for (ShortcutInfo info : activity.getSystemService(ShortcutManager.class).getPinnedShortcuts()) {
            System.out.println("pinned: " + info.getId() + " " + info.getShortLabel());
        }
        // This reads the same preferences file and key that the plugin tests check.
        System.out.println("isInstalled: " + activity.getSharedPreferences("what", 0).getBoolean("isInstalled", false));
    }
}
