/*
 * Multi-provider adapter for ShotFilterItem whose constructor registers a StkSingleSpanProvider
 * built with 110, then a TypedItemProvider built with 3.
 */
package flc.ast.adapter;

import provider.TypedItemProvider;

import bean.ShotFilterItem;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class ShotFilterAdapter extends StkProviderMultiAdapter<ShotFilterItem> {

    public ShotFilterAdapter() {
        addItemProvider(new StkSingleSpanProvider(110));
        addItemProvider(new TypedItemProvider(3));
    }
}
