/*
 * A test checks that a new intent delivered to the already started activity becomes its current
 * intent and also reaches SingularUnityBridge.
 */
package kr.co.lornevel.plugins;

import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.net.Uri;
import com.singular.unitybridge.SingularUnityBridge;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AN2GeetestActivityTest {

    @Test
    public void newIntentReachesActivityAndSingular() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("astrokings://open"));
        // The call to setup runs the activity up to resumed, and newIntent then delivers the view
        // intent.
        AN2GeetestActivity activity = Robolectric.buildActivity(AN2GeetestActivity.class).setup().newIntent(intent).get();
        assertSame(intent, activity.getIntent());
        // assertSame requires the very same object, not an equal copy.
        assertSame(intent, SingularUnityBridge.lastIntent);
    }
}
