/*
 * List adapter that draws the history screen's rows. Each row is a string-keyed map. The list is
 * shared with HistoryChildListener, which changes it and then installs a new adapter on it. For
 * every row, getView fills text views from the map's fields, colours the status text by its value,
 * and shows the status and order sections only when a field matches the signed-in user's email.
 * Each row also gets a HistoryEntryClickListener on its status section.
 */
package com.Beldelor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.StringDecoder;

public class HistoryAdapter extends BaseAdapter {
    final ShakibHistoryActivity activity;
    ArrayList<HashMap<String, Object>> entries;
    /**
     * The raw list is stored by reference and is not copied, so later changes made through the
     * activity's historyItems show up here.
     */
    public HistoryAdapter(ShakibHistoryActivity activity, ArrayList entries) {
        this.activity = activity;
        this.entries = entries;
    }
    /**
     * No bounds check is done, so a position outside 0..size-1 makes ArrayList throw
     * IndexOutOfBoundsException.
     */
    public HashMap<String, Object> getEntry(final int pos) {
        return entries.get(pos);
    }
    @Override
    public int getCount() {
        return entries.size();
    }

    @Override
    public Object getItem(int position) {
        return getEntry(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so a row's id shifts when the listener inserts a new entry
        // at index 0.
        return position;
    }

    @Override
    public View getView(final int _position, View _v, ViewGroup _container) {
        LayoutInflater _inflater = activity.getLayoutInflater();
        View _view = _v;
        // A recycled row view is reused and only inflated when none is supplied. Inflating with a
        // null parent means the root layout parameters are not applied.
        if (_view == null) {
            _view = _inflater.inflate(R.layout.history_box, null);
        }

        final LinearLayout statusLayout = (LinearLayout) _view.findViewById(R.id.statusLayout);
        final LinearLayout orderLayout = (LinearLayout) _view.findViewById(R.id.orderLayout);
        final LinearLayout bg = (LinearLayout) _view.findViewById(R.id.bg);
        final TextView status = (TextView) _view.findViewById(R.id.status);
        final TextView amount = (TextView) _view.findViewById(R.id.amount);
        final LinearLayout details = (LinearLayout) _view.findViewById(R.id.details);
        final LinearLayout amountNET = (LinearLayout) _view.findViewById(R.id.amountNET);
        final LinearLayout whenF = (LinearLayout) _view.findViewById(R.id.whenF);
        final LinearLayout exactTime = (LinearLayout) _view.findViewById(R.id.exactTime);
        final TextView title2 = (TextView) _view.findViewById(R.id.title2);
        final TextView when = (TextView) _view.findViewById(R.id.when);
        final TextView txnid = (TextView) _view.findViewById(R.id.txnid);
        final TextView type = (TextView) _view.findViewById(R.id.type);
        final TextView details2 = (TextView) _view.findViewById(R.id.details2);
        final TextView note = (TextView) _view.findViewById(R.id.note);

        // Entries of the signed-in user show their extra sections
        if (entries.get(_position).get(StringDecoder.decode("")).toString().equals(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace(StringDecoder.decode("").trim(), ""))) {
            // Matching rows reveal both sections. Other rows hide them with GONE, so they take no
            // space.
            statusLayout.setVisibility(View.VISIBLE);
            orderLayout.setVisibility(View.VISIBLE);
        } else {
            statusLayout.setVisibility(View.GONE);
            orderLayout.setVisibility(View.GONE);
        }
        // Each text view is filled only when its key exists, so a missing field does not throw
        // here.
        if (entries.get(_position).containsKey(StringDecoder.decode(""))) {
            when.setText(entries.get(_position).get(StringDecoder.decode("")).toString());
        }
        if (entries.get(_position).containsKey(StringDecoder.decode(""))) {
            status.setText(entries.get(_position).get(StringDecoder.decode("")).toString());
        }
        if (entries.get(_position).containsKey(StringDecoder.decode(""))) {
            amount.setText(entries.get(_position).get(StringDecoder.decode("")).toString());
        }
        if (entries.get(_position).containsKey(StringDecoder.decode(""))) {
            type.setText(entries.get(_position).get(StringDecoder.decode("")).toString());
        }
        if (entries.get(_position).containsKey(StringDecoder.decode(""))) {
            note.setText(entries.get(_position).get(StringDecoder.decode("")).toString());
        }
        // Status colour comes from comparing a field with two decoded values: green for the first,
        // red for the second, black for anything else.
        if(entries.get(_position).get(StringDecoder.decode("")).toString().equals(StringDecoder.decode(""))){
            status.setTextColor(0xFF4CAF50);
        }  else {
            if(entries.get(_position).get(StringDecoder.decode("")).toString().equals(StringDecoder.decode(""))){
                status.setTextColor(0xFFF44336);
            }  else {
                status.setTextColor(0xFF000000);
            }
        }

        // Each bind attaches a fresh listener bound to this adapter.
        statusLayout.setOnClickListener(new HistoryEntryClickListener(this));

        return _view;
    }
}
