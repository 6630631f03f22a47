/*
 * Robolectric tests check the shortcut that AN2PluginMain adds. Each test calls addShortcut twice
 * and expects the second call to change nothing. Whatever the outcome, the "isInstalled" flag in
 * the "what" preferences must end up true. The tests change the platform from test to test:
 * pinning supported, pinning reported unsupported, or SDK_INT forced to 25 so that the older
 * install broadcast is expected.
 */
package kr.co.lornevel.an2plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.os.Build;
import java.util.List;
import kr.co.lornevel.plugins.AN2GeetestActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AN2PluginMainTest {
    /**
     * JUnit builds a new test instance for each test method, so each test gets its own activity,
     * already taken through setup.
     */
    private final Activity activity = Robolectric.setupActivity(AN2GeetestActivity.class);
    private final ShortcutManager sm = activity.getSystemService(ShortcutManager.class);

    /**
     * Calling twice is the point: only one pin or broadcast may result.
     */
    private void addShortcutTwice() {
        // The plugin is a shared singleton, so it is bound to this test's activity before each
        // use.
        AN2PluginMain.instance().setContext(activity);
        AN2PluginMain.instance().addShortcut();
        AN2PluginMain.instance().addShortcut();
        assertTrue(activity.getSharedPreferences("what", 0).getBoolean("isInstalled", false));
    }

    @Test
    public void pinsOneShortcutOnce() {
        addShortcutTwice();
        assertEquals(1, sm.getPinnedShortcuts().size());
        ShortcutInfo info = sm.getPinnedShortcuts().get(0);
        assertEquals("ak_id", info.getId());
        assertEquals("AstroKings", info.getShortLabel());
        assertEquals(AN2GeetestActivity.class.getName(), info.getIntent().getComponent().getClassName());
    }

    @Test
    public void unsupportedPinningStillSetsFlag() {
        // When pinning is unsupported, nothing gets pinned, but the helper still asserts the flag.
        shadowOf(sm).setIsRequestPinShortcutSupported(false);
        addShortcutTwice();
        assertTrue(sm.getPinnedShortcuts().isEmpty());
    }

    @Test
    public void olderLaunchersGetOneInstallBroadcast() {
        // API 25 is below 26, the level that added pinning through ShortcutManager.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 25);
        addShortcutTwice();
        List<Intent> sent = shadowOf(activity.getApplication()).getBroadcastIntents();
        assertEquals(1, sent.size());
        Intent intent = sent.get(0);
        assertEquals("com.android.launcher.action.INSTALL_SHORTCUT", intent.getAction());
        assertEquals("AstroKings", intent.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
        // The default of true means the test passes only if the extra is explicitly false.
        assertFalse(intent.getBooleanExtra("duplicate", true));
        Intent shortcut = intent.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
        assertEquals(AN2GeetestActivity.class.getName(), shortcut.getComponent().getClassName());
        Intent.ShortcutIconResource icon = intent.getParcelableExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE);
        assertEquals("kr.co.lornevel.an2plugin:drawable/app_shortcut", icon.resourceName);
    }
}
