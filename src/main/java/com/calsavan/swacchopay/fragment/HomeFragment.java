/*
 * Drives the home screen: it shows user details and balances from the shared UserInfo fields, runs
 * an image slider fed by SliderServer, hosts offer and news child fragments, and routes each
 * service button to its activity. A runnable on a main-thread handler reloads user and label
 * details every second while the fragment is attached and the saved phone still matches, and stops
 * to show a blocked-account dialog when the type is "Deactive". Balances stay hidden behind a
 * shimmer until the eye button is pressed. Both handlers are cleared in onDestroyView so no queued
 * runnable touches the old binding.
 */
package com.calsavan.swacchopay.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.calsavan.swacchopay.R;
import com.calsavan.swacchopay.activity.AddmoneyActivity;
import com.calsavan.swacchopay.activity.ContactbkashActivity;
import com.calsavan.swacchopay.activity.HistoryActivity;
import com.calsavan.swacchopay.activity.NotificationActivity;
import com.calsavan.swacchopay.activity.PaybilllistActivity;
import com.calsavan.swacchopay.activity.TallysmsActivity;
import com.calsavan.swacchopay.activity.UpdateinfoActivity;
import com.calsavan.swacchopay.databinding.FragmentHomeBinding;
import com.calsavan.swacchopay.helper.AccountBlocked;
import com.calsavan.swacchopay.helperserver.AnimationPoint;
import com.calsavan.swacchopay.helper.CustomToast;
import com.calsavan.swacchopay.helper.NoticeCount;
import com.calsavan.swacchopay.helper.TokenHelper;
import com.calsavan.swacchopay.helper.UserDetailsHelper;
import com.calsavan.swacchopay.helper.UserInfo;
import com.calsavan.swacchopay.helperserver.LabledataHelper;
import com.calsavan.swacchopay.helperserver.Lableinfo;
import com.calsavan.swacchopay.model.NewsModel;
import com.calsavan.swacchopay.model.OfferModel;
import com.calsavan.swacchopay.model.SlideImageAdapter;
import com.calsavan.swacchopay.model.SliderModel;
import com.calsavan.swacchopay.server.SettingServer;
import com.calsavan.swacchopay.server.SliderServer;
import com.bumptech.glide.Glide;

import java.util.List;

public class HomeFragment extends Fragment {
    FragmentHomeBinding binding;
    /**
     * Main-looper handlers, so every runnable posted on them runs on the UI thread and may touch
     * views; handler carries the refresh loop, sliderHandler the slider.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    Handler sliderHandler = new Handler(Looper.getMainLooper());
    Runnable dataRefresher;
    List<SliderModel> sliderList;
    /**
     * Next slider position to scroll to; it keeps counting across runs and wraps to 0 when it
     * reaches the list size.
     */
    int currentPosition = 0;
    /**
     * False while the balances are hidden; each press of the visibility button flips it.
     */
    private boolean isVisible = false;
    private Runnable hideRunnable;
    /**
     * Latest balances copied from UserInfo by UserDetails, kept as strings for the count-up
     * animation; "0" until a complete user record has been shown.
     */
    String originalBalance = "0";
    String driveBalance = "0";
    String bankBalance = "0";
    SharedPreferences sharedPreferences;
    public static String Token;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        View myview = binding.getRoot();
        if (getActivity() != null) {
            sharedPreferences = getActivity().getSharedPreferences(getString(R.string.app_name), Context.MODE_PRIVATE);
        }
        // The shimmer stands in for the balances until the first press of the visibility button.
        binding.shimmerViewContainer.startShimmer();
        // Toggle between showing the balances and the shimmer placeholder
        binding.visibility.setOnClickListener(v -> {
            if (!isVisible) {
                ///shimmer close
                binding.shimmerViewContainer.setVisibility(View.GONE);
                binding.Tvbalance.setVisibility(View.VISIBLE);
                binding.Tvdrive.setVisibility(View.VISIBLE);
                binding.Tvbank.setVisibility(View.VISIBLE);

                binding.visibility.setImageResource(R.drawable.visibility);
                /// numberic animation
                AnimationPoint.animateTextpoint(binding.Tvbalance, originalBalance);
                AnimationPoint.animateTextpoint(binding.Tvdrive, driveBalance);
                AnimationPoint.animateTextpoint(binding.Tvbank, bankBalance);
                isVisible = true;
            } else {
                // Tvbalance goes INVISIBLE rather than GONE, so it keeps its space in the layout
                // while the other two collapse.
                binding.visibility.setImageResource(R.drawable.visibility_off);
                ///shimmer show
                binding.shimmerViewContainer.setVisibility(View.VISIBLE);
                binding.Tvdrive.setVisibility(View.GONE);
                binding.Tvbank.setVisibility(View.GONE);
                binding.Tvbalance.setVisibility(View.INVISIBLE);
                isVisible = false;
            }
        });

        ///Slider News
        SliderServer sliderServer = new SliderServer(getActivity());
        // The reply arrives later; only onSlider acts, and offers, news and errors are ignored
        // here.
        sliderServer.fetchData(new SliderServer.ApiResponseListener() {
            @Override
            public void onSlider(List<SliderModel> slider) {
                // An empty slider list leaves the adapter unset and auto-scroll never starts.
                // A reply after onDestroyView (getView() null) starts nothing on the old binding.
                if (!slider.isEmpty() && getView() != null) {
                    sliderList = slider;
                    SlideImageAdapter adapter = new SlideImageAdapter(getActivity(), slider);
                    // Setting the adapter before startAutoScroll means the first scroll, five
                    // seconds later, already has items to move to.
                    binding.recycler.setAdapter(adapter);
                    startAutoScroll();
                }

            }

            @Override
            public void onOffer(List<OfferModel> offer) {

            }

            @Override
            public void onNews(List<NewsModel> news) {

            }

            @Override
            public void onError(String message) {
            }
        });
        ///News Offer
        // Children of this fragment, so they live and are restored with the view that holds their containers.
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.frameLayoutoffer, new HomeofferFragment());
        fragmentTransaction.add(R.id.frameLayoutnews, new HomenewsFragment());
        fragmentTransaction.commit();

        // One direct load here, then the refresher is posted and repeats the load on each run.
        UserDetails();
        // The phone saved at creation; the refresher only reloads while UserInfo.phone still
        // matches it.
        String phone = sharedPreferences.getString("phone","");

        dataRefresher = new Runnable() {
            @Override
            public void run() {
                // Once the fragment is detached the runnable neither reloads nor reposts, which
                // ends the loop.
                if (isAdded()) { // Fragment attached হয়েছে কিনা check
                    // With a different phone the reload and block check are skipped, but the loop
                    // still reposts and checks again a second later.
                    if (UserInfo.phone.equals(phone)){
                        UserDetails();
                        if(UserInfo.type !=null){
                            if (UserInfo.type.equals("Deactive")) {
                                AccountBlocked accountBlocked = new AccountBlocked();
                                accountBlocked.ShowDialog(getActivity(),LayoutInflater.from(getActivity()));
                                // Returning before postDelayed ends the loop, so the blocked
                                // dialog is shown once and not every second.
                                return;
                            }
                        }
                    }
                    handler.postDelayed(this, 1000); // 1000 = 1 Second
                }
            };
        };
        handler.post(dataRefresher);

        ///---Token Generated
        TokenHelper tokenHelper = new TokenHelper(getActivity(),Token);
        tokenHelper.GetToken();

        ///Addmoney
        binding.Addmoney.setOnClickListener(v -> {
            AddmoneyActivity.AmountType = "Main"; // a "Pay" left by the activation flow would skip the amount
            startActivity(new Intent(getActivity(), AddmoneyActivity.class));
        });
        ///NotificationActivity
        binding.OpenNotice.setOnClickListener(view -> {
            startActivity(new Intent(getActivity(), NotificationActivity.class));
        });
        ///Transactions History
        binding.Historyclick.setOnClickListener(view -> {
            startActivity(new Intent(getActivity(), HistoryActivity.class));
        });
        binding.Sendmoneyclick.setOnClickListener(view -> {
            // The literal comes first so a null flag compares false and the service stays enabled;
            // only "off" shows the service-down toast.
            if ("off".equals(Lableinfo.sendmoney)) {
                CustomToast.showToast(getActivity(), getString(R.string.sendmoney),
                        getString(R.string.Theserviceisdown), R.drawable.cancel, R.drawable.toast_cancel);
            }else {
                // Title and Type_2 are static fields of ContactbkashActivity, set just before
                // startActivity; the next button press overwrites them.
                ContactbkashActivity.Title = getString(R.string.sendmoney);
                ContactbkashActivity.Type_2 = "Send Money";
                startActivity(new Intent(getActivity(), ContactbkashActivity.class));
            }
        });
        binding.Bkashclick.setOnClickListener(view -> {
            if ("off".equals(Lableinfo.bkash)) {
                CustomToast.showToast(getActivity(), getString(R.string.bkash),
                        getString(R.string.Theserviceisdown), R.drawable.cancel, R.drawable.toast_cancel);
            }else {
                ContactbkashActivity.Title = getString(R.string.bkash);
                ContactbkashActivity.Type_2 = "Bkash";
                startActivity(new Intent(getActivity(), ContactbkashActivity.class));
            }
        });
        binding.Nagadclick.setOnClickListener(view -> {
            if ("off".equals(Lableinfo.nagad)) {
                CustomToast.showToast(getActivity(), getString(R.string.nagad),
                        getString(R.string.Theserviceisdown), R.drawable.cancel, R.drawable.toast_cancel);
            }else {
                ContactbkashActivity.Title = getString(R.string.nagad);
                ContactbkashActivity.Type_2 = "Nagad";
                startActivity(new Intent(getActivity(), ContactbkashActivity.class));
            }
        });
        binding.Rocketclick.setOnClickListener(view -> {
            if ("off".equals(Lableinfo.rocket)) {
                CustomToast.showToast(getActivity(), getString(R.string.rocket),
                        getString(R.string.Theserviceisdown), R.drawable.cancel, R.drawable.toast_cancel);
            }else {
                ContactbkashActivity.Title = getString(R.string.rocket);
                ContactbkashActivity.Type_2 = "Rocket";
                startActivity(new Intent(getActivity(), ContactbkashActivity.class));
            }
        });
        binding.Upayclick.setOnClickListener(view -> {
            if ("off".equals(Lableinfo.upay)) {
                CustomToast.showToast(getActivity(), getString(R.string.upay),
                        getString(R.string.Theserviceisdown), R.drawable.cancel, R.drawable.toast_cancel);
            }else {
                ContactbkashActivity.Title = getString(R.string.upay);
                ContactbkashActivity.Type_2 = "Upay";
                startActivity(new Intent(getActivity(), ContactbkashActivity.class));
            }
        });
        binding.Rechageclick.setOnClickListener(view -> {
            if ("off".equals(Lableinfo.rechage)) {
                CustomToast.showToast(getActivity(), getString(R.string.recharge),
                        getString(R.string.Theserviceisdown), R.drawable.cancel, R.drawable.toast_cancel);
            }else {
                ContactbkashActivity.Title = getString(R.string.recharge);
                ContactbkashActivity.Type_2 = "Rechage";
                startActivity(new Intent(getActivity(), ContactbkashActivity.class));
            }
        });
        binding.Paybillclick.setOnClickListener(view -> {
            if ("off".equals(Lableinfo.paybill)) {
                CustomToast.showToast(getActivity(), getString(R.string.paybill),
                        getString(R.string.Theserviceisdown), R.drawable.cancel, R.drawable.toast_cancel);
            }else {
                startActivity(new Intent(getActivity(), PaybilllistActivity.class));
            }
        });
        binding.Verifynow.setOnClickListener(view -> {
            startActivity(new Intent(getActivity(), UpdateinfoActivity.class));
        });
        binding.Buysms.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), TallysmsActivity.class));
        });

        return myview;
    }
    /**
     * Hands the preferences to the user and label helpers, then copies UserInfo into the views;
     * that view update runs only when user ID, phone and image are all non-empty.
     */
    private void UserDetails(){
        UserDetailsHelper userDetailsHelper = new UserDetailsHelper(getActivity());
        userDetailsHelper.getUserDetails(sharedPreferences);
        LabledataHelper labledataHelper = new LabledataHelper(getActivity());
        labledataHelper.getLableDetails(sharedPreferences);
        // UI elements
        if (!UserInfo.userids.isEmpty() && !UserInfo.phone.isEmpty()
                && !UserInfo.image.isEmpty()){
            binding.Tvname.setText(UserInfo.name);
            binding.Tvlable.setText(UserInfo.phone +", "+UserInfo.label);
            // These copies are what the visibility button animates, so a hidden balance shows the
            // value from the latest reload when revealed.
            originalBalance = UserInfo.main;
            driveBalance = UserInfo.drive;
            bankBalance = UserInfo.bank;
            // The SMS count must parse as an int; at 5 or fewer, for example "5", the buy-SMS
            // prompt shows, and at "6" it hides.
            int valuesms = Integer.parseInt(UserInfo.sms);
            if(valuesms <= 5){
                binding.TallysmsLayout.setVisibility(View.VISIBLE);
            }else{
                binding.TallysmsLayout.setVisibility(View.GONE);
            }

            ///Setting Server
            SettingServer settingServer = new SettingServer();
            settingServer.getServicedata(getActivity());
            ///Count notice
            NoticeCount noticeCount = new NoticeCount();
            noticeCount.Noticecount(getActivity(),binding.Notipoint);

            // Glide.with(this) ties the image request to this fragment's lifecycle.
            Glide.with(this)
                    .load(UserInfo.image)
                    .centerCrop()
                    .placeholder(R.drawable.profile)
                    .into(binding.Profile);
        }
        // Any of these fields equal to "0" marks the profile as incomplete.
        String[] values = {UserInfo.name,UserInfo.phone, UserInfo.account,
                UserInfo.image,UserInfo.type,UserInfo.birthday,UserInfo.gender};
        // The first "0" shows the verify card and breaks, and each earlier value hides it, so name
        // "x" then phone "0" hides the card and then shows it; with no "0" at all the last write
        // is GONE.
        for (String value : values) {
            if (value.equals("0")) {
                binding.CardVeryfy.setVisibility(View.VISIBLE);
                break;
            }else {
                binding.CardVeryfy.setVisibility(View.GONE);
            }
        }
    }
    // ✅ Auto-scroll function
    private void startAutoScroll() {
        // Called only after a non-empty list is stored, but checked again so an empty or unset
        // list never schedules anything.
        if (sliderList == null || sliderList.isEmpty()) {
            return;
        }
        sliderHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Wraps before scrolling: with 3 slides the positions go 0, 1, 2, then
                // currentPosition 3 resets to 0.
                if (currentPosition >= sliderList.size()) {
                    currentPosition = 0;
                }
                binding.recycler.smoothScrollToPosition(currentPosition++);
                // Each run schedules the next, five seconds apart, until onDestroyView clears
                // sliderHandler.
                sliderHandler.postDelayed(this, 5000);
            }
        }, 5000);
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // removeCallbacks drops the refresher; the null-token call then drops every other runnable
        // and message still queued on the same handler.
        handler.removeCallbacks(dataRefresher);
        handler.removeCallbacksAndMessages(null);
        // Stops the slider loop, whose runnable would otherwise keep scrolling the recycler of a
        // destroyed view.
        sliderHandler.removeCallbacksAndMessages(null);
    }
}
