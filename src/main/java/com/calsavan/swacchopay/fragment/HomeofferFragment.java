/*
 * Builds the home offers section: a horizontal list of offer cards filled by the server fetch, and
 * a grid of service buttons that each start a screen or show a "service is down" toast.
 * Availability comes from static flags in Lableinfo and Settinginfo, and per-user product state
 * comes from static status fields in UserInfo. These are read inside each click listener, so a
 * change to them affects the next tap without rebuilding the view. Values for a target screen are
 * written into that activity's static fields just before startActivity. The fetch callback and
 * OfferAdapter share offerList, which is refreshed in place.
 */
package com.calsavan.swacchopay.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calsavan.swacchopay.R;
import com.calsavan.swacchopay.activity.BuyticketActivity;
import com.calsavan.swacchopay.activity.ContactbkashActivity;
import com.calsavan.swacchopay.activity.DpsActivity;
import com.calsavan.swacchopay.activity.DpshereActivity;
import com.calsavan.swacchopay.activity.FdrActivity;
import com.calsavan.swacchopay.activity.FdrhereActivity;
import com.calsavan.swacchopay.activity.IslamibankActivity;
import com.calsavan.swacchopay.activity.LoanActivity;
import com.calsavan.swacchopay.activity.LoannowActivity;
import com.calsavan.swacchopay.activity.MyticketActivity;
import com.calsavan.swacchopay.activity.ReferActivity;
import com.calsavan.swacchopay.activity.TallykhataActivity;
import com.calsavan.swacchopay.activity.WinnerActivity;
import com.calsavan.swacchopay.databinding.FragmentHomeofferBinding;
import com.calsavan.swacchopay.databinding.OfferItemBinding;
import com.calsavan.swacchopay.helper.CustomToast;
import com.calsavan.swacchopay.helper.Settinginfo;
import com.calsavan.swacchopay.helper.UserInfo;
import com.calsavan.swacchopay.helperserver.Lableinfo;
import com.calsavan.swacchopay.model.NewsModel;
import com.calsavan.swacchopay.model.OfferModel;
import com.calsavan.swacchopay.model.SliderModel;
import com.calsavan.swacchopay.server.SliderServer;

import java.util.ArrayList;
import java.util.List;

public class HomeofferFragment extends Fragment {
    FragmentHomeofferBinding binding;


    private OfferAdapter offerAdapter;

    /**
     * Shared with offerAdapter, so it is cleared and refilled rather than reassigned.
     */
    List<OfferModel> offerList = new ArrayList<>();


    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentHomeofferBinding.inflate(inflater, container, false);
        View myview = binding.getRoot();


        // The refer button has no availability check and always opens ReferActivity.
        binding.Referclick.setOnClickListener(view -> {

            startActivity(new Intent(getActivity(), ReferActivity.class));
        });


        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        offerAdapter = new OfferAdapter(offerList);
        binding.recyclerView.setAdapter(offerAdapter);

        SliderServer sliderServer = new SliderServer(getActivity());
        sliderServer.fetchData(new SliderServer.ApiResponseListener() {
            @Override
            public void onSlider(List<SliderModel> slider) {
            }

            @Override
            public void onOffer(List<OfferModel> offer) {

                // A non-empty result replaces all cards and shows the Titlepack heading. An empty
                // result hides the heading and keeps any cards already shown.
                if(!offer.isEmpty()) {
                    binding.Titlepack.setVisibility(View.VISIBLE);
                    offerList.clear();
                    offerList.addAll(offer);
                    offerAdapter.notifyDataSetChanged();
                }else {
                    binding.Titlepack.setVisibility(View.GONE);
                }



            }

            @Override
            public void onNews(List<NewsModel> news) {

            }

            @Override
            public void onError(String message) {
                // A failed fetch hides only the heading and leaves the current cards in place.
                binding.Titlepack.setVisibility(View.GONE);
            }
        });






        // The four buttons from here to Pubali all open IslamibankActivity and differ only in the
        // heading text and type string written to its static fields. Only the exact value "off"
        // blocks a launch. Any other flag value, null included, lets it through, since
        // "off".equals(null) is false.
        binding.Islamibank.setOnClickListener(v -> {


            if("off".equals(Lableinfo.islamibank)){
                CustomToast.showToast(getActivity(),getString(R.string.Islamibank),getString(R.string.Theserviceisdown),R.drawable.cancel,R.drawable.toast_cancel);

            }else {

                // Both static fields are set before startActivity, so the launched screen gets
                // this button's values and not those of the last button tapped.
                IslamibankActivity.Tvtext=getString(R.string.Islamibank);
                IslamibankActivity.type="Islami Bank";

                startActivity(new Intent(getActivity(), IslamibankActivity.class));
            }



        });


        // Same flow as the button above, gated by Lableinfo.mcash and with its own heading and
        // type string.
        binding.Mcash.setOnClickListener(v -> {


            if("off".equals(Lableinfo.mcash)){
                CustomToast.showToast(getActivity(),getString(R.string.mcash),getString(R.string.Theserviceisdown),R.drawable.cancel,R.drawable.toast_cancel);

            }else {
                IslamibankActivity.Tvtext=getString(R.string.mcash);
                IslamibankActivity.type="M Cash";
                startActivity(new Intent(getActivity(), IslamibankActivity.class));
            }



    });


        // Same flow, gated by Lableinfo.cellfin.
        binding.Cellfin.setOnClickListener(v -> {


            if("off".equals(Lableinfo.cellfin)){
                CustomToast.showToast(getActivity(),getString(R.string.cellfin),getString(R.string.Theserviceisdown),R.drawable.cancel,R.drawable.toast_cancel);

            }else {
                IslamibankActivity.Tvtext=getString(R.string.cellfin);
                IslamibankActivity.type="Cell Fin";
                startActivity(new Intent(getActivity(), IslamibankActivity.class));
            }



        });

        // Same flow, gated by Lableinfo.pubali.
        binding.Pubali.setOnClickListener(v -> {


            if("off".equals(Lableinfo.pubali)){
                CustomToast.showToast(getActivity(),getString(R.string.pubalibank),getString(R.string.Theserviceisdown),R.drawable.cancel,R.drawable.toast_cancel);

            }else {

                IslamibankActivity.Tvtext=getString(R.string.pubalibank);
                IslamibankActivity.type="Pubali Bank";
                startActivity(new Intent(getActivity(), IslamibankActivity.class));
            }



        });

        // After the flag check, loanstatus chooses the outcome: "Lock" opens LoannowActivity,
        // "Active" opens LoanActivity, and "Pending" shows a notice. Any other value, null
        // included, makes the tap do nothing.
        binding.Loanclick.setOnClickListener(view -> {

            if("off".equals(Lableinfo.loan)){
                CustomToast.showToast(getActivity(),getString(R.string.loan),getString(R.string.Theserviceisdown),R.drawable.cancel,R.drawable.toast_cancel);

            }else {
                if ("Lock".equals(UserInfo.loanstatus)) {
                    startActivity(new Intent(getActivity(), LoannowActivity.class));
                } else if ("Active".equals(UserInfo.loanstatus)) {
                    startActivity(new Intent(getActivity(), LoanActivity.class));
                } else if ("Pending".equals(UserInfo.loanstatus)) {
                    // The pending notice uses the check icon with toast_bg, not the cancel styling
                    // used for disabled services.
                    CustomToast.showToast(getActivity(), getString(R.string.loan), "\u09aa\u09cd\u09b0\u09bf\u09af\u09bc \u0997\u09cd\u09b0\u09be\u09b9\u0995 \u0986\u09aa\u09a8\u09be\u09b0 \u09b2\u09cb\u09a8 \u09aa\u09c7\u09a8\u09cd\u09a1\u09bf\u0982 \u0985\u09ac\u09b8\u09cd\u09a5\u09be\u09af\u09bc \u09b0\u09af\u09bc\u09c7\u099b\u09c7\u0964", R.drawable.check, R.drawable.toast_bg);
                }
            }


        });


        // dpsstatus maps "Lock" to DpshereActivity and "Active" to DpsActivity. There is no
        // pending branch, so any other status leaves the tap without effect.
        binding.Dpsclick.setOnClickListener(view -> {

            if("off".equals(Lableinfo.dps)){
                CustomToast.showToast(getActivity(),getString(R.string.dps),getString(R.string.Theserviceisdown),R.drawable.cancel,R.drawable.toast_cancel);

            }else {
                if ("Lock".equals(UserInfo.dpsstatus)) {
                    startActivity(new Intent(getActivity(), DpshereActivity.class));
                } else if ("Active".equals(UserInfo.dpsstatus)) {
                    startActivity(new Intent(getActivity(), DpsActivity.class));
                }
            }

        });


        // Only the Lableinfo.tallykhata flag gates this screen, with no per-user status check.
        binding.Tallykhata.setOnClickListener(view -> {

            if("off".equals(Lableinfo.tallykhata)){
                CustomToast.showToast(getActivity(),getString(R.string.Tallykhata),getString(R.string.Theserviceisdown),R.drawable.cancel,R.drawable.toast_cancel);

            }else {

                startActivity(new Intent(getActivity(), TallykhataActivity.class));
            }

        });


        // FDR has no availability flag and depends only on fdrstatus, with the same Lock and
        // Active mapping as DPS. Other values do nothing.
        binding.Fdrclick.setOnClickListener(v -> {


            if ("Lock".equals(UserInfo.fdrstatus)) {
                startActivity(new Intent(getActivity(), FdrhereActivity.class));
            } else if ("Active".equals(UserInfo.fdrstatus)) {
                startActivity(new Intent(getActivity(), FdrActivity.class));
            }



        });




        binding.Buytikectclick.setOnClickListener(v -> {


            // Ticket buying is gated by a different source and value: Settinginfo.ticketbuy equal
            // to "Deactive", not a Lableinfo flag equal to "off".
            if("Deactive".equals(Settinginfo.ticketbuy)){
                CustomToast.showToast(getActivity(),getString(R.string.Buytickets),getString(R.string.Theserviceisdown),R.drawable.cancel,R.drawable.toast_cancel);
            }else {
                startActivity(new Intent(getActivity(), BuyticketActivity.class));
            }


        });

        binding.Mytikect.setOnClickListener(v -> {



            // The ticket list and winners screens open on every tap, with no availability check.
            startActivity(new Intent(getActivity(), MyticketActivity.class));

        });

        binding.Winner.setOnClickListener(v -> {

        startActivity(new Intent(getActivity(), WinnerActivity.class));
     });


        return myview;
    }


    private class OfferAdapter extends RecyclerView.Adapter<OfferAdapter.ViewHolder> {
        final List<OfferModel> dataList;

        public OfferAdapter(List<OfferModel> dataList) {
            this.dataList = dataList;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            OfferItemBinding binding = OfferItemBinding.inflate(LayoutInflater.from(getActivity()), parent, false);
            return new ViewHolder(binding);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // offerList is the same object as dataList, because the adapter is built with it.
            OfferModel data = offerList.get(position);


            // Prefixes the taka sign, so an amount of "50" shows as "৳ 50".
            holder.binding.Tvamount.setText("৳ " + data.getAmount());

            // A regular price of "0" means there is no original price to show. Otherwise it is
            // wrapped in del tags: "120" becomes "<del> ৳120</del>", which Html.fromHtml renders
            // as struck-through text. Visibility is set in both branches because recycled rows may
            // carry the previous row's state.
            if (data.getRegular().equals("0")) {
                holder.binding.Tvdiscount.setVisibility(View.GONE);
            } else {
                holder.binding.Tvdiscount.setVisibility(View.VISIBLE);
                String regularText = "<del> ৳" + data.getRegular() + "</del>";
                holder.binding.Tvdiscount.setText(Html.fromHtml(regularText, Html.FROM_HTML_MODE_LEGACY));
            }


            // The operator code picks the icon. A code other than these six leaves the image view
            // as it already was.
            if ("GP".equals(data.getOperator())) {
                holder.binding.icon.setImageResource(R.drawable.mygp);
            } else if ("RB".equals(data.getOperator())) {
                holder.binding.icon.setImageResource(R.drawable.my_robi);
            } else if ("BL".equals(data.getOperator())) {
                holder.binding.icon.setImageResource(R.drawable.my_bl);
            } else if ("AT".equals(data.getOperator())) {
                holder.binding.icon.setImageResource(R.drawable.my_airtel);
            } else if ("TT".equals(data.getOperator())) {
                holder.binding.icon.setImageResource(R.drawable.teletalk);
            } else if ("SK".equals(data.getOperator())) {
                holder.binding.icon.setImageResource(R.drawable.skitto);
            }


            // The text "0" hides the extra text line. Any other value shows it, and both branches
            // set visibility for recycled rows.
            if("0".equals(data.getText())){
                holder.binding.Tvtext.setVisibility(View.GONE);
            }else {
                holder.binding.Tvtext.setVisibility(View.VISIBLE);
                holder.binding.Tvtext.setText(data.getText());
            }


            holder.binding.Tvtitle.setText(data.getTitle());
            // A day count of "30" shows as "30 Days".
            holder.binding.Tvday.setText(data.getDay() + " Days");


            // Copies this card's fields into the target activity's static fields, with Type_2
            // fixed to "Offer" and the title taken from a string resource. The data is captured
            // per bind, so each card hands over its own offer.
            holder.binding.Clickoffer.setOnClickListener(view -> {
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
            // Counts the shared list, so the count matches the data after notifyDataSetChanged.
            return dataList.size();
        }

        private class ViewHolder extends RecyclerView.ViewHolder {
            OfferItemBinding binding;

            public ViewHolder(OfferItemBinding itemBinding) {
                super(itemBinding.getRoot());
                binding = itemBinding;
            }

        }
    }
}
