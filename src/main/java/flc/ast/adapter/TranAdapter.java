/*
 * Multi-provider adapter for TransitionItem whose constructor registers a StkSingleSpanProvider
 * built with 90, then a TypedItemProvider built with 6.
 */
package flc.ast.adapter;

import provider.TypedItemProvider;

import bean.TransitionItem;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class TranAdapter extends StkProviderMultiAdapter<TransitionItem> {

    public TranAdapter() {
        addItemProvider(new StkSingleSpanProvider(90));
        addItemProvider(new TypedItemProvider(6));
    }
}
