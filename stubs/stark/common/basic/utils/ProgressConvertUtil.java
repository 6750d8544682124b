/* Stand-in for the maker's framework stark.common.basic (not served by any registry): turns a seek bar's
 * progress into a value in a range. */
package stark.common.basic.utils;

public final class ProgressConvertUtil {
    private ProgressConvertUtil() {
    }

    /** The value at progress of maxProgress, linear from min (progress 0) to max (progress maxProgress). */
    public static float progress2value(int progress, float min, float max, int maxProgress) {
        return min + (max - min) * progress / maxProgress;
    }
}
