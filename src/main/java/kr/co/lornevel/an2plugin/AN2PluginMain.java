/*
 * Adds a home-screen shortcut to the calling activity at most once per app data. addShortcut reads
 * a private preference flag, then either asks ShortcutManager to pin a shortcut (API 26 and up) or
 * sends the older install-shortcut broadcast, and finally stores the flag. The shared instance
 * keeps the context given by setContext, which must be called before addShortcut.
 */
package kr.co.lornevel.an2plugin;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.os.Build;

public class AN2PluginMain {
    
    private Context context;
    
    /**
     * Created on the first instance() call and reused for every later call.
     */
    private static AN2PluginMain instance;
    
    public static AN2PluginMain instance() {
        if(instance == null) {
            instance = new AN2PluginMain();
        }
        return instance;
    }
    
    /**
     * Called by the plug-in's caller with the activity that addShortcut needs as its context.
     */
    public void setContext(Context context) {
        this.context = context;
    }
    
    public void addShortcut() {
        SharedPreferences pref = context.getSharedPreferences("what",Context.MODE_PRIVATE);
        // Defaults to false, so the first call on a fresh install goes ahead.
        final boolean isInstalled = pref.getBoolean("isInstalled",false);
        if(!isInstalled) {
            // SDK_INT above N_MR1 (25) means API 26 or later, where requestPinShortcut exists.
            if(Build.VERSION.SDK_INT>Build.VERSION_CODES.N_MR1) {
                // The shortcut relaunches whatever class the supplied context is.
                Intent intent = new Intent(context, context.getClass());
                intent.setAction(Intent.ACTION_MAIN);
                final ShortcutManager sm = context.getSystemService(ShortcutManager.class);
                // When pinning is unsupported, nothing is requested and control falls through to
                // storing the flag.
                if (sm.isRequestPinShortcutSupported()) {
                    Icon icon = Icon.createWithResource(context, R.drawable.app_shortcut);
                    final ShortcutInfo shortcutInfo = new ShortcutInfo.Builder(context, "ak_id")
                                        .setShortLabel("AstroKings")
                                        .setIntent(intent)
                                        .setIcon(icon)
                                        .build();
                    // The result intent is wrapped in a broadcast PendingIntent with request code
                    // 0 and no flags.
                    Intent pinnedShortcutCallbackIntent = sm.createShortcutResultIntent(shortcutInfo);
                //채택된 시 실행됩니다.
                    sm.requestPinShortcut(shortcutInfo, PendingIntent.getBroadcast(context, 0, pinnedShortcutCallbackIntent, 0).getIntentSender());
                }
            } else {
                Intent shortcutIntent = new Intent(Intent.ACTION_MAIN);
                shortcutIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                // The launcher intent names the context's own class, the same target as the newer
                // branch.
                shortcutIntent.setClassName(context, context.getClass().getName());
                shortcutIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                Intent intent = new Intent();
                intent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent);
                intent.putExtra(Intent.EXTRA_SHORTCUT_NAME,"AstroKings");
                intent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, Intent.ShortcutIconResource.fromContext(context, R.drawable.app_shortcut));
                intent.putExtra("duplicate", false); //중복으로 설정되지 않도록 합니다.
                intent.setAction("com.android.launcher.action.INSTALL_SHORTCUT");
                context.sendBroadcast(intent);
            }
            
            SharedPreferences.Editor editor = pref.edit();
            editor.putBoolean("isInstalled",true);
            // commit writes synchronously, so a call right after this one already reads true.
            editor.commit();
        }
    }
    
}
