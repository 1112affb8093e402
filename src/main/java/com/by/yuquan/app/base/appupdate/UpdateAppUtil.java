/*
 * Runs a version check. ConfigService fetches the server's version info, and compareVersion weighs
 * it against AppUtils.getVerName. The result goes to the caller's Handler as message 0 or 201. A
 * manual check then either opens the download address or shows a toast.
 */
package com.by.yuquan.app.base.appupdate;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.ConfigService;
import com.by.yuquan.base.AppUtils;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

/**
 * Asks the server for the newest version and compares it with this app's.
 */
public class UpdateAppUtil {

    private final Context context;

    private UpdateAppUtil(Context context) {
        // Keeps the application context, so the instance holds on to no activity. This is also why
        // the view intent needs the new-task flag.
        this.context = context.getApplicationContext();
    }

    public static UpdateAppUtil getInstance(Context context) {
        // Returns a new instance on every call, so nothing is shared between checks.
        return new UpdateAppUtil(context);
    }

    /**
     * Sends 0 (newer on the server) or 201 (not newer) to the handler; a manual check that finds a
     * newer version opens its download address, one that finds none says so.
     */
    public void updateApp(final boolean manual, final Handler handler) {
        ConfigService.getInstance(context).getAppVersionInfo(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap map) {
                // If the code is not "0" or data is not a map, it returns quietly, and the handler
                // gets no message at all.
                if (!"0".equals(String.valueOf(map.get("code"))) || !(map.get("data") instanceof HashMap)) {
                    return;
                }
                HashMap data = (HashMap) map.get("data");
                boolean newer = compareVersion(String.valueOf(data.get("version")), AppUtils.getVerName(context)) > 0;
                if (handler != null) {
                    handler.sendEmptyMessage(newer ? 0 : 201);
                }
                if (manual && newer) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.valueOf(data.get("download_url"))));
                    // FLAG_ACTIVITY_NEW_TASK is required because the intent is started from the
                    // application context, not from an activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } else if (manual) {
                    // Posted to the main looper, so the toast is shown from the main thread
                    // whichever thread runs success.
                    new Handler(Looper.getMainLooper()).post(() -> ToastUtils.showCenter(context, "已是最新版本"));
                }
            }

            @Override
            public void fail(HashMap map) {
            }
        });
    }

    /**
     * Compares dotted versions part by part: "1.10" is newer than "1.9".
     */
    static int compareVersion(String a, String b) {
        // Splits on a literal dot. An unescaped "." would be a regex matching every character.
        String[] x = a.split("\\."), y = b.split("\\.");
        // The shorter version is padded with zeros, so "1.2" and "1.2.0" compare as equal.
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            // Worked example for "1.10" against "1.9": the first parts are both 1, then 10 − 9 = 1
            // > 0, so "1.10" is newer.
            int d = part(x, i) - part(y, i);
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    private static int part(String[] parts, int i) {
        try {
            // Non-digits are stripped first, so "2-beta" reads as 2. A part with no digits becomes
            // "", fails to parse, and counts as 0.
            return i < parts.length ? Integer.parseInt(parts[i].replaceAll("\\D", "")) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
