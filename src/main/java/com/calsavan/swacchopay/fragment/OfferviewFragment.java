/*
 * Shows a list of offers for one operator code and category, both read from static fields when the
 * view is created. onCreateView inflates the fragment layout, attaches an inner adapter over
 * offerList and asks OfferServer for offers. The server's callback replaces offerList, refreshes
 * the adapter, hides the progress bar and shows the Tvnopack view when nothing came back or the
 * request failed. Each row is bound from offers_item. Tapping a row copies that offer into
 * ContactbkashActivity's static fields and then starts that activity.
 */
package com.calsavan.swacchopay.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calsavan.swacchopay.R;
import com.calsavan.swacchopay.activity.ContactbkashActivity;
import com.calsavan.swacchopay.databinding.FragmentOfferviewBinding;
import com.calsavan.swacchopay.model.OfferModel;
import com.calsavan.swacchopay.model.PaybillModel;
import com.calsavan.swacchopay.server.OfferServer;

import java.util.ArrayList;
import java.util.List;

/**
 * The offer list inside OfferFragment: offers of operator Type ("GP", "RB", "BL", "AT", "TT",
 * "SK") in Category ("All", "Bandel", "Internet", "Minutes", "Callrate").
 */
public class OfferviewFragment extends Fragment {

    /**
     * Set by OfferFragment before each new instance is shown.
     */
    public static String Category, Type;
    /**
     * Set in onCreateView and cleared in onDestroyView. Server callbacks test it for null so they
     * skip work once the view is gone.
     */
    FragmentOfferviewBinding binding;
    /**
     * The adapter reads this list directly. It must change only together with a notify call so
     * that the row count and the list agree.
     */
    List<OfferModel> offerList = new ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentOfferviewBinding.inflate(inflater, container, false);

        OfferAdapter offerAdapter = new OfferAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(offerAdapter);

        OfferServer offerServer = new OfferServer(requireContext());
        // Type and Category are read once here, so changing them later has no effect on this view
        // until it is created again.
        offerServer.fetchData(Type, Category, new OfferServer.ApiResponseListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onOffer(List<OfferModel> list) {
                // The request can finish after onDestroyView. In that case binding is null and the
                // result is dropped.
                if (binding == null) return;
                // Clearing before addAll replaces the list rather than appending, so a repeated
                // callback does not duplicate rows.
                offerList.clear();
                offerList.addAll(list);
                offerAdapter.notifyDataSetChanged();
                binding.progressBar.setVisibility(View.GONE);
                // An empty result counts as no packs. For example, a list of 0 offers shows
                // Tvnopack, while 3 offers hide it.
                binding.Tvnopack.setVisibility(offerList.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onPaybill(List<PaybillModel> list) {}

            @Override
            public void onError(String message) {
                if (binding == null) return;
                binding.progressBar.setVisibility(View.GONE);
                // On failure the list keeps whatever it held, and the same no-pack view is shown
                // as for an empty result.
                binding.Tvnopack.setVisibility(View.VISIBLE);
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * Non-static inner class, so it reads the fragment's offerList and can call getString and
     * startActivity on the fragment.
     */
    private class OfferAdapter extends RecyclerView.Adapter<OfferAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.offers_item, parent, false));
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            OfferModel data = offerList.get(position);

            // The taka sign is prefixed to the raw amount string; an amount "99" shows as "৳ 99".
            holder.Tvamount.setText("৳ " + data.getAmount());
            // "0" means no regular price; otherwise it is shown struck through.
            if ("0".equals(data.getRegular())) {
                holder.Tvdiscount.setVisibility(View.GONE);
            } else {
                holder.Tvdiscount.setVisibility(View.VISIBLE);
                holder.Tvdiscount.setText(Html.fromHtml("<del> ৳" + data.getRegular() + "</del>", Html.FROM_HTML_MODE_LEGACY));
            }

            // An operator code outside these six leaves the icon as it already was.
            if ("GP".equals(data.getOperator())) {
                holder.icon.setImageResource(R.drawable.mygp);
            } else if ("RB".equals(data.getOperator())) {
                holder.icon.setImageResource(R.drawable.my_robi);
            } else if ("BL".equals(data.getOperator())) {
                holder.icon.setImageResource(R.drawable.my_bl);
            } else if ("AT".equals(data.getOperator())) {
                holder.icon.setImageResource(R.drawable.my_airtel);
            } else if ("TT".equals(data.getOperator())) {
                holder.icon.setImageResource(R.drawable.teletalk);
            } else if ("SK".equals(data.getOperator())) {
                holder.icon.setImageResource(R.drawable.skitto);
            }

            // "0" works as the marker for no extra text, as it does for the regular price above.
            if ("0".equals(data.getText())) {
                holder.Tvtext.setVisibility(View.GONE);
            } else {
                holder.Tvtext.setVisibility(View.VISIBLE);
                holder.Tvtext.setText(data.getText());
            }

            holder.Tvtitle.setText(data.getTitle());
            // The day and cashback strings are used as given; day "30" and cashback "5" show "30
            // Days" and "Cashback 5 TK".
            holder.Tvday.setText(data.getDay() + " Days");
            holder.Tvcashback.setText("Cashback " + data.getCashback() + " TK");

            // As HomeofferFragment's offer card: the offer goes to ContactbkashActivity through its
            // statics, Type_2 "Offer".
            holder.Clickoffer.setOnClickListener(view -> {
                // All statics are set before startActivity, so they hold this row's values when
                // the activity starts.
                ContactbkashActivity.Type_2 = "Offer";
                ContactbkashActivity.Title = getString(R.string.offer);
                ContactbkashActivity.Details = data.getTitle();
                ContactbkashActivity.Amount = data.getAmount();
                ContactbkashActivity.Day = data.getDay();
                ContactbkashActivity.Cashback = data.getCashback();
                ContactbkashActivity.Operator = data.getOperator();

                startActivity(new Intent(getActivity(), ContactbkashActivity.class));
            });
        }

        @Override
        public int getItemCount() {
            return offerList.size();
        }

        /**
         * Looks each child up once, when the row is created, so later binds of a recycled row
         * reuse these references.
         */
        private class ViewHolder extends RecyclerView.ViewHolder {
            ImageView icon;
            TextView Tvamount, Tvdiscount, Tvtext, Tvtitle, Tvday, Tvcashback;
            View Clickoffer;

            ViewHolder(@NonNull View itemView) {
                super(itemView);
                icon = itemView.findViewById(R.id.icon);
                Tvamount = itemView.findViewById(R.id.Tvamount);
                Tvdiscount = itemView.findViewById(R.id.Tvdiscount);
                Tvtext = itemView.findViewById(R.id.Tvtext);
                Tvtitle = itemView.findViewById(R.id.Tvtitle);
                Tvday = itemView.findViewById(R.id.Tvday);
                Tvcashback = itemView.findViewById(R.id.Tvcashback);
                Clickoffer = itemView.findViewById(R.id.Clickoffer);
            }
        }
    }
}
