package com.Beldelor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;
import unnamed.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;

public class PlayersAdapter extends BaseAdapter {
    final ShakibPlayersActivity activity;
    ArrayList<HashMap<String, Object>> items;

    public PlayersAdapter(ShakibPlayersActivity shakibPlayersActivity, ArrayList arrayList) {
        this.activity = shakibPlayersActivity;
        this.items = arrayList;
    }

    public HashMap<String, Object> getItemAt(int i) {
        return (HashMap) this.items.get(i);
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int i) {
        return getItemAt(i);
    }

    @Override
    public long getItemId(int i) {
        return (long) i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        LayoutInflater layoutInflater = this.activity.getLayoutInflater();
        if (view == null) {
            view = layoutInflater.inflate(R.layout.players, null);
        }
        LinearLayout rankLayout = view.findViewById(R.id.player_rank);
        LinearLayout separatorLayout = view.findViewById(R.id.row_separator);
        LinearLayout idLayout = view.findViewById(R.id.playerd_id);
        LinearLayout diamondLayout = view.findViewById(R.id.player_diamond);
        LinearLayout moneyLayout = view.findViewById(R.id.player_money);
        TextView rankText = view.findViewById(R.id.player_rank_init);
        TextView idText = view.findViewById(R.id.players_id);
        TextView diamondText = view.findViewById(R.id.players_diamond);
        // Only the first 20 rows are shown; the last shown row has no separator
        if (i < 20) {
            rankLayout.setVisibility(View.VISIBLE);
            separatorLayout.setVisibility(View.VISIBLE);
            if (i == 19) {
                separatorLayout.setVisibility(View.GONE);
            }
        } else {
            rankLayout.setVisibility(View.GONE);
            separatorLayout.setVisibility(View.GONE);
        }
        rankText.setText(String.valueOf((long) (i + 1)));
        if (((HashMap) this.items.get(i)).containsKey(StringDecoder.decode(""))) {
            idText.setText(((HashMap) this.items.get(i)).get(StringDecoder.decode("")).toString());
        } else {
            idText.setText("");
        }
        if (((HashMap) this.items.get(i)).containsKey(StringDecoder.decode(""))) {
            diamondText.setText(((HashMap) this.items.get(i)).get(StringDecoder.decode("")).toString());
        } else {
            diamondText.setText("");
        }
        rankLayout.setOnClickListener(new PlayerRowClickListener(this));
        return view;
    }
}
