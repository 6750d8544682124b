/*
 * Multi-provider adapter for SpeedItem whose constructor registers a StkSingleSpanProvider built
 * with 30, then a TypedItemProvider built with 4.
 */
package flc.ast.adapter;

import provider.TypedItemProvider;

import bean.SpeedItem;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class SpeedAdapter extends StkProviderMultiAdapter<SpeedItem> {

    public SpeedAdapter() {
        addItemProvider(new StkSingleSpanProvider(30));
        addItemProvider(new TypedItemProvider(4));
    }
}
