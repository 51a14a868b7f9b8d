/*
 * Supplies the rows of the players list from a list of maps, one map per player. Each row shows a
 * rank from its position and two values looked up by key. Rows from position 20 onward hide the
 * rank area and the separator. PlayersLoadListener and PlayersReloadListener build a new adapter
 * each time the data is rebuilt.
 */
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

    /**
     * The list reference is kept as passed, so later edits to that list appear after
     * notifyDataSetChanged.
     */
    public PlayersAdapter(ShakibPlayersActivity activity, ArrayList items) {
        this.activity = activity;
        this.items = items;
    }

    /**
     * Typed access to a row's map; an out-of-range position throws from ArrayList.get.
     */
    public HashMap<String, Object> getItemAt(int position) {
        return this.items.get(position);
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        return getItemAt(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just its position, so ids change whenever the list is re-sorted.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        LayoutInflater layoutInflater = this.activity.getLayoutInflater();
        // A recycled view is reused without inflating, so every field below must be set on each
        // call to clear what an earlier row left.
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
        if (position < 20) {
            // Both branches set visibility explicitly because a recycled view may come from a row
            // on the other side of the 20 limit.
            rankLayout.setVisibility(View.VISIBLE);
            separatorLayout.setVisibility(View.VISIBLE);
            // Position 19 is the 20th and last ranked row, so its separator is hidden; position 18
            // keeps its separator.
            if (position == 19) {
                separatorLayout.setVisibility(View.GONE);
            }
        } else {
            rankLayout.setVisibility(View.GONE);
            separatorLayout.setVisibility(View.GONE);
        }
        // The rank is position + 1, so position 0 shows "1" and position 19 shows "20".
        rankText.setText(String.valueOf((long) (position + 1)));
        // A missing key sets empty text instead of leaving a recycled row's old value; a key
        // present with a null value would throw on toString.
        if (this.items.get(position).containsKey(StringDecoder.decode(""))) {
            idText.setText(this.items.get(position).get(StringDecoder.decode("")).toString());
        } else {
            idText.setText("");
        }
        if (this.items.get(position).containsKey(StringDecoder.decode(""))) {
            diamondText.setText(this.items.get(position).get(StringDecoder.decode("")).toString());
        } else {
            diamondText.setText("");
        }
        // A fresh listener is attached on every bind, replacing the one from the view's previous
        // use.
        rankLayout.setOnClickListener(new PlayerRowClickListener(this));
        return view;
    }
}
