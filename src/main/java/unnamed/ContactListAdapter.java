/*
 * Adapter that shows contact rows, filling each row's name and number from the adapter's own copy
 * of the given list. Each row is inflated once and then reused. A ViewHolder kept in the row's tag
 * caches the child views, so a recycled row skips findViewById.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.caltetro.randomcall.R;

import java.util.ArrayList;

public class ContactListAdapter extends BaseAdapter {

    public Context context;
    public ArrayList<ContactItem> items = new ArrayList<>();

    public ContactListAdapter(Activity context, ArrayList<ContactItem> list) {
        this.context = context;
        // Copies the elements, so later additions to or removals from the caller's list are not
        // seen here.
        items.clear();
        items.addAll(list);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int index) {
        return items.get(index);
    }

    @Override
    public long getItemId(int index) {
        // The id is just the position, so ids shift when items are inserted or removed.
        return index;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(final int position, View v, ViewGroup parent) {
        ViewHolder holder;

        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if (v == null) {

            // Inflating with a null parent means the root layout params from the XML are not
            // applied.
            v = mInflater.inflate(R.layout.layout_adp_instant, null);

            holder = new ViewHolder();
            holder.name = v.findViewById(R.id.name);
            holder.number = v.findViewById(R.id.number);
            holder.pic = v.findViewById(R.id.pic);

            v.setTag(holder);

        } else {
            holder = (ViewHolder) v.getTag();
        }

        holder.name.setText(items.get(position).getName());
        holder.number.setText(items.get(position).getNumber());

        return v;
    }

    public class ViewHolder {
        public TextView name, number;
        public ImageView pic;
    }

}
