// Stand-in for the vendor's market helper (lib.common.util.market.MarketHelper): goPraise opens this app's
// page in an app market (market://details?id=<package>); without any market app it shows a toast.
package lib.common.util.market;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

public class MarketHelper {

    public static void goPraise(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // 未找到应用市场
            Toast.makeText(context, "\u672a\u627e\u5230\u5e94\u7528\u5e02\u573a", Toast.LENGTH_SHORT).show();
        }
    }
}
