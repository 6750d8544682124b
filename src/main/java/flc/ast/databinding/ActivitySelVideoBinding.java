package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

/**
 * Binds the video picker: back, the list and the view shown when it is empty.
 */
public class ActivitySelVideoBinding extends ViewDataBinding {

    public final ImageView ivBack;
    public final RecyclerView listView;
    public final TextView emptyView;

    public ActivitySelVideoBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        ivBack = root.findViewById(R.id.ivBack);
        listView = root.findViewById(R.id.listView);
        emptyView = root.findViewById(R.id.emptyView);
    }
}
