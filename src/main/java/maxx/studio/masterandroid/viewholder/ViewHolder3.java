package maxx.studio.masterandroid.viewholder;

import android.view.View;

/**
 * A row of a tutorial list (layout row_online), bound like ViewHolder.
 */
public class ViewHolder3 extends ViewHolder {

    /**
     * Adds nothing; it binds and reports taps exactly as ViewHolder.
     */
    public ViewHolder3(View itemView) {
        super(itemView);
    }
}
