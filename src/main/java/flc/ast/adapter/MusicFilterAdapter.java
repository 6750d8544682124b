/*
 * Multi-provider adapter for FilterItem whose constructor registers a StkSingleSpanProvider built
 * with 110, then a TypedItemProvider built with 2.
 */
package flc.ast.adapter;

import provider.TypedItemProvider;

import com.stark.pmu.bean.FilterItem;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class MusicFilterAdapter extends StkProviderMultiAdapter<FilterItem> {

    public MusicFilterAdapter() {
        addItemProvider(new StkSingleSpanProvider(110));
        addItemProvider(new TypedItemProvider(2));
    }
}
