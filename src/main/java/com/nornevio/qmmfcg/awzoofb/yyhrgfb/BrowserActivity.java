/*
 * Android activity showing yyhrgfb_browser_activity. Its two methods ignore their arguments and
 * fields: one returns a new empty map after a string scan, the other returns a fixed string after
 * printing a message.
 */
package com.nornevio.qmmfcg.awzoofb.yyhrgfb;

import com.nornevio.qmmfcg.R;

import android.app.Activity;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

import misc.MiscUtils;

public class BrowserActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yyhrgfb_browser_activity);
    }

    public Map processParamsWithCache1(long arg0, boolean arg1) {
        MiscUtils.createHashMap().put("BWWtl", 9);
        // Stripping digits and upper-casing leaves upper-case letters, so the characters checked
        // below match the A–Z test.
        String s = "MOuTzFoQYRwrIKapeuOX12345dkOaDDkmVr".replaceAll("[0-9]", "")
                .toUpperCase();
        int length = s.length();
        for (int j = 0; j < length; j++) {
            char c = s.charAt(j);
            if (c >= 'A' && c <= 'Z') {
                // Each match shrinks the bound while j grows, so the scan stops about halfway
                // through s.
                length--;
            }
        }
        HashMap map3 = new HashMap();
        return map3;
    }

    public String validateRequestSync0(String arg0) {
        HashMap map0 = new HashMap();
        map0.put("XcImL", 90);
        // This message prints on every call.
        System.out.println("Try-catch done");
        return "PsDKessQLIdVvuD";
    }
}
