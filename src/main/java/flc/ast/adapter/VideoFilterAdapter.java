/*
 * Multi-provider adapter for VideoFilterItem whose constructor registers a StkSingleSpanProvider
 * built with 110, then a TypedItemProvider built with 7.
 */
package flc.ast.adapter;

import provider.TypedItemProvider;

import bean.VideoFilterItem;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class VideoFilterAdapter extends StkProviderMultiAdapter<VideoFilterItem> {

    public VideoFilterAdapter() {
        addItemProvider(new StkSingleSpanProvider(110));
        addItemProvider(new TypedItemProvider(7));
    }
}
