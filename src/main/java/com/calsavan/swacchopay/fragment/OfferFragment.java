/*
 * Shows operator tabs and category chips, with the list area in frameLayout1 rebuilt as a new
 * OfferviewFragment whenever either choice changes. A tab position is mapped through tabTypes to
 * an operator code. A chip supplies its category name. Each change writes only its own field, so
 * switching tabs keeps the chosen category and switching chips keeps the operator. updateSelection
 * keeps the highlighted chip in step with the category last chosen.
 */
package com.calsavan.swacchopay.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.calsavan.swacchopay.MainActivity;
import com.calsavan.swacchopay.R;
import com.calsavan.swacchopay.databinding.FragmentOfferBinding;
import com.google.android.material.tabs.TabLayout;

import java.util.HashMap;
import java.util.List;

/**
 * Operator tabs with category filters; both choices are handed to OfferviewFragment through its
 * static Type and Category fields before it is rebuilt.
 */
public class OfferFragment extends Fragment {

    FragmentOfferBinding binding;

    /**
     * Maps tab index to operator code. Keys 0 to 5 must follow the tab order used by the setUpTab
     * calls, or a tab will show one operator's label with another's offers.
     */
    HashMap<Integer,String> tabTypes;
    /**
     * Chips in the same order as the categories list, which is how a chip finds its category by
     * index.
     */
    List<TextView> allTextViews;
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        binding = FragmentOfferBinding.inflate(inflater, container, false);
        View myview = binding.getRoot( );



        // NEW_TASK with CLEAR_TOP brings back an existing MainActivity and finishes the activities
        // above it, instead of stacking another copy.
        binding.Toolback.setOnClickListener(view -> {
            Intent myintent = new Intent(getActivity(), MainActivity.class);
            myintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(myintent);
        });




        //---------------------------- Tab Based Events ------------------------------------------
        tabTypes = new HashMap<>();
        tabTypes.put(0, "GP");
        tabTypes.put(1, "RB");
        tabTypes.put(2, "BL");
        tabTypes.put(3, "AT");
        tabTypes.put(4, "TT");
        tabTypes.put(5, "SK");

        // setUpTab only decorates tabs already in the layout; it never adds a tab.
        setUpTab(binding.tabLayout, getString(R.string.Mygp), R.drawable.mygp, 0);
        setUpTab(binding.tabLayout, getString(R.string.Robi), R.drawable.my_robi, 1);
        setUpTab(binding.tabLayout, getString(R.string.Mybl), R.drawable.my_bl, 2);
        setUpTab(binding.tabLayout, getString(R.string.Airtel), R.drawable.my_airtel, 3);
        setUpTab(binding.tabLayout, getString(R.string.Teletalk), R.drawable.teletalk, 4);
        setUpTab(binding.tabLayout, getString(R.string.Skitto), R.drawable.skitto, 5);

        // Fills the list area for the first operator directly, since adding the listener
        // afterwards fires no event for the tab that is already selected.
        updateFragment(0);


        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // For example, position 2 maps to "BL", which becomes the Type before the list
                // fragment is rebuilt.
                updateFragment(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {}

            @Override
            public void onTabReselected(TabLayout.Tab tab) {}
        });


        // Paired by index with categories below; the two lists must stay the same length and order.
        allTextViews = List.of(
                binding.All,
                binding.Bandel,
                binding.Internet,
                binding.Minutes,
                binding.Callrete
        );

        // Reset each time the view is created, so a category picked on an earlier visit does not
        // carry over.
        OfferviewFragment.Category="All";

        List<String> categories = List.of("All", "Bandel", "Internet", "Minutes", "Callrate");


        // Each lambda captures its own tv and category from this pass. Tapping the Minutes chip at
        // index 3 sets the category to "Minutes" and rebuilds the list with the current Type
        // unchanged.
        for (int i = 0; i < allTextViews.size(); i++) {
            TextView tv = allTextViews.get(i);
            String category = categories.get(i);

            tv.setOnClickListener(v -> {
                updateSelection(tv);
                OfferviewFragment.Category = category;

                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                // commit schedules the replacement to run later on the main thread; it does not
                // swap the fragment before this listener returns.
                fragmentTransaction.replace(R.id.frameLayout1, new OfferviewFragment());
                fragmentTransaction.commit();
            });
        }




        for (int i = 0; i < allTextViews.size(); i++) {
            TextView tv = allTextViews.get(i);
            String category = categories.get(i);

            tv.setOnClickListener(v -> {
                updateSelection(tv);
                OfferviewFragment.Category = category;

                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.frameLayout1, new OfferviewFragment());
                fragmentTransaction.commit();
            });
        }



        // Marks "All" as selected to match the Category value set above.
        updateSelection(binding.All);

        return myview;
    }





    /**
     * Compares by reference. Exactly one chip gets button_radius with white text and the rest get
     * button_radius1 with black text. A view not in the list leaves every chip unhighlighted.
     */
    private void updateSelection(TextView selected) {
        for (TextView tv : allTextViews) {
            if (tv == selected) {
                tv.setBackgroundResource(R.drawable.button_radius);
                tv.setTextColor(Color.WHITE);
            } else {
                tv.setBackgroundResource(R.drawable.button_radius1);
                tv.setTextColor(Color.BLACK);
            }
        }
    }


    private void updateFragment(int position) {
        // tabTypes.get returns null for a position outside 0 to 5, so a seventh tab would set Type
        // to null.
        OfferviewFragment.Type=tabTypes.get(position);
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout1, new OfferviewFragment());
        fragmentTransaction.commit();
    }

    private void setUpTab(TabLayout tabLayout, String text, int iconResId, int position) {
        // getTabAt returns null when the layout has fewer tabs than position, and that tab is
        // skipped with no error.
        TabLayout.Tab tab = tabLayout.getTabAt(position);
        if (tab != null) {
            LinearLayout customLayout = new LinearLayout(getActivity());
            customLayout.setOrientation(LinearLayout.HORIZONTAL);

            ImageView iconImageView = new ImageView(getActivity());
            iconImageView.setImageResource(iconResId);
            // The 80 by 60 size and the 10 of text padding are raw pixels, not dp, so they look
            // smaller on denser screens. setTextSize(14) is in scaled pixels.
            LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(80, 60);
            iconImageView.setLayoutParams(iconParams);

            TextView customTabText = new TextView(getActivity());
            customTabText.setText(text);
            customTabText.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
            customTabText.setTextSize(14);
            customTabText.setTypeface(ResourcesCompat.getFont(getActivity(), R.font.telenor));
            customTabText.setPadding(10, 0, 0, 0);

            customLayout.addView(iconImageView);
            customLayout.addView(customTabText);

            // The custom view takes the place of the tab's default icon and label layout.
            tab.setCustomView(customLayout);
        }
    }

}
