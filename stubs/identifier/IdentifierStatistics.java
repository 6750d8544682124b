/* Stand-in for the device-id SDK's statistics (identifier, not served by any registry here): the
 * query counters per id kind, the database they are written to, and their text form. */
package identifier;

import vms.VmsDatabase;

public class IdentifierStatistics {

    public static int oaidQueries;
    public static int oaidFailures;
    public static int oaidCacheQueries;
    public static int oaidCacheFailures;
    public static int vaidQueries;
    public static int vaidFailures;
    public static int vaidCacheQueries;
    public static int vaidCacheFailures;
    public static int aaidQueries;
    public static int aaidFailures;
    public static int aaidCacheQueries;
    public static int aaidCacheFailures;

    public static VmsDatabase database;

    /** The four counters of one id kind as "queries,failures,cacheQueries,cacheFailures". */
    public static String formatCounts(IdentifierStatistics statistics, int queries, int failures,
                                      int cacheQueries, int cacheFailures) {
        return queries + "," + failures + "," + cacheQueries + "," + cacheFailures;
    }
}
