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
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater = activity.getLayoutInflater();
        View rowView = view;

        if (rowView == null) {
            rowView = inflater.inflate(2131427382, null);
        }

        LinearLayout maintenanceBadge = (LinearLayout) rowView.findViewById(2131230736);
        LinearLayout rootLayout = (LinearLayout) rowView.findViewById(2131230737);
        LinearLayout linkSection = (LinearLayout) rowView.findViewById(2131230748);
        LinearLayout detailSection = (LinearLayout) rowView.findViewById(2131230759);
        LinearLayout gameSection = (LinearLayout) rowView.findViewById(2131230770);
        LinearLayout scoreSection = (LinearLayout) rowView.findViewById(2131230781);
        LinearLayout mainSection = (LinearLayout) rowView.findViewById(2131230792);
        LinearLayout footerSection = (LinearLayout) rowView.findViewById(2131230798);
        LinearLayout statsSection = (LinearLayout) rowView.findViewById(2131230799);
        ImageView pictureImage = (ImageView) rowView.findViewById(2131230880);
        LinearLayout headerLayout = (LinearLayout) rowView.findViewById(2131230800);
        TextView maintenanceTitle = (TextView) rowView.findViewById(2131231006);
        TextView maintenanceMessage = (TextView) rowView.findViewById(2131231005);
        TextView maintenanceEndTime = (TextView) rowView.findViewById(2131231029);
        TextView maintenanceStartTime = (TextView) rowView.findViewById(2131231040);
        TextView headerAmountText = (TextView) rowView.findViewById(2131230967);
        TextView headerBalanceText = (TextView) rowView.findViewById(2131230814);
        TextView headerDateText = (TextView) rowView.findViewById(2131231051);
        TextView headerTimeText = (TextView) rowView.findViewById(2131231062);
        TextView headerNameText = (TextView) rowView.findViewById(2131231117);
        TextView headerStatusText = (TextView) rowView.findViewById(2131231106);
        LinearLayout headerUserCard = (LinearLayout) rowView.findViewById(2131230738);
        LinearLayout chatListView = (LinearLayout) rowView.findViewById(2131230927);
        ProgressBar progressBar = (ProgressBar) rowView.findViewById(2131230971);
        TextView bannerText = (TextView) rowView.findViewById(2131230965);
        TextView audioRecordIcon = (TextView) rowView.findViewById(2131231073);
        LinearLayout detailsView = (LinearLayout) rowView.findViewById(2131230875);
        LinearLayout saveProgressView = (LinearLayout) rowView.findViewById(2131230973);
        TextView lastTopScoreText = (TextView) rowView.findViewById(2131231084);
        TextView queueText = (TextView) rowView.findViewById(2131231095);
        HashMap<String, Object> item = this.items.get(position);

        if (item.get(StringDecoder.decode("")).toString().equals(StringDecoder.decode(""))) {
            maintenanceBadge.setVisibility(0);
        } else {
            maintenanceBadge.setVisibility(8);
        }
        maintenanceMessage.setTextColor(-4776932);

        // Bind item data to views
        maintenanceTitle.setText(this.items.get(position).get(StringDecoder.decode("")).toString());
        maintenanceMessage.setText(this.items.get(position).get(StringDecoder.decode("")).toString());
        headerAmountText.setText(StringDecoder.decode("").concat(this.items.get(position).get(StringDecoder.decode("")).toString()));

        double balance = Double.parseDouble(this.items.get(position).get(StringDecoder.decode("")).toString());
        if (balance == 0.0) {
            headerBalanceText.setText(StringDecoder.decode(""));
            headerBalanceText.setTextColor(-11751600);
        } else {
            headerBalanceText.setText(StringDecoder.decode("").concat(this.items.get(position).get(StringDecoder.decode("")).toString()));
            headerBalanceText.setTextColor(-16777216);
        }

        bannerText.setText(this.items.get(position).get(StringDecoder.decode("")).toString().concat(StringDecoder.decode("").concat(this.items.get(position).get(StringDecoder.decode("")).toString())));
        progressBar.setMax((int) Double.parseDouble(this.items.get(position).get(StringDecoder.decode("")).toString()));
        progressBar.setProgress((int) Double.parseDouble(this.items.get(position).get(StringDecoder.decode("")).toString()));

        String currentUserKey = FirebaseAuth.getInstance().getCurrentUser().getEmail().replace(StringDecoder.decode("").trim(), "");

        if (this.items.get(position).containsKey(currentUserKey)) {
            audioRecordIcon.setText(StringDecoder.decode(""));
            audioRecordIcon.setTextColor(-11751600);
            this.activity.applyProgressStyle(progressBar, StringDecoder.decode(""));
            this.activity.applyRippleStyle(chatListView, StringDecoder.decode(""), StringDecoder.decode(""), 9.0, 6.0, StringDecoder.decode(""));
            chatListView.setOnClickListener(new OwnedGameClickListener(this));
        } else {
            double maxScore = Double.parseDouble(this.items.get(position).get(StringDecoder.decode("")).toString());
            double currentScore = Double.parseDouble(this.items.get(position).get(StringDecoder.decode("")).toString());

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
                chatListView.setOnClickListener(new JoinGameClickListener(this, position));
            }
        }

        saveProgressView.setOnClickListener(new GameDetailClickListener(this, position));
        detailsView.setOnClickListener(new OpenLinkClickListener2(this));
        maintenanceBadge.setOnClickListener(new NoOpClickListener2(this));
        rootLayout.setElevation(5.0f);
        this.activity.applyRippleStyle(rootLayout, StringDecoder.decode(""), StringDecoder.decode(""), 25.0, 0.0, StringDecoder.decode(""));
        this.activity.applyRippleStyle(detailsView, StringDecoder.decode(""), StringDecoder.decode(""), 5.0, 0.0, StringDecoder.decode(""));
        this.activity.applyRippleStyle(saveProgressView, StringDecoder.decode(""), StringDecoder.decode(""), 5.0, 0.0, StringDecoder.decode(""));
        return rowView;
    }
}
