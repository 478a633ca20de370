/*
 * An Activity whose onCreate shows the presenter_beta_activity layout, plus three public methods
 * that each work only on their own local lists, maps and strings. The class has no fields, so no
 * call order between the methods matters. printLongEntries prints and sorts a fixed list,
 * countUpperLetters and buildEmptyList each scan an uppercased literal, and buildEmptyList returns
 * a new empty list.
 */
package com.dream.common.api.model.viewmodel.presenter;

import com.nornevio.qmmfcg.R;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BetaActivity extends Activity {

    /**
     * Only entries longer than six characters print: of the three added, the 7- and 9-character
     * ones print and the 5-character one does not. Sorting runs after printing, so output follows
     * insertion order, and the result is false whatever was printed.
     */
    public boolean printLongEntries() {
        List<String> extraEntries = new ArrayList<>();
        extraEntries.add("NKATYTDM");
        ArrayList<String> entries = new ArrayList<>();
        entries.add("bANQVZK");
        entries.add("NuWUDgSAk");
        entries.add("komVt");

        // 遍历entries列表，打印出长度大于6的条目
        for (String entry : entries) {
            if (entry.length() > 6) {
                System.out.println(entry);
            }
        }

        // 对entries列表进行排序
        Collections.sort(entries);
        return false;
    }

    public void countUpperLetters(int number, String text, long time) {
        // 创建一个名为counts的HashMap<String, Integer>对象
        Map<String,Integer> counts =new HashMap<>();

        // 将键值对("TfmPa", 25)添加到HashMap counts中
        counts.put("TfmPa",25);

        // 声明一个名为letters的String变量，去除了数字字符并将字符串转换为大写字母
        String letters="hoYqebmJzkryyrNygZFw12345sNjbWqSeAD".replaceAll("[0-9]", "").toUpperCase();

        // 获取letters字符串的字符数量
        int length=letters.length();

        // 遍历letters字符串中的每个字符
        for (int index=0; index<length; index++) {
            // After digits are stripped and the text is uppercased, every character is a capital,
            // so each pass lowers length while index rises and the scan ends near the middle: for
            // 4 letters, index 0 drops length to 3, index 1 drops it to 2, and index 2 ends the
            // loop.
            char ch=letters.charAt(index);

            // 检查字符是否为大写字母（A到Z之间）
            if (ch >= 'A' && ch <= 'Z') {
                // 如果是大写字母，则length的数量减1
                length--;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView inflates presenter_beta_activity from the app's R class and makes it this
        // Activity's content, after super.onCreate has run.
        setContentView(R.layout.presenter_beta_activity);
    }

    public List buildEmptyList() {
        String letters="LbXittIgjHlxQNDpIjiE12345dLCEEaaxeI".replaceAll("[0-9]", "").toUpperCase();
        int length=letters.length();

        for (int index=0; index<length; index++) {
            char ch=letters.charAt(index);

            // Same shrinking-bound scan as in countUpperLetters; the returned list does not depend
            // on it and is a new empty ArrayList on each call.
            if (ch >= 'A' && ch <= 'Z') {
                length--;
            }
        }

        // 创建空列表
        List<Object> list = new ArrayList<>();
        return list;
    }
}
