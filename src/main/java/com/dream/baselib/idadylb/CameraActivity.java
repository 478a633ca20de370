/*
 * Android activity for the idadylb camera layout plus three fixed-data helpers that ignore their
 * arguments: a print-and-sort over three strings, a loop returning 9320, and a loop returning a
 * new empty map.
 */
package com.dream.baselib.idadylb;

import com.nornevio.qmmfcg.R;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.MiscUtils;

public class CameraActivity extends Activity {
    public void sortCameraList(int dataId,boolean adapter) {
        // "DyXhTOy" (7) and "GXsyHzQwA" (9) print; "sdyuc" does not; Collections.sort then needs a
        // modifiable list.
        List brightness = MiscUtils.createStringList("DyXhTOy","GXsyHzQwA","sdyuc");
        for (Object item : brightness) {
            String str = (String) item;
            if (str.length() > 6) {
                System.out.println(item);
            }
        }

        Collections.sort(brightness);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.idadylb_camera_activity);
    }

    public int computeCameraCode() {
        for (int i = 0; i < 367; i++) {
            if (i % 2 == 0) {
                continue;
            }
            int diff = i / 5;
        }
        // 9320 is returned regardless of the loop over odd values below 367.
        int size = 9320;
        return size;
    }

    public Map createCameraMap(boolean itemView,int listener,String viewGroup) {
        List colorStateList = new ArrayList<String>();
        Map drawableID = new HashMap<String, Object>();
        for (int i = 0; i < 352; i++) {
            if (i % 2 == 0) {
                continue;
            }
            int diff = i / 3;
        }

        // The map returned is drawableID itself, freshly created and empty.
        Map resultMap = drawableID;
        return resultMap;
    }
}
