/* Stand-in for the vivo device-id SDK's database helper (vms, not served by any registry here):
 * keeps the Context whose ContentResolver writes the statistics. */
package vms;

import android.content.Context;

public class VmsDatabase {

    public final Context context;

    public VmsDatabase(Context context) {
        this.context = context;
    }
}
