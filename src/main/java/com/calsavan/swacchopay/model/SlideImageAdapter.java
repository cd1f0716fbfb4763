/*
 * Binds a list of SliderModel entries to a RecyclerView. Each row inflates image_slider_item, and
 * Glide loads the slide's image, centre-cropped, into list_item_image. A tap starts a view intent
 * for the slide's link. The list is held by reference, so changes to it appear only after the
 * caller notifies the adapter.
 */
package com.calsavan.swacchopay.model;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calsavan.swacchopay.R;

import java.util.List;

/**
 * The home slider: one image_slider_item per slide; tapping a slide opens its link.
 */
public class SlideImageAdapter extends RecyclerView.Adapter<SlideImageAdapter.SliderViewHolder> {
    private final Context context;
    private final List<SliderModel> sliderList;

    public SlideImageAdapter(Context context, List<SliderModel> sliderList) {
        this.context = context;
        this.sliderList = sliderList;
    }

    @NonNull
    @Override
    public SliderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.image_slider_item, parent, false);
        return new SliderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SliderViewHolder holder, int position) {
        SliderModel slide = sliderList.get(position);
        Glide.with(context).load(slide.getImage()).centerCrop().into(holder.image);
        // The listener is set again on each bind, so a recycled row opens the link of the slide it
        // now shows, not the one it showed before.
        holder.itemView.setOnClickListener(v ->
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(slide.getLink()))));
    }

    @Override
    public int getItemCount() {
        return sliderList.size();
    }

    static class SliderViewHolder extends RecyclerView.ViewHolder {
        ImageView image;

        SliderViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.list_item_image);
        }
    }
}
