/*
 * Builds the account screen from the shared UserInfo fields: names, phone, label, birthday and
 * gender, a total of three balances, the SMS count, a profile image and an active-since date. Each
 * button starts another activity, opens a web page or store listing, or edits shared preferences.
 * The language is stored under "language" in the LANGUAGE_SETTINGS preferences; the screen reads
 * it to label the current choice, toggleLanguage shows a picker with the stored one checked, and
 * saveLanguageAndRestart writes the pick and starts MainActivity. Logout blanks the stored login
 * keys and starts LoginActivity in a fresh task.
 */
package com.calsavan.swacchopay.fragment;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.icu.text.SimpleDateFormat;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.calsavan.swacchopay.MainActivity;
import com.calsavan.swacchopay.R;
import com.calsavan.swacchopay.activity.ChangepasswordActivity;
import com.calsavan.swacchopay.activity.LoginActivity;
import com.calsavan.swacchopay.activity.UpdateinfoActivity;
import com.calsavan.swacchopay.databinding.FragmentAccountBinding;
import com.calsavan.swacchopay.helper.Settinginfo;
import com.calsavan.swacchopay.helper.UserInfo;
import com.bumptech.glide.Glide;

import java.util.Date;
import java.util.Locale;

public class AccountFragment extends Fragment {
    FragmentAccountBinding binding;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAccountBinding.inflate(inflater, container, false);
        View myview = binding.getRoot();
        ///Toolbar back design
        binding.Toolback.setOnClickListener(v ->{
            // CLEAR_TOP finishes any activities above an existing MainActivity in the task instead
            // of stacking another copy on top.
            Intent myintent = new Intent(getActivity(), MainActivity.class);
            myintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(myintent);
        });

        binding.Tvname.setText(UserInfo.name);
        binding.Tvname1.setText(UserInfo.name);
        binding.Tvname2.setText(UserInfo.name);
        binding.Tvphone.setText(UserInfo.phone);
        binding.Tvlable.setText(UserInfo.label);
        binding.Tvbirthday.setText(UserInfo.birthday);
        binding.Tvgender.setText(UserInfo.gender);

        // UI elements
        double sum = Double.parseDouble(UserInfo.main) +
                Double.parseDouble(UserInfo.drive) +
                Double.parseDouble(UserInfo.bank);
        // The three balances are parsed as doubles and summed, so main "10.5", drive "2" and bank
        // "0" show "৳ 12.5"; whole sums keep a trailing ".0", and a value that is not a number
        // makes parseDouble throw.
        binding.Tvamount.setText("৳ "+sum);
        binding.Tvsms.setText(getString(R.string.Tallysms)+": "+UserInfo.sms);

        // The same image is loaded into both profile views, with the placeholder drawable shown
        // until it arrives.
        Glide.with(getActivity())
                .load(UserInfo.image)
                .centerCrop()
                .placeholder(R.drawable.profile)
                .into(binding.Profile);
        Glide.with(getActivity())
                .load(UserInfo.image)
                .centerCrop()
                .placeholder(R.drawable.profile)
                .into(binding.Profile1);
        // A time of "0" is treated as not yet loaded; any other value must be epoch milliseconds,
        // formatted with the device locale as two-digit day, full month name and four-digit year.
        if (UserInfo.time.equals("0")) {
            binding.Tvactive.setText("Loding...");
        }else{
            long timeMillis = Long.parseLong(UserInfo.time);
            // Create a Date object from milliseconds
            Date date = new Date(timeMillis);
            // Format date as day, full month name, year
            SimpleDateFormat sdf = new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault());
            String formattedDate = sdf.format(date);
            binding.Tvactive.setText(getString(R.string.Active)+" " + formattedDate);
        }
        binding.Upadeteinfo.setOnClickListener(v ->{
            startActivity(new Intent(getActivity(), UpdateinfoActivity.class));
        });
        // Same target as Upadeteinfo, so the two buttons lead to the same screen.
        binding.Editinfo.setOnClickListener(v ->{
            startActivity(new Intent(getActivity(), UpdateinfoActivity.class));
        });

        binding.Changepassword.setOnClickListener(v ->{
            startActivity(new Intent(getActivity(), ChangepasswordActivity.class));
        });
        binding.Policy.setOnClickListener(v ->{
            // A fixed browser package is tried first; if that app is not installed, startActivity
            // throws ActivityNotFoundException and the catch retries.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(Settinginfo.Policy));
            intent.setPackage("com.android.chrome");
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException ex) {
                intent.setPackage(null); // fallback to other browsers
                startActivity(intent);
            }
        });
        binding.UpdateApp.setOnClickListener(v ->{
            String appPackageName = getActivity().getPackageName();
            try {
                // The market: scheme opens an installed app-store client; without one the catch
                // opens the same listing over https.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
            } catch (android.content.ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
            }
        });

        // Set the text based on the language
        SharedPreferences prefs = requireActivity().getSharedPreferences("LANGUAGE_SETTINGS", Context.MODE_PRIVATE);
        // Anything other than "bn", including a missing value, is shown as English.
        String languageCode = prefs.getString("language", "en"); // default is English
        if(languageCode.equals("bn")){
            binding.Tvlanguage.setText("বাংলা");
        }else{
            binding.Tvlanguage.setText("English");
        }

        ///Change Language Button
        binding.ChangeLanguage.setOnClickListener(view -> {
            toggleLanguage();
        });
        ///Logout button
        binding.Logout.setOnClickListener(view -> {
            // Keys are overwritten with empty strings rather than removed, so later reads of these
            // keys get "" whatever default they pass.
            SharedPreferences sharedPreferences = getActivity().getSharedPreferences(getString(R.string.app_name), Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("phone", "");
            editor.putString("id", "");
            editor.putString("account", "");
            editor.putString("label", "");
            editor.putString("fee", "");
            editor.apply();
            Intent myintent = new Intent(getActivity(), LoginActivity.class);
            // CLEAR_TASK together with NEW_TASK empties the task before LoginActivity starts, so
            // back cannot return to this screen.
            myintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(myintent);
        });
        return myview;
    }

    /**
     * Builds a picker dialog from language_list and checks the stored language; English and Bangla
     * both dismiss it and call saveLanguageAndRestart, while Cancel only dismisses.
     */
    protected void toggleLanguage(){
        // Inflate the layout
        View dialogView = LayoutInflater.from(requireContext()).inflate(R.layout.language_list, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setView(dialogView);
        ///Change Language UI
        ImageView imageenglish = dialogView.findViewById(R.id.imageenglish);
        ImageView imagebangla = dialogView.findViewById(R.id.imagebangla);
        // Create the dialog
        AlertDialog dialog = builder.create();
        // A transparent window background leaves only the inflated layout's own drawing visible,
        // with no default dialog background behind it.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Disable cancel on outside touch
        dialog.setCancelable(false);

        // Set the text based on the language
        SharedPreferences prefs = requireActivity().getSharedPreferences("LANGUAGE_SETTINGS", Context.MODE_PRIVATE);
        String languageCode = prefs.getString("language", "en"); // default is English
        // Only the stored choice gets the check image; with no stored value English is checked.
        if(languageCode.equals("bn")){
            imagebangla.setImageResource(R.drawable.check);
        }else{
            imageenglish.setImageResource(R.drawable.check);
        }
        // Set click listeners for the buttons
        dialogView.findViewById(R.id.English).setOnClickListener(v -> {
            dialog.dismiss();
            saveLanguageAndRestart("en");
        });
        // Set click listeners for the buttons
        dialogView.findViewById(R.id.Bangla).setOnClickListener(v -> {
            dialog.dismiss();
            saveLanguageAndRestart("bn");
        });
        dialogView.findViewById(R.id.Cancel).setOnClickListener(v -> {
            dialog.dismiss();
        });
        // Show the dialog
        dialog.show();
    }
    /**
     * apply writes to disk in the background but updates the in-memory preferences at once, so a
     * read made after this call already sees the new code.
     */
    private void saveLanguageAndRestart(String languageCode) {
        SharedPreferences prefs = requireActivity().getSharedPreferences("LANGUAGE_SETTINGS", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("language", languageCode);
        editor.apply();

        Intent myintent = new Intent(getActivity(), MainActivity.class);
        myintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(myintent);
    }
}
