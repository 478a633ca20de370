package utils;

/** Points its callers at util.MiscUtils, which holds these snippets. */
public class MiscUtils extends util.MiscUtils {
}
