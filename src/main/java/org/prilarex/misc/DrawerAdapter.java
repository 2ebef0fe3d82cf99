/*
 * Builds list rows that pair a text taken from a string resource id in logos with a label from
 * values at the same position, both shown in TextViews of the adapter_drawer_listview layout.
 */
package org.prilarex.misc;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import org.prilarex.R;

public class DrawerAdapter extends ArrayAdapter<String> {
    private final Context context;
    private final String[] values;
    /**
     * String resource ids kept in parallel with values, so it must be at least as long as values
     * or getView throws on the extra positions.
     */
    private final int[] logos;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new row is inflated on every call and convertView is not reused. attachToRoot is false
        // because the list attaches the returned view itself.
        View rowView = inflater.inflate(R.layout.adapter_drawer_listview, parent, false);

        TextView logoTextView = (TextView) rowView.findViewById(R.id.drawerLogo);
        // logos holds resource ids, so each id is resolved to its string before it is set as text.
        logoTextView.setText(rowView.getResources().getString(logos[position]));

        TextView labelTextView = (TextView) rowView.findViewById(R.id.drawerLabel);
        labelTextView.setText(values[position]);

        return rowView;
    }
    public DrawerAdapter(Context context, String[] values, int[] logos) {
        // Handing values to the superclass makes getCount equal values.length, which bounds every
        // position getView receives.
        super(context, R.layout.adapter_drawer_listview, values);
        this.context = context;
        this.values = values;
        this.logos = logos;
    }
}
