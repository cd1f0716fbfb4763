/*
 * Keeps every contact number in contactList and, in showList, the subset that matches the search
 * text; the inner adapter draws showList. filter rebuilds showList on each keystroke and again
 * after the contacts load. Contacts are read only while READ_CONTACTS is held, either at start or
 * after the permission prompt is granted; without it the list stays empty, but a typed number
 * still works. A row tap and the Next button both end in goNext, which picks the target screen by
 * comparing Type_2 with fixed strings and copies the values into that screen's static fields
 * before starting it.
 */
package com.calsavan.swacchopay.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calsavan.swacchopay.R;
import com.calsavan.swacchopay.databinding.ActivityContactbkashBinding;
import com.calsavan.swacchopay.helper.LocaleHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Picks the receiver's number: typed in searchEditText (11 digits) or chosen from the phone's
 * contacts, then hands it on to the screen that Type_2 names, through that screen's statics.
 */
public class ContactbkashActivity extends AppCompatActivity {

    /**
     * Title and Type_2 are set by every caller; Details, Amount, Day, Cashback and Operator only by
     * the offer cards (Type_2 "Offer").
     */
    public static String Title, Type_2, Details, Amount, Day, Cashback, Operator;
    ActivityContactbkashBinding binding;
    // Each row is {name, number}; number already in the 11-digit 01XXXXXXXXX form.
    List<String[]> contactList = new ArrayList<>();
    /**
     * The rows the adapter shows, rebuilt by filter; it holds the same String[] rows as
     * contactList rather than copies of them.
     */
    List<String[]> showList = new ArrayList<>();
    ContactAdapter adapter;

    /**
     * Registered as a field initialiser because registerForActivityResult must be called before
     * the activity is started; a refusal leaves contactList empty.
     */
    private final ActivityResultLauncher<String> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
                if (isGranted) {
                    loadContacts();
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightStatusBars(false);
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightNavigationBars(true);
        binding = ActivityContactbkashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            // Unlike the other screens, the bottom padding is left as it was, so only the top and
            // sides follow the system bars.
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, v.getPaddingBottom());
            return insets;
        });

        binding.Toolback.setOnClickListener(view -> finish());

        binding.Tvtitle.setText(Title);

        adapter = new ContactAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);

        // "Next" appears only while the search field holds a whole number.
        binding.Nexttexts.setVisibility(View.GONE);
        binding.searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filtering on every text change also updates whether the Next button is visible.
                filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });

        binding.Nexttexts.setOnClickListener(view -> {
            // The typed text is cleaned the same way as contact numbers, so a typed number finds
            // its contact's name; nameOf returns "" when nothing matches.
            String number = cleanNumber(binding.searchEditText.getText().toString());
            goNext(number, nameOf(number));
        });

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            loadContacts();
        } else {
            permissionLauncher.launch(Manifest.permission.READ_CONTACTS);
        }
    }

    /**
     * Reads every phone number of the contacts once (one row per distinct number), sorted by name.
     */
    private void loadContacts() {
        // Cleared first so that a second call does not duplicate rows.
        contactList.clear();
        Set<String> seen = new HashSet<>();
        String[] projection = {ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER};
        try (Cursor cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection,
                null, null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC")) {
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String name = cursor.getString(0);
                    String number = cleanNumber(cursor.getString(1));
                    // Deduplicating on the cleaned number means "+8801812345678" and
                    // "018-1234-5678" give a single row, kept under whichever name sorts first.
                    if (seen.add(number)) {
                        // A number saved without a name is listed under the number itself, so
                        // contact[0] is never null when the adapter binds it.
                        contactList.add(new String[]{name == null ? number : name, number});
                    }
                }
            }
        }
        // Reapplies any text typed before the contacts finished loading.
        filter(binding.searchEditText.getText().toString());
    }

    /**
     * Shows the contacts whose name or number contains the typed text.
     */
    private void filter(String text) {
        // Blank text matches every name, because every string contains "", so an empty search
        // shows all contacts.
        String query = text.trim().toLowerCase(Locale.ROOT);
        // Number matching is skipped when the text has no digits, since every number would contain
        // an empty string.
        String digits = cleanNumber(text);
        showList.clear();
        for (String[] contact : contactList) {
            if (contact[0].toLowerCase(Locale.ROOT).contains(query) || (!digits.isEmpty() && contact[1].contains(digits))) {
                showList.add(contact);
            }
        }
        adapter.notifyDataSetChanged();
        // digits must pass isValid, e.g. "01812 345 678" cleans to eleven digits and so shows
        // Next.
        binding.Nexttexts.setVisibility(isValid(digits) ? View.VISIBLE : View.GONE);
    }

    /**
     * Keeps the digits only and drops a leading country code, so "+880 1712-345678" becomes
     * "01712345678".
     */
    private static String cleanNumber(String number) {
        String digits = number == null ? "" : number.replaceAll("[^0-9]", "");
        if (digits.startsWith("880")) {
            // substring(2) drops only the "88" and keeps the "0", e.g. "8801912345678" becomes
            // "01912345678"; a number that already starts with "0" is left unchanged.
            digits = digits.substring(2);
        }
        return digits;
    }

    private static boolean isValid(String number) {
        // Eleven digits beginning with "01" is the whole test.
        return number.length() == 11 && number.startsWith("01");
    }

    private String nameOf(String number) {
        // A linear scan that returns the first row with exactly this cleaned number.
        for (String[] contact : contactList) {
            if (contact[1].equals(number)) {
                return contact[0];
            }
        }
        return "";
    }

    /**
     * Sets the next screen's statics for Type_2 and opens it.
     */
    private void goNext(String number, String name) {
        // The Next button and row taps both pass through this check, so choosing a contact whose
        // number has another length or prefix only shows a toast.
        if (!isValid(number)) {
            Toast.makeText(this, "Enter a valid 11 digit number", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent;
        // Type_2 is compared with exact, case-sensitive strings; any value not listed reaches the
        // final branch, and nothing opens.
        if ("Send Money".equals(Type_2)) {
            SendmoneyActivity.Number = number;
            SendmoneyActivity.Type_2 = Type_2;
            intent = new Intent(this, SendmoneyActivity.class);
        } else if ("Bkash".equals(Type_2) || "Nagad".equals(Type_2) || "Rocket".equals(Type_2) || "Upay".equals(Type_2)) {
            BkashActivity.Title = Title;
            BkashActivity.Name = name;
            BkashActivity.Number = number;
            BkashActivity.Type_2 = Type_2;
            intent = new Intent(this, BkashActivity.class);
        } else if ("Rechage".equals(Type_2)) {
            RechageActivity.Number = number;
            RechageActivity.Name = name;
            intent = new Intent(this, RechageActivity.class);
        } else if ("Offer".equals(Type_2)) {
            OffercontinueActivity.Operator = Operator;
            // The offer's Details text becomes the next screen's Title, while this screen's own
            // Title is not passed on.
            OffercontinueActivity.Title = Details;
            OffercontinueActivity.Name = name;
            OffercontinueActivity.Amount = Amount;
            OffercontinueActivity.Day = Day;
            OffercontinueActivity.Cashback = Cashback;
            OffercontinueActivity.Number = number;
            OffercontinueActivity.Type_2 = Type_2;
            intent = new Intent(this, OffercontinueActivity.class);
        } else {
            return;
        }
        startActivity(intent);
    }

    private class ContactAdapter extends RecyclerView.Adapter<ContactAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Rows are inflated from item_contact without attaching them, since RecyclerView adds
            // them itself.
            return new ViewHolder(LayoutInflater.from(ContactbkashActivity.this).inflate(R.layout.item_contact, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            String[] contact = showList.get(position);
            holder.tvName.setText(contact[0]);
            holder.tvPhone.setText(contact[1]);
            // An empty name shows "#" in the avatar; otherwise it shows the name's first character
            // in upper case.
            holder.tvFirstLetter.setText(contact[0].isEmpty() ? "#" : contact[0].substring(0, 1).toUpperCase(Locale.ROOT));
            // A tap passes the row's stored, already-cleaned number and its name to goNext.
            holder.itemView.setOnClickListener(v -> goNext(contact[1], contact[0]));
        }

        @Override
        public int getItemCount() {
            return showList.size();
        }

        private class ViewHolder extends RecyclerView.ViewHolder {
            TextView tvFirstLetter, tvName, tvPhone;

            ViewHolder(@NonNull View itemView) {
                super(itemView);
                tvFirstLetter = itemView.findViewById(R.id.tvFirstLetter);
                tvName = itemView.findViewById(R.id.tvName);
                tvPhone = itemView.findViewById(R.id.tvPhone);
            }
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.setLocale(newBase));
    }
}
