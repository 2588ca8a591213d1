/*
 * Binds a list of Watch entries to rows inflated from item_watch, treating each row as a TextView
 * that shows the face's name. Tapping a row starts a view intent on the Google Play URI that
 * UriHelper builds from the face's package name. MarketingFragment creates it with an empty list
 * and fills it through addAll once the catalogue arrives.
 */
package watch.richface.androidwear.fazer.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import watch.richface.androidwear.fazer.R;
import watch.richface.androidwear.fazer.json.Watch;
import watch.richface.androidwear.fazer.util.UriHelper;

/**
 * Lists watch faces by name; tapping one opens its Google Play page.
 */
public class RichFaceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The caller's list is kept by reference, so addAll grows that list, and the caller must pass
     * a mutable one, as MarketingFragment does with a new ArrayList.
     */
    private final List<Watch> watches;
    private final boolean horizontal;

    /**
     * @param horizontal true for the narrow items of a horizontal strip, false for full-width rows
     */
    public RichFaceAdapter(List<Watch> watches, boolean horizontal) {
        this.watches = watches;
        this.horizontal = horizontal;
    }

    public void addAll(List<Watch> newWatches) {
        watches.addAll(newWatches);
        // The whole list is rebound, so even an empty newWatches triggers a full refresh.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing attachToRoot as false gives the view the parent's layout params without
        // attaching it, so the width can be changed below before RecyclerView adds it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_watch, parent, false);
        if (horizontal) {
            // Only the width changes; the height stays as the layout sets it.
            view.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass serves as the
        // holder.
        return new RecyclerView.ViewHolder(view) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Watch watch = watches.get(position);
        ((TextView) holder.itemView).setText(watch.getName());
        // The listener captures this position's Watch and is replaced on every bind, so a recycled
        // row opens the face it now shows.
        holder.itemView.setOnClickListener(v -> v.getContext().startActivity(
                new Intent(Intent.ACTION_VIEW, UriHelper.getGooglePlay(watch.getPackageName()))));
    }

    @Override
    public int getItemCount() {
        return watches.size();
    }
}
