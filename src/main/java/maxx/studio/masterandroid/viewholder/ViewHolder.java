/*
 * Wraps a list row's view: the constructor hooks tap and long press on the whole row to one
 * ClickListener, which the adapter sets afterwards with setOnClickListener, and setDetails fills
 * only the rowtitle text.
 */
package maxx.studio.masterandroid.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import maxx.studio.masterandroid.R;

/**
 * A row of a database list: it shows the record's title and reports taps with the row's position.
 */
public class ViewHolder extends RecyclerView.ViewHolder {
    /**
     * Must be set before the first tap; both handlers call it without a null check.
     */
    private ClickListener clickListener;

    public ViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getAdapterPosition is the row's current index in the adapter, or
                // RecyclerView.NO_POSITION (-1) when the row has no current position.
                clickListener.onItemClick(view, getAdapterPosition());
            }
        });
        itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                clickListener.onItemLongClick(view, getAdapterPosition());
                // Returning true consumes the long press, so no plain click follows it.
                return true;
            }
        });
    }

    public void setDetails(Context context, String title, String desc, String extra) {
        TextView titleView = itemView.findViewById(R.id.rowtitle);
        titleView.setText(title);
    }

    public void setOnClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }
}
