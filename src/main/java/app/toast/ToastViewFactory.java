package app.toast;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

/**
 * Supplies the layout, background and text views a custom toast is built from; each create method
 * gets the Context to build them with.
 */
public interface ToastViewFactory {

    /**
     * Return your Toast layout view
     */
    View createLayout(Context context);

    /**
     * Return your Toast background drawable
     */
    ColorDrawable getBackground();

    /**
     * Return your Toast message text view
     */
    TextView createMessageView(Context context);


    /**
     * Return your Toast Title text view
     */
    TextView createTitleView(Context context);


    /**
     * Return your Toast Button text view
     */
    TextView createButtonView(Context context);
}
