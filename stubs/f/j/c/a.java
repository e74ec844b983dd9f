// Stand-in for the vendor's pinned-shortcut helper (called as f.j.c.a.a(label, icon, packageName)): asks the
// launcher, through androidx.core's ShortcutManagerCompat, to pin a home-screen shortcut with that short
// label and icon which starts the launch activity of packageName. A package without a launch activity gets
// no shortcut (nothing to start).
package f.j.c;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.blankj.utilcode.util.Utils;

public final class a {

    private a() {
    }

    public static void a(String label, IconCompat icon, String packageName) {
        Context context = Utils.getApp();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            return;
        }
        ShortcutInfoCompat info = new ShortcutInfoCompat.Builder(context, packageName + "_" + System.currentTimeMillis())
                .setShortLabel(label)
                .setIcon(icon)
                .setIntent(intent)
                .build();
        ShortcutManagerCompat.requestPinShortcut(context, info, null);
    }
}
