/*
 * Multi-provider adapter for MusicItem whose constructor registers a StkSingleSpanProvider built
 * with 100, then a TypedItemProvider built with 1.
 */
package flc.ast.adapter;

import provider.TypedItemProvider;

import bean.MusicItem;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class MusicAdapter extends StkProviderMultiAdapter<MusicItem> {

    public MusicAdapter() {
        addItemProvider(new StkSingleSpanProvider(100));
        addItemProvider(new TypedItemProvider(1));
    }
}
