/*
 * Holds two helpers with no fields. One prints the names longer than six characters from a fixed
 * three-item list and returns that list converted through MiscUtils.toList. The other counts
 * through an upper-cased, digit-free string and returns a fixed string, reading none of its
 * parameters.
 */
package com.dream.common.oxkawvb;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import misc.MiscUtils;

public class ProductDetailHtml {

    public List computeRequestWithCache1(int errorCode) {
        Map payloadBase = new HashMap();
        ArrayList filters = new ArrayList();
        filters.add("kjXeHgl");
        filters.add("YldTdGTHi");
        filters.add("sfhLn");
        Iterator it = filters.iterator();
        while (it.hasNext()) {
            String name = (String) it.next();
            // "kjXeHgl" (7 characters) and "YldTdGTHi" (9) print here, while "sfhLn" (5) does not.
            if (name.length() > 6) {
                System.out.println(name);
            }
        }
        return MiscUtils.toList(filters);
    }

    public String renderHtml(int productId, String pageTitle, List images) {
        Date mergeRule = new Date();
        Map payloadBase = new HashMap();
        String cipher = "MYfKrmMXFiFVoWxHyOpf12345sRbEagRUiX";
        cipher = cipher.replaceAll("[0-9]", "");
        cipher = cipher.toUpperCase();
        // Worked example: removing the five digits leaves 30 letters, all A–Z after upper-casing.
        // The loop therefore ends after 15 passes with idx and loop both at 15.
        int loop = cipher.length();
        // Each upper-case letter shortens the remaining range by one.
        for (int idx = 0; idx < loop; idx++) {
            char val = cipher.charAt(idx);
            if (val >= 'A' && val <= 'Z') {
                loop--;
            }
        }
        return "UPIgCGDCUqJRkMC";
    }

}
