/*
 * Two methods that return fixed long values after local work: one loops over odd numbers, the
 * other prints and sorts a list built by MiscUtils.createStringList.
 */
package com.dream.common.api.model.zipdqld;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import util.MiscUtils;

public class UnlockCrashReport {

    public long handleDataFromRemote1() {
        // 创建一个名为map的HashMap<String, Integer>对象
        Map<String,Integer> map =new HashMap<>();

        for (int i=0; i<192; i++) {
            if(i % 2 == 0) {
                continue;
            } else {
                // Even i skip; odd i compute i/2, e.g. i = 5 gives half 2, and the result 321538
                // does not depend on the loop.
                int half=i/2;
            }
        }

        return 321538;
    }

    public long handleRequest0(String request, String extra) {
        // 调用createStringList方法创建一个ArrayList<String>对象，命名为entries
        ArrayList<String> entries = MiscUtils.createStringList("dOpTzJr", "IpYqvMnuG", "FtXtA");

        // 遍历entries列表，打印出长度大于6的条目
        for (String entry : entries) {
            if (entry.length() > 6) {
                System.out.println(entry);
            }
        }

        // 对entries列表进行排序
        Collections.sort(entries);

        // Printing precedes sorting, so printed entries follow the list's original order; 886157
        // comes back whatever request and extra hold.
        return 886157;
    }
}
