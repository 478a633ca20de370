package util;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The small shared snippets that the screens' helper code calls. The same snippet stands under
 * several names (callers were written against util.MiscUtils, utils.MiscUtils, misc.MiscUtils and
 * helpers.CommonHelper, which all resolve to this class).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class MiscUtils {

    /** Prints "key&lt;sep&gt;value" through the given builder. */
    public static void printEntry(Map.Entry e, StringBuilder sb, String sep, PrintStream out) {
        // The builder is appended to and never cleared, so passing the same one twice prints the
        // earlier entries again in front of the new one.
        out.println(sb.append(e.getKey()).append(sep).append(e.getValue()));
    }

    /** Prints label followed by the number ("Found at: 3"). */
    public static void printLabeled(String label, int i, PrintStream out) {
        // The label is printed exactly as given, so it must carry its own separator: "Found at: "
        // with 3 prints "Found at: 3".
        out.println(label + i);
    }

    // Every name below only forwards to printLabeled with the same arguments; a change of
    // behaviour belongs there.
    public static void printLabelled(String label, int i, PrintStream out) { printLabeled(label, i, out); }
    public static void printLabeledIndex(String label, int i, PrintStream out) { printLabeled(label, i, out); }
    public static void printLabeledValue(String label, int i, PrintStream out) { printLabeled(label, i, out); }
    public static void printIndex(String label, int i, PrintStream out) { printLabeled(label, i, out); }
    public static void printResult(String label, int i, PrintStream out) { printLabeled(label, i, out); }
    public static void printValue(String label, int i, PrintStream out) { printLabeled(label, i, out); }
    public static void printWithValue(String label, int i, PrintStream out) { printLabeled(label, i, out); }
    public static void printWithLabel(String label, int i, PrintStream out) { printLabeled(label, i, out); }

    /** Puts both pairs and hands back an iterator over the map's entries. */
    public static Iterator putPairAndIterate(int v1, Map m, String k1, int v2, String k2) {
        // With k1 equal to k2 the second put replaces v1, so the map ends with one entry holding
        // v2.
        m.put(k1, v1);
        m.put(k2, v2);
        // The iterator runs over the live entry set; its order is whatever the map's type gives,
        // with no fixed order for a HashMap.
        return m.entrySet().iterator();
    }

    // Each of these forwards with the arguments in the same order.
    public static Iterator putTwoAndIterate(int v1, Map m, String k1, int v2, String k2) { return putPairAndIterate(v1, m, k1, v2, k2); }
    public static Iterator fillAndIterate(int v1, Map m, String k1, int v2, String k2) { return putPairAndIterate(v1, m, k1, v2, k2); }
    public static Iterator populateAndIterate(int v1, Map m, String k1, int v2, String k2) { return putPairAndIterate(v1, m, k1, v2, k2); }
    public static Iterator fillEntryIterator(int v1, Map m, String k1, int v2, String k2) { return putPairAndIterate(v1, m, k1, v2, k2); }
    public static Iterator createEntryIterator(int v1, Map m, String k1, int v2, String k2) { return putPairAndIterate(v1, m, k1, v2, k2); }
    public static Iterator iteratorOf(int v1, Map m, String k1, int v2, String k2) { return putPairAndIterate(v1, m, k1, v2, k2); }
    public static Iterator entryIterator(int v1, Map m, String k1, int v2, String k2) { return putPairAndIterate(v1, m, k1, v2, k2); }

    /** Puts one pair and hands the map back. */
    public static HashMap putAndReturn(int v, Map m, String k) {
        m.put(k, v);
        // The map handed back is the same object that was passed in, not a copy; a map that is not
        // a HashMap throws ClassCastException after the put has already happened.
        return (HashMap) m;
    }

    public static HashMap putAndGetMap(int v, Map m, String k) { return putAndReturn(v, m, k); }
    public static HashMap createMapWithKey(int v, Map m, String k) { return putAndReturn(v, m, k); }
    public static HashMap withMap(int v, Map m, String k) { return putAndReturn(v, m, k); }
    public static HashMap buildMap(int v, Map m, String k) { return putAndReturn(v, m, k); }
    public static HashMap populateMap(int v, Map m, String k) { return putAndReturn(v, m, k); }

    /** Puts one pair and returns the time it was done (the start of a timed loop). */
    public static long startTime(int v, Map m, String k) {
        m.put(k, v);
        // The time is wall-clock milliseconds, read after the put.
        return System.currentTimeMillis();
    }

    public static long startTimeMillis(int v, Map m, String k) { return startTime(v, m, k); }
    public static long putAndGetTime(int v, Map m, String k) { return startTime(v, m, k); }
    public static long putAndCurrentTime(int v, Map m, String k) { return startTime(v, m, k); }
    public static long timestampFromMap(int v, Map m, String k) { return startTime(v, m, k); }

    /** Puts one pair and returns a mutable list of the two items. */
    public static ArrayList<String> fillAndListOf(int v, Map m, String key, String a, String b) {
        m.put(key, v);
        // List.of throws NullPointerException on a null item, and only after the put; the
        // ArrayList copy is what makes the result mutable.
        return new ArrayList<>(List.of(a, b));
    }

    public static ArrayList<String> putAndListOf(int v, Map m, String key, String a, String b) { return fillAndListOf(v, m, key, a, b); }
    public static ArrayList<String> buildStringList(int v, Map m, String key, String a, String b) { return fillAndListOf(v, m, key, a, b); }
    public static ArrayList<String> populateList(int v, Map m, String key, String a, String b) { return fillAndListOf(v, m, key, a, b); }
    public static ArrayList<String> buildList(int v, Map m, String key, String a, String b) { return fillAndListOf(v, m, key, a, b); }

    /** A mutable list of the three items (callers sort it). */
    public static ArrayList<String> listOf(String a, String b, String c) {
        // A null item throws NullPointerException; copying into an ArrayList is what lets callers
        // sort the result.
        return new ArrayList<>(List.of(a, b, c));
    }

    public static ArrayList<String> createList(String a, String b, String c) { return listOf(a, b, c); }
    public static ArrayList<String> createStringList(String a, String b, String c) { return listOf(a, b, c); }
    public static ArrayList<String> newStringList(String a, String b, String c) { return listOf(a, b, c); }
    public static ArrayList<String> buildList(String a, String b, String c) { return listOf(a, b, c); }

    /** Sorts the list in place and starts an empty result map. */
    public static HashMap listToMap(List l) {
        // The caller's list is sorted in place: its items must be mutually comparable, or
        // ClassCastException is thrown. The map returned is new, empty and unrelated to the list.
        Collections.sort(l);
        return new HashMap();
    }

    public static HashMap toMap(List l) { return listToMap(l); }
    public static HashMap toResultMap(List l) { return listToMap(l); }
    public static HashMap mapFromList(List l) { return listToMap(l); }

    /** Sorts the list in place and starts an empty result list. */
    public static ArrayList toList(List l) {
        Collections.sort(l);
        // The list returned is new and empty; none of the items of l are put into it.
        return new ArrayList();
    }

    public static ArrayList copyList(List l) { return toList(l); }
    public static ArrayList copyToList(List l) { return toList(l); }

    /** Removes the key and starts an empty result list. */
    public static ArrayList removeKeyAsList(Map m, String k) {
        // A key that is absent leaves the map unchanged.
        m.remove(k);
        return new ArrayList();
    }

    public static ArrayList removeAndGetList(Map m, String k) { return removeKeyAsList(m, k); }
    public static ArrayList removeAndListValues(Map m, String k) { return removeKeyAsList(m, k); }

    public static HashMap newMap() {
        return new HashMap();
    }

    public static HashMap newHashMap() { return newMap(); }
    public static HashMap createMap() { return newMap(); }
    public static HashMap createHashMap() { return newMap(); }
    public static HashMap createEmptyMap() { return newMap(); }
    // Every call makes a new map, so nothing is shared between callers.
    public static HashMap getSharedMap() { return newMap(); }

    /** Takes the label into a scratch list and starts an empty map. */
    public static HashMap createMap(String s) {
        consumeLabel(s);
        return new HashMap();
    }

    public static HashMap newMapWithTag(String s) { return createMap(s); }
    public static HashMap mapWithKey(String s) { return createMap(s); }
    public static HashMap convertValue(String s) { return createMap(s); }

    /** Takes the label into a scratch list; nothing is kept. */
    public static void consumeLabel(String s) {
        new ArrayList<String>().add(s);
    }

    public static void consumeText(String s) { consumeLabel(s); }
    public static void processText(String s) { consumeLabel(s); }
    public static void processString(String s) { consumeLabel(s); }
    public static void logMessage(String s) { consumeLabel(s); }
    public static void runGuarded(String s) { consumeLabel(s); }

    public static long currentTime() {
        return System.currentTimeMillis();
    }

    public static long currentTimeMillis() { return currentTime(); }
    public static long nowMillis() { return currentTime(); }

    /** Replaces every match and upper-cases the result. */
    public static String replaceAll(String s, String regex, String repl) {
        // The regex and the replacement follow java.util.regex rules, so a "$" or "\" in repl is
        // read as a group reference or an escape. Upper-casing uses the default locale: under a
        // Turkish locale "i" becomes a dotted capital I.
        return s.replaceAll(regex, repl).toUpperCase();
    }

    public static String replaceDigits(String s, String regex, String repl) { return replaceAll(s, regex, repl); }
    public static String replacePattern(String s, String regex, String repl) { return replaceAll(s, regex, repl); }
}
