/*
 * Binds a list of magazine entries into RecyclerView cards, and each card shows its cover in one
 * of two states chosen by the entry's clicked flag. The host supplies the list and a callback. A
 * tap on a card goes back through that callback with the bound position and view, and the host
 * decides what the clicked flag becomes.
 */
package com.pelvazo.app.magazines.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pelvazo.app.R;
import com.pelvazo.app.helper.Utils;
import com.pelvazo.app.magazines.interfaces.MagazinelandingInterface;
import com.pelvazo.app.magazines.model.MagazinesDatum;

import java.util.List;

public class LandingAdapter extends RecyclerView.Adapter<LandingAdapter.ViewHolder> {
    Context context;
    /**
     * The adapter keeps the host's list reference, so flag changes made by the host appear after
     * the host notifies the adapter.
     */
    List<MagazinesDatum> magazinesData;

    MagazinelandingInterface magazinelandingInterface;

    public LandingAdapter(Context context, List<MagazinesDatum> magazinesData, MagazinelandingInterface magazinelandingInterface) {
        this.context = context;
        this.magazinesData = magazinesData;
        this.magazinelandingInterface = magazinelandingInterface;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.magazine_landing_adapter, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        // A clicked entry hides the default cover and shows the alternate layout, and an unclicked
        // one does the reverse. Both visibilities are set on every bind because a recycled holder
        // keeps whatever a previous position left.
        if (magazinesData.get(position).isClicked() ){
            viewHolder.defaultIMVW.setVisibility(View.GONE);
            viewHolder.constanitclick.setVisibility(View.VISIBLE);
        }else if (!magazinesData.get(position).isClicked()){
            viewHolder.defaultIMVW.setVisibility(View.VISIBLE);
            viewHolder.constanitclick.setVisibility(View.GONE);

        }
        // The same cover URL is loaded into both image views, each with the progress drawable as a
        // placeholder and full disk caching, so either state has the image ready.
        Glide.with(context).load(magazinesData.get(position).getCoverUrl()).placeholder(Utils.getProgressDrawable(context)).diskCacheStrategy(DiskCacheStrategy.ALL).into(viewHolder.defaultIMVW);
        Glide.with(context).load(magazinesData.get(position).getCoverUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(Utils.getProgressDrawable(context)).into(viewHolder.changedIMV);

        // Only the default card takes taps, and the listener reports the position captured at bind
        // time.
        viewHolder.defaultCV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                magazinelandingInterface.landingPhotoClicked(position, view);
            }
        });

    }

    @Override
    public int getItemCount() {
        return magazinesData.size();
    }

    /**
     * Holds the card, the alternate layout and the two image views found in the inflated item
     * layout.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public CardView defaultCV;
        ConstraintLayout constanitclick;

        ImageView defaultIMVW, changedIMV;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            constanitclick = itemView.findViewById(R.id.constraintss);
            defaultCV = itemView.findViewById(R.id.carviewnormal);
            defaultIMVW = itemView.findViewById(R.id.imageView14);
            changedIMV = itemView.findViewById(R.id.imageView15);
        }
    }
}
