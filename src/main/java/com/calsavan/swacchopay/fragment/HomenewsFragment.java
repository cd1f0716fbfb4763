/*
 * Shows a horizontal strip of news cards filled by the server fetch, and each card opens its story
 * in NewsActivity. onCreateView attaches the adapter to newsList first and then calls
 * SliderServer.fetchData. Only the news callback touches the list, and the slider and offer
 * results are ignored. The callback and NewsAdapter share one list object, so new data is copied
 * into that list and the adapter is told to redraw. The tapped card's link reaches NewsActivity
 * through a static field.
 */
package com.calsavan.swacchopay.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calsavan.swacchopay.R;
import com.calsavan.swacchopay.activity.NewsActivity;
import com.calsavan.swacchopay.databinding.FragmentHomenewsBinding;
import com.calsavan.swacchopay.databinding.NewsItemBinding;
import com.calsavan.swacchopay.model.NewsModel;
import com.calsavan.swacchopay.model.OfferModel;
import com.calsavan.swacchopay.model.SliderModel;
import com.calsavan.swacchopay.server.SliderServer;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class HomenewsFragment extends Fragment {
    FragmentHomenewsBinding binding;

    NewsAdapter newsAdapter;
    /**
     * Backing list shared with newsAdapter. It has to be changed in place with clear and addAll,
     * because assigning a new list here would leave the adapter showing the old one.
     */
    List<NewsModel> newsList = new ArrayList<>();


    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentHomenewsBinding.inflate(inflater, container, false);
        View myview = binding.getRoot();


        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // The adapter exists before fetchData is called, so the callback can always refresh it.
        newsAdapter = new NewsAdapter(newsList);
        binding.recyclerView.setAdapter(newsAdapter);

        SliderServer sliderServer = new SliderServer(getActivity());
        sliderServer.fetchData(new SliderServer.ApiResponseListener() {
            @Override
            public void onSlider(List<SliderModel> slider) {
            }

            @Override
            public void onOffer(List<OfferModel> offer) {

            }

            @Override
            public void onNews(List<NewsModel> news) {
                // A non-empty result replaces the whole list and shows the heading. An empty
                // result hides the heading but leaves any cards that were already loaded.
                if(!news.isEmpty()) {
                    binding.TvNews.setVisibility(View.VISIBLE);
                    newsList.clear();
                    newsList.addAll(news);
                    newsAdapter.notifyDataSetChanged();
                }else {
                    binding.TvNews.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String message) {
                // On failure only the heading is hidden, and previously loaded cards stay in the
                // list.
                binding.TvNews.setVisibility(View.GONE);
            }
        });


        return myview;
    }


    private class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.ViewHolder> {
        final List<NewsModel> dataList;

        public NewsAdapter(List<NewsModel> dataList) {
            this.dataList = dataList;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            NewsItemBinding binding = NewsItemBinding.inflate(LayoutInflater.from(getActivity()), parent, false);
            return new ViewHolder(binding);
        }

        @Override
        public void onBindViewHolder( ViewHolder holder, int position) {
            // Reads newsList instead of dataList, but both name the same list because the adapter
            // is built with newsList, so positions match getItemCount.
            NewsModel data = newsList.get(position);


            // Glide shows shadow_back until the image arrives and center-crops it to fill the
            // image view.
            Glide.with(getActivity())
                    .load(data.getImage())
                    .centerCrop()
                    .placeholder(R.drawable.shadow_back)
                    .into(holder.binding.image);

            holder.binding.Tvtitle.setText(data.getTitle());
            holder.binding.Tvdetails.setText(data.getDetails());


            holder.binding.Clicknew.setOnClickListener(view -> {

                // The link goes into a static field rather than an Intent extra, so it must be
                // assigned before startActivity.
                NewsActivity.URLlink=data.getLink();
                startActivity(new Intent(getActivity(),NewsActivity.class));
            });


        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }

        private class ViewHolder extends RecyclerView.ViewHolder {
            NewsItemBinding binding;

            public ViewHolder(NewsItemBinding itemBinding) {
                super(itemBinding.getRoot());
                binding = itemBinding;
            }

        }
    }


}
