/*
 * create captures both version strings once, and hasNewVersion then compares them numerically,
 * part by part, with no further lookups.
 */
package com.caldalio.tool;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.caldalio.entity.home.VersionUpdateBean;

/**
 * Compares the server's version number with the installed version name, part by part
 * ("1.2.10" is newer than "1.2.9").
 */
public class VersionChecker {

    private final String installed;
    private final String latest;

    private VersionChecker(String installed, String latest) {
        this.installed = installed;
        this.latest = latest;
    }

    public static VersionChecker create(Context context, VersionUpdateBean bean) {
        // Stays empty if the package lookup fails, which makes every installed part count as zero.
        String installed = "";
        try {
            installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return new VersionChecker(installed, bean.getVersionNum());
    }

    public boolean hasNewVersion() {
        if (TextUtils.isEmpty(latest)) return false;
        // versionName can be null, so it is replaced with an empty string before splitting.
        String[] a = latest.split("\\."), b = (installed == null ? "" : installed).split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            // A missing part counts as zero, so 1.2 against 1.2.0 ends by comparing 0 with 0 and
            // returns false.
            int x = i < a.length ? toInt(a[i]) : 0, y = i < b.length ? toInt(b[i]) : 0;
            if (x != y) return x > y;
        }
        return false;
    }

    private static int toInt(String part) {
        try {
            // Non-digits are stripped first, so 3-beta reads as 3. A part with no digits, or with
            // too many for an int, gives 0 below.
            return Integer.parseInt(part.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
