/*
 * Fragment base for a pinned-section list built from string arrays and subclass callbacks.
 * onCreate makes one ListItem per position, taking the icon and product index from the subclass
 * and the texts from the names, namesEN and descriptions arrays, and marks items whose icon is the
 * section drawable as headers. The adapter draws headers as pinned rows and dims items whose
 * product the hosting BillingActivity reports as not purchased. The host must also implement
 * ListEventListener, which receives row clicks; onResume redraws rows so purchase changes show.
 */
package com.weldedex.common;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import de.halfbit.pinnedsection.PinnedSectionListView;

import java.util.ArrayList;

@SuppressWarnings("unused")
public abstract class List extends ListFragment {

    //region inner classes

    private class ItemAdapter extends ArrayAdapter<ListItem> implements PinnedSectionListView.PinnedSectionListAdapter {

        /**
         * The same list the ArrayAdapter was built with, so indexing it by position matches
         * getItem.
         */
        private ArrayList<ListItem> items;

        ItemAdapter(Context context, int textViewResourceId, ArrayList<ListItem> modules) {
            super(context, textViewResourceId, modules);
            items = modules;
        }

        @SuppressLint("InflateParams")
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row already carries its ViewHolder tag. A new row is inflated only when
            // none is passed and the fragment has an activity; otherwise v stays null and null is
            // returned.
            View v = convertView;
            if (v == null) {
                Activity activity = getActivity();
                if (activity != null) {
                    LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    v = inflater.inflate(R.layout.list_item, null);

                    ViewHolder viewHolder = new ViewHolder();
                    viewHolder.icon = (ImageView) v.findViewById(R.id.item_image);
                    viewHolder.name = (TextView) v.findViewById(R.id.item_name);
                    viewHolder.description = (TextView) v.findViewById(R.id.item_description);
                    v.setTag(viewHolder);
                }
            }

            ListItem item = items.get(position);
            if (items != null && v != null) {
                ViewHolder viewHolder = (ViewHolder) v.getTag();
                viewHolder.icon.setImageResource(item.getIcon());
                viewHolder.name.setText(item.getName());
                viewHolder.description.setText(item.getDescription());

                // View.setAlpha is only available above API 10, so on older devices every row
                // stays fully opaque.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1) {

                    float alphaValue = 0.5f;

                    // Purchased items are drawn at alpha 1.0 and all others at 0.5. Getting there
                    // requires the host to be a BillingActivity.
                    String productId = getProductId(item.getProductIndex());

                    if (((BillingActivity) getActivity()).isPurchased(productId)) {
                        alphaValue = 1.0f;
                    }

                    viewHolder.icon.setAlpha(alphaValue);
                    viewHolder.name.setAlpha(alphaValue);
                    viewHolder.description.setAlpha(alphaValue);
                }

                // type 1 is a section header
                if (item.getType() == 1) {
                    // Header rows hide the description and use the dark background. Headers are
                    // their own view type, so they are only recycled into other header rows and
                    // these changes never reach normal items.
                    viewHolder.name.setGravity(Gravity.CENTER_VERTICAL);
                    viewHolder.description.setVisibility(View.GONE);
                    v.setBackgroundColor(getResources().getColor(R.color.primary_dark));
                    viewHolder.name.setTextColor(getResources().getColor(R.color.text));
                }
            }

            return v;
        }

        @Override
        public boolean isItemViewTypePinned(int viewType) {
            // Type-1 rows are the ones PinnedSectionListView keeps pinned at the top while
            // scrolling.
            return viewType == 1;
        }

        @Override
        public int getViewTypeCount() {
            // Two types, 0 for items and 1 for headers, as assigned in onCreate; ListView requires
            // every getItemViewType result to be below this count.
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            return getItem(position).getType();
        }

    }

    static class ViewHolder {
        ImageView icon;
        TextView name;
        TextView description;
    }

    //endregion

    //region members

    private ListEventListener eventListener = null;

    //endregion

    //region abstract members

    protected abstract int getItemsCount();

    protected abstract int getItemIcon(int position);

    protected abstract int getItemProductIndex(int position);

    protected abstract String getProductId(int productIndex);

    //endregion

    //region override methods

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String[] names = getResources().getStringArray(R.array.names);
        String[] namesEN = getResources().getStringArray(R.array.namesEN);
        String[] descriptions = getResources().getStringArray(R.array.descriptions);

        ArrayList<ListItem> listItems = new ArrayList<>();

        int itemsCount = getItemsCount();
        for (int i = 0; i < itemsCount; i++) {

            int icon = getItemIcon(i);
            // An item is a header exactly when its icon is the section drawable.
            int type = icon == R.drawable.ico_section ? 1 : 0;

            // Arrays shorter than the item count give empty texts instead of throwing, e.g. with 5
            // items and 3 names, positions 3 and 4 get "".
            listItems.add(
                    new ListItem(
                            type,
                            getItemProductIndex(i),
                            icon,
                            i < names.length ? names[i] : "",
                            i < namesEN.length ? namesEN[i] : "",
                            i < descriptions.length ? descriptions[i] : ""));
        }

        setListAdapter(new ItemAdapter(getActivity(), R.layout.list_item, listItems));

    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for fragment
        return inflater.inflate(R.layout.list, container, false);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement ListEventListener, or attaching throws
        // ClassCastException.
        eventListener = (ListEventListener) context;
    }

    //endregion

    //region protected methods

    protected ListEventListener getEventListener() {
        return eventListener;
    }

    protected void showInstructionForItem(ListItem item) {
        // The base version ignores the item and only notifies the listener; subclasses can
        // override it to use the item.
        eventListener.onInstructionSelected();
    }

    //endregion

    //region listeners

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        showInstructionForItem((ListItem) l.getItemAtPosition(position));
    }

    //endregion

    //region activity events

    @Override
    public void onResume() {
        super.onResume();

        // update the prev items to reflect to image changes
        getListView().invalidateViews();
    }

    //endregion

}
