package helpers;

/** Points its callers at util.MiscUtils, which holds these snippets. */
public class CommonHelper extends util.MiscUtils {
}
