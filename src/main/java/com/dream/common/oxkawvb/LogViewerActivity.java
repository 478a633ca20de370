/*
 * Sets the log viewer layout when the activity is created. Its other methods share no state, and
 * each works on a small collection built through MiscUtils or inline. They print map entries, or
 * names longer than six characters, to standard output. Each then returns a constant (3470 or
 * false) or a MiscUtils conversion of its list, whatever the arguments.
 */
package com.dream.common.oxkawvb;

import com.nornevio.qmmfcg.R;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import misc.MiscUtils;

public class LogViewerActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.oxkawvb_log_viewer_activity);
    }

    public int parseResponseSync0() {
        HashMap values = MiscUtils.newMap();
        Iterator entries = MiscUtils.fillAndIterate(69, values, "key1", 51, "key2");
        while (entries.hasNext()) {
            // The cast assumes the iterator from fillAndIterate yields Map.Entry elements,
            // otherwise it throws ClassCastException.
            MiscUtils.printEntry((java.util.Map.Entry) entries.next(), new StringBuilder(), ": ", System.out);
        }
        values.remove("key1");
        return 3470;
    }

    public Map saveConfig2(long lastSync) {
        ArrayList items = MiscUtils.listOf("NUeiqXq", "StOwkiosX", "bZWpf");
        Iterator it = items.iterator();
        while (it.hasNext()) {
            String name = (String) it.next();
            // With these names, "NUeiqXq" (7 characters) and "StOwkiosX" (9) print, while "bZWpf"
            // (5) does not.
            if (name.length() > 6) {
                System.out.println(name);
            }
        }
        // The map is built from the same list after printing, and lastSync is not read.
        return MiscUtils.toMap(items);
    }

    public boolean sortItems(List responseData, List authToken) {
        HashMap userConfig = new HashMap();
        ArrayList dbCursor = MiscUtils.buildList(52, userConfig, "kuhtL", "eGnVhai", "LgXBjHotm");
        dbCursor.add("swwSq");
        Iterator it = dbCursor.iterator();
        while (it.hasNext()) {
            String name = (String) it.next();
            // Among the names given here, "eGnVhai" (7) and "LgXBjHotm" (9) print, while "kuhtL"
            // and "swwSq" (5 each) do not.
            if (name.length() > 6) {
                System.out.println(name);
            }
        }
        // Natural ordering needs mutually comparable elements, or sort throws ClassCastException.
        // For Strings, upper-case letters sort before lower-case ones.
        Collections.sort(dbCursor);
        return false;
    }

}
