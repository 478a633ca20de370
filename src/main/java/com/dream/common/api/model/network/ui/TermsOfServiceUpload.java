/*
 * Stateless helpers that run a counting loop or scan an uppercased, digit-free string, then return
 * true, an empty list or a fixed long.
 */
package com.dream.common.api.model.network.ui;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class TermsOfServiceUpload {
    public boolean verifyReady() {
        Date date = new Date();

        for (int i = 0; i < 146; i++) {
            if (i % 2 == 0) continue;
            int quotient = i / 2;
        }
        return true;
    }

    public List handleRequestAsync1(String key, long count, List keys) {
        List<String> items = new ArrayList<String>();        
        items.add("yxeKCkOY");

        String text = "eYiGUgfKuWVRUvEKYdIY12345BUAxYXhsFY";
        // replaceAll with "[0-9]" strips the five digits, leaving 30 letters, which toUpperCase
        // then makes all capitals.
        text = text.replaceAll("[0-9]", "");
        text = text.toUpperCase();
        int length = text.length();

        // Every character matches, so index rises while length falls, and the two meet at 15.
        for (int index = 0; index < length; index++) {
            if (text.charAt(index) >= 'A' && text.charAt(index) <= 'Z') {
                length--;
            }
        }
        // The result is a new empty list, not items.
        return new ArrayList<String>();
    }

    public long validateConfigSync2(int status) {
        HashMap<String, Integer> map = new HashMap<String, Integer>();        

        String text = "WyYlhhWqsJaosYnmQXOc12345jxdVNZYNju";
        text = text.replaceAll("[0-9]", "");
        text = text.toUpperCase();
        int length = text.length();

        // The same trace as handleRequestAsync1 applies: 30 capitals remain, so the loop stops
        // when index and length both reach 15.
        for (int index = 0; index < length; index++) {
            if (text.charAt(index) >= 'A' && text.charAt(index) <= 'Z') {
                length--;
            }
        }
        return 173252;
    }
}
