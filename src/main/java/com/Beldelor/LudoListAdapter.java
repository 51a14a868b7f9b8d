/*
 * Turns a list of row maps into ludo_item views for ShakibLudoActivity. getView reads each row's
 * fields by decoded keys, shows or hides a badge, fills texts and a progress bar, and puts the
 * action area into one of three states. The states are: the row holds the signed-in user's key,
 * the row's current count has reached its maximum, or the row is open. Each state sets its own
 * label, colour, styling through the activity's helpers and click listener; the detail, link and
 * badge views get fixed listeners.
 */
package com.Beldelor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.StringDecoder;

public class LudoListAdapter extends BaseAdapter {
    final ShakibLudoActivity activity;
    ArrayList<HashMap<String, Object>> items;

    /**
     * The adapter keeps the caller's list reference, not a copy, so later changes to that list
     * show up once the adapter is refreshed. The unchecked cast assumes every element is a HashMap
     * of String to Object.
     */
    public LudoListAdapter(ShakibLudoActivity activity, ArrayList items) {
        this.activity = activity;
        this.items = (ArrayList<HashMap<String, Object>>) items;
    }

    public HashMap<String, Object> getItemMap(int position) {
        return this.items.get(position);
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        return getItemMap(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so an id points at a different row once the list changes.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater = activity.getLayoutInflater();
        View rowView = view;

        // A new row is inflated only when no recycled view is given. A recycled row keeps the
        // visibility, colours and listeners of its last item, which is why each branch below sets
        // them again.
        if (rowView == null) {
            rowView = inflater.inflate(R.layout.ludo_item, null);
        }

        LinearLayout maintenanceBadge = (LinearLayout) rowView.findViewById(R.id.maintenanceBadge);
        LinearLayout rootLayout = (LinearLayout) rowView.findViewById(R.id.rootLayout);
        LinearLayout linkSection = (LinearLayout) rowView.findViewById(R.id.linkSection);
        LinearLayout detailSection = (LinearLayout) rowView.findViewById(R.id.detailSection);
        LinearLayout gameSection = (LinearLayout) rowView.findViewById(R.id.gameSection);
        LinearLayout scoreSection = (LinearLayout) rowView.findViewById(R.id.scoreSection);
        LinearLayout mainSection = (LinearLayout) rowView.findViewById(R.id.mainSection);
        LinearLayout footerSection = (LinearLayout) rowView.findViewById(R.id.footerSection);
        LinearLayout statsSection = (LinearLayout) rowView.findViewById(R.id.statsSection);
        ImageView pictureImage = (ImageView) rowView.findViewById(R.id.pictureImage);
        LinearLayout headerLayout = (LinearLayout) rowView.findViewById(R.id.headerLayout);
        TextView maintenanceTitle = (TextView) rowView.findViewById(R.id.maintenanceTitle);
        TextView maintenanceMessage = (TextView) rowView.findViewById(R.id.maintenanceMessage);
        TextView maintenanceEndTime = (TextView) rowView.findViewById(R.id.maintenanceEndTime);
        TextView maintenanceStartTime = (TextView) rowView.findViewById(R.id.maintenanceStartTime);
        TextView headerAmountText = (TextView) rowView.findViewById(R.id.headerAmountText);
        TextView headerBalanceText = (TextView) rowView.findViewById(R.id.headerBalanceText);
        TextView headerDateText = (TextView) rowView.findViewById(R.id.headerDateText);
        TextView headerTimeText = (TextView) rowView.findViewById(R.id.headerTimeText);
        TextView headerNameText = (TextView) rowView.findViewById(R.id.headerNameText);
        TextView headerStatusText = (TextView) rowView.findViewById(R.id.headerStatusText);
        LinearLayout headerUserCard = (LinearLayout) rowView.findViewById(R.id.headerUserCard);
        LinearLayout chatListView = (LinearLayout) rowView.findViewById(R.id.chatListView);
        ProgressBar progressBar = (ProgressBar) rowView.findViewById(R.id.progressBar);
        TextView bannerText = (TextView) rowView.findViewById(R.id.bannerText);
        TextView audioRecordIcon = (TextView) rowView.findViewById(R.id.audioRecordIcon);
        LinearLayout detailsView = (LinearLayout) rowView.findViewById(R.id.detailsView);
        LinearLayout saveProgressView = (LinearLayout) rowView.findViewById(R.id.saveProgressView);
        TextView lastTopScoreText = (TextView) rowView.findViewById(R.id.lastTopScoreText);
        TextView queueText = (TextView) rowView.findViewById(R.id.queueText);
        // Every field read below calls toString() on the looked-up value, so a row missing any of
        // these keys throws NullPointerException.
        HashMap<String, Object> item = this.items.get(position);

        // The badge is shown only when one field equals a decoded constant; otherwise GONE removes
        // it from the layout entirely.
        if (item.get(StringDecoder.decode("")).toString().equals(StringDecoder.decode(""))) {
            maintenanceBadge.setVisibility(View.VISIBLE);
        } else {
            maintenanceBadge.setVisibility(View.GONE);
        }
        maintenanceMessage.setTextColor(-4776932);

        // Bind item data to views
        maintenanceTitle.setText(this.items.get(position).get(StringDecoder.decode("")).toString());
        maintenanceMessage.setText(this.items.get(position).get(StringDecoder.decode("")).toString());
        headerAmountText.setText(StringDecoder.decode("").concat(this.items.get(position).get(StringDecoder.decode("")).toString()));

        // This field must parse as a number. Exactly 0.0 shows a fixed label in one colour; any
        // other value shows a decoded prefix joined with a field's text in another colour.
        double balance = Double.parseDouble(this.items.get(position).get(StringDecoder.decode("")).toString());
        if (balance == 0.0) {
            headerBalanceText.setText(StringDecoder.decode(""));
            headerBalanceText.setTextColor(-11751600);
        } else {
            headerBalanceText.setText(StringDecoder.decode("").concat(this.items.get(position).get(StringDecoder.decode("")).toString()));
            headerBalanceText.setTextColor(-16777216);
        }

        bannerText.setText(this.items.get(position).get(StringDecoder.decode("")).toString().concat(StringDecoder.decode("").concat(this.items.get(position).get(StringDecoder.decode("")).toString())));
        // Both values are parsed as doubles and truncated by the int cast, so 7.9 becomes 7.
        // setMax comes first because ProgressBar clamps progress to the current max.
        progressBar.setMax((int) Double.parseDouble(this.items.get(position).get(StringDecoder.decode("")).toString()));
        progressBar.setProgress((int) Double.parseDouble(this.items.get(position).get(StringDecoder.decode("")).toString()));

        // The signed-in email with a decoded substring removed forms the key looked up in the row;
        // this throws if no user is signed in.
        String currentUserKey = FirebaseAuth.getInstance().getCurrentUser().getEmail().replace(StringDecoder.decode("").trim(), "");

        // A row containing the user's key takes this state whatever its counts.
        if (this.items.get(position).containsKey(currentUserKey)) {
            audioRecordIcon.setText(StringDecoder.decode(""));
            audioRecordIcon.setTextColor(-11751600);
            this.activity.applyProgressStyle(progressBar, StringDecoder.decode(""));
            this.activity.applyRippleStyle(chatListView, StringDecoder.decode(""), StringDecoder.decode(""), 9.0, 6.0, StringDecoder.decode(""));
            chatListView.setOnClickListener(new OwnedGameClickListener(this));
        } else {
            double maxScore = Double.parseDouble(this.items.get(position).get(StringDecoder.decode("")).toString());
            double currentScore = Double.parseDouble(this.items.get(position).get(StringDecoder.decode("")).toString());

            // This branch is taken when the first value is not greater than the second. For
            // example, 4 and 4, or 4 and 5, give this state, while 4 and 3 fall through to the
            // join branch.
            if (maxScore == currentScore || maxScore < currentScore) {
                audioRecordIcon.setText(StringDecoder.decode(""));
                audioRecordIcon.setTextColor(-769226);
                this.activity.applyProgressStyle(progressBar, StringDecoder.decode(""));
                this.activity.applyRippleStyle(chatListView, StringDecoder.decode(""), StringDecoder.decode(""), 9.0, 6.0, StringDecoder.decode(""));
                chatListView.setOnClickListener(new PendingGameClickListener(this));
            } else {
                audioRecordIcon.setText(StringDecoder.decode(""));
                audioRecordIcon.setTextColor(-12756226);
                this.activity.applyProgressStyle(progressBar, StringDecoder.decode(""));
                this.activity.applyRippleStyle(chatListView, StringDecoder.decode(""), StringDecoder.decode(""), 9.0, 6.0, StringDecoder.decode(""));
                // Only the join listener needs the position, because it reads a field of this row;
                // the other two show fixed messages.
                chatListView.setOnClickListener(new JoinGameClickListener(this, position));
            }
        }

        // New listeners are created on every getView call and replace those left on a recycled
        // row.
        saveProgressView.setOnClickListener(new GameDetailClickListener(this, position));
        detailsView.setOnClickListener(new OpenLinkClickListener2(this));
        // An empty listener still makes the badge clickable, so taps on it do not pass through.
        maintenanceBadge.setOnClickListener(new NoOpClickListener2(this));
        // setElevation needs API level 21 or higher.
        rootLayout.setElevation(5.0f);
        this.activity.applyRippleStyle(rootLayout, StringDecoder.decode(""), StringDecoder.decode(""), 25.0, 0.0, StringDecoder.decode(""));
        this.activity.applyRippleStyle(detailsView, StringDecoder.decode(""), StringDecoder.decode(""), 5.0, 0.0, StringDecoder.decode(""));
        this.activity.applyRippleStyle(saveProgressView, StringDecoder.decode(""), StringDecoder.decode(""), 5.0, 0.0, StringDecoder.decode(""));
        return rowView;
    }
}
