/*
 * A product list over ProductCatalog: item count, icon, product index and id are looked up by
 * position in its parallel arrays. A click fetches the ListItem and opens the Step activity with
 * the item's product id, its names and the image set chosen by its icon's drawable id; icons
 * without a case open nothing. On resume, the simple background preference decides whether the
 * list keeps its background drawable or has it cleared.
 */
package com.valnono.howtodraw;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ListView;

import com.weldedex.common.ListItem;

public class List extends com.weldedex.common.List {

	@Override
	protected int getItemsCount() {
		// The count comes from icons, so productIndexes and productIds need at least as many
		// entries or the position lookups below go out of bounds.
		return ProductCatalog.icons.length;
	}

	@Override
	protected int getItemIcon(int pos) {
		// pos comes from the base list and must be below getItemsCount.
		return ProductCatalog.icons[pos];
	}

	@Override
	protected int getItemProductIndex(int pos) { return ProductCatalog.productIndexes[pos]; }

	@Override
	protected String getProductId(int pos) {return ProductCatalog.productIds[pos];}

    /**
     * Callers pass arrays of at least two images: the second is also sent as Auxiliary, and a
     * shorter array throws ArrayIndexOutOfBoundsException.
     */
    private void putImageExtras(Intent intent, int[] images) {
        intent.putExtra("Images", images);
        intent.putExtra("Auxiliary", images[1]);
    }

	@Override
	protected void showInstructionForItem(ListItem item) {

		// onListItemClick passes whatever the list holds at the position, so a null item just does
		// nothing.
		if (item == null) return;

		// Step receives the product id and both names from the item; the image extras follow from
		// the switch.
		Intent intent = new Intent(getActivity(), Step.class);
		// The ListItem's product index selects the id from productIds, the same array getProductId
		// reads by position.
		intent.putExtra("ProductId", ProductCatalog.productIds[item.getProductIndex()]);
		intent.putExtra("Name", item.getName());
		intent.putExtra("NameEN", item.getNameEN());

		// Case labels are the icons' drawable ids, compile-time constants that must all differ;
		// each case picks the matching ProductCatalog image array.
		switch (item.getIcon()) {
			// For example, an item with icon p1000 sends imagesP1000 as Images and imagesP1000[1]
			// as Auxiliary.
			case R.drawable.p1000:
				putImageExtras(intent, ProductCatalog.imagesP1000);
				// Every case ends with break; without it control would fall into the next case and
				// overwrite the Images extra with another drawing's array.
				break;
			case R.drawable.p1001:
                putImageExtras(intent, ProductCatalog.imagesP1001);
				break;
			case R.drawable.p1002:
                putImageExtras(intent, ProductCatalog.imagesP1002);
				break;
			case R.drawable.p1004:
				// Only Images is sent for p1004, so Step gets no Auxiliary extra and the array's
				// second entry is never read.
				intent.putExtra("Images", ProductCatalog.imagesP1004);
				break;
			case R.drawable.p1005:
                putImageExtras(intent, ProductCatalog.imagesP1005);
				break;
			case R.drawable.p1006:
                putImageExtras(intent, ProductCatalog.imagesP1006);
				break;
			case R.drawable.p1006_1:
				// p1006_1 has its own case and array apart from p1006 and, like p1004, sends
				// Images alone.
				intent.putExtra("Images", ProductCatalog.imagesP1006_1);
				break;
			case R.drawable.p1007:
                putImageExtras(intent, ProductCatalog.imagesP1007);
				break;
			case R.drawable.p1008:
                putImageExtras(intent, ProductCatalog.imagesP1008);
				break;
			case R.drawable.p1010:
                putImageExtras(intent, ProductCatalog.imagesP1010);
				break;
			case R.drawable.p1011:
                putImageExtras(intent, ProductCatalog.imagesP1011);
				break;
			case R.drawable.p1012:
                putImageExtras(intent, ProductCatalog.imagesP1012);
				break;
			case R.drawable.p1013:
				// Another Images-only case: imagesP1013 may hold fewer than two entries without
				// failing.
				intent.putExtra("Images", ProductCatalog.imagesP1013);
				break;
			case R.drawable.p1014:
                putImageExtras(intent, ProductCatalog.imagesP1014);
				break;
			case R.drawable.p1015:
                putImageExtras(intent, ProductCatalog.imagesP1015);
				break;
			case R.drawable.p1016:
                putImageExtras(intent, ProductCatalog.imagesP1016);
				break;
			case R.drawable.p1017:
				// p1017 is the last Images-only case; every other case goes through
				// putImageExtras.
				intent.putExtra("Images", ProductCatalog.imagesP1017);
				break;
			case R.drawable.p1018:
                putImageExtras(intent, ProductCatalog.imagesP1018);
				break;
			case R.drawable.p1019:
                putImageExtras(intent, ProductCatalog.imagesP1019);
				break;
			case R.drawable.p1020:
                putImageExtras(intent, ProductCatalog.imagesP1020);
				break;
			case R.drawable.p1021:
                putImageExtras(intent, ProductCatalog.imagesP1021);
				break;
			case R.drawable.p1022:
                putImageExtras(intent, ProductCatalog.imagesP1022);
				break;
			case R.drawable.p1023:
                putImageExtras(intent, ProductCatalog.imagesP1023);
				break;
			case R.drawable.p1024:
                putImageExtras(intent, ProductCatalog.imagesP1024);
				break;
			case R.drawable.p1025:
                putImageExtras(intent, ProductCatalog.imagesP1025);
				break;
			case R.drawable.p1026:
                putImageExtras(intent, ProductCatalog.imagesP1026);
				break;
			case R.drawable.p1027:
                putImageExtras(intent, ProductCatalog.imagesP1027);
				break;
			case R.drawable.p1028:
                putImageExtras(intent, ProductCatalog.imagesP1028);
				break;
			case R.drawable.p1029:
                putImageExtras(intent, ProductCatalog.imagesP1029);
				break;
			case R.drawable.p1030:
                putImageExtras(intent, ProductCatalog.imagesP1030);
				break;
			case R.drawable.p1031:
                putImageExtras(intent, ProductCatalog.imagesP1031);
				break;
			case R.drawable.p1032:
                putImageExtras(intent, ProductCatalog.imagesP1032);
				break;
			case R.drawable.p1033:
                putImageExtras(intent, ProductCatalog.imagesP1033);
				break;
			case R.drawable.p1034:
                putImageExtras(intent, ProductCatalog.imagesP1034);
				break;
			case R.drawable.p1036:
                putImageExtras(intent, ProductCatalog.imagesP1036);
				break;
			case R.drawable.p1037:
                putImageExtras(intent, ProductCatalog.imagesP1037);
				break;
			case R.drawable.p1038:
                putImageExtras(intent, ProductCatalog.imagesP1038);
				break;
			case R.drawable.p1039:
                putImageExtras(intent, ProductCatalog.imagesP1039);
				break;
			case R.drawable.p1040:
                putImageExtras(intent, ProductCatalog.imagesP1040);
				break;
			case R.drawable.p1041:
                putImageExtras(intent, ProductCatalog.imagesP1041);
				break;
			case R.drawable.p1042:
                putImageExtras(intent, ProductCatalog.imagesP1042);
				break;
			case R.drawable.p1043:
                putImageExtras(intent, ProductCatalog.imagesP1043);
				break;
			case R.drawable.p1044:
                putImageExtras(intent, ProductCatalog.imagesP1044);
				break;
			// The numbering jumps from p1044 to p1046; matching is by id value, so gaps and the
			// order of cases have no effect.
			case R.drawable.p1046:
                putImageExtras(intent, ProductCatalog.imagesP1046);
				break;
			case R.drawable.p1047:
                putImageExtras(intent, ProductCatalog.imagesP1047);
				break;
			case R.drawable.p1048:
                putImageExtras(intent, ProductCatalog.imagesP1048);
				break;
			case R.drawable.p1049:
                putImageExtras(intent, ProductCatalog.imagesP1049);
				break;
			case R.drawable.p1050:
                putImageExtras(intent, ProductCatalog.imagesP1050);
				break;
			case R.drawable.p1051:
                putImageExtras(intent, ProductCatalog.imagesP1051);
				break;
			case R.drawable.p1052:
                putImageExtras(intent, ProductCatalog.imagesP1052);
				break;
			case R.drawable.p1053:
                putImageExtras(intent, ProductCatalog.imagesP1053);
				break;
			case R.drawable.p1054:
                putImageExtras(intent, ProductCatalog.imagesP1054);
				break;
			case R.drawable.p1056:
                putImageExtras(intent, ProductCatalog.imagesP1056);
				break;
			case R.drawable.p1057:
                putImageExtras(intent, ProductCatalog.imagesP1057);
				break;
			case R.drawable.p1058:
                putImageExtras(intent, ProductCatalog.imagesP1058);
				break;
			case R.drawable.p1059:
                putImageExtras(intent, ProductCatalog.imagesP1059);
				break;
			case R.drawable.p1060:
                putImageExtras(intent, ProductCatalog.imagesP1060);
				break;
			case R.drawable.p1061:
                putImageExtras(intent, ProductCatalog.imagesP1061);
				break;
			case R.drawable.p1062:
                putImageExtras(intent, ProductCatalog.imagesP1062);
				break;
			case R.drawable.p1063:
                putImageExtras(intent, ProductCatalog.imagesP1063);
				break;
			case R.drawable.p1064:
                putImageExtras(intent, ProductCatalog.imagesP1064);
				break;
			case R.drawable.p1065:
                putImageExtras(intent, ProductCatalog.imagesP1065);
				break;
			case R.drawable.p1066:
                putImageExtras(intent, ProductCatalog.imagesP1066);
				break;
			case R.drawable.p1067:
                putImageExtras(intent, ProductCatalog.imagesP1067);
				break;
			case R.drawable.p1068:
                putImageExtras(intent, ProductCatalog.imagesP1068);
				break;
			case R.drawable.p1069:
                putImageExtras(intent, ProductCatalog.imagesP1069);
				break;
			case R.drawable.p1070:
                putImageExtras(intent, ProductCatalog.imagesP1070);
				break;
			case R.drawable.p1071:
                putImageExtras(intent, ProductCatalog.imagesP1071);
				break;
			case R.drawable.p1072:
                putImageExtras(intent, ProductCatalog.imagesP1072);
				break;
			case R.drawable.p1073:
                putImageExtras(intent, ProductCatalog.imagesP1073);
				break;
			case R.drawable.p1074:
                putImageExtras(intent, ProductCatalog.imagesP1074);
				break;
			case R.drawable.p1075:
                putImageExtras(intent, ProductCatalog.imagesP1075);
				break;
			case R.drawable.p1076:
                putImageExtras(intent, ProductCatalog.imagesP1076);
				break;
			case R.drawable.p1077:
                putImageExtras(intent, ProductCatalog.imagesP1077);
				break;
			case R.drawable.p1078:
                putImageExtras(intent, ProductCatalog.imagesP1078);
				break;
			case R.drawable.p1079:
                putImageExtras(intent, ProductCatalog.imagesP1079);
				break;
			case R.drawable.p1080:
                putImageExtras(intent, ProductCatalog.imagesP1080);
				break;
			case R.drawable.p1081:
                putImageExtras(intent, ProductCatalog.imagesP1081);
				break;
			case R.drawable.p1082:
                putImageExtras(intent, ProductCatalog.imagesP1082);
				break;
			case R.drawable.p1083:
                putImageExtras(intent, ProductCatalog.imagesP1083);
				break;
			// From p1099 onward the ids are sparse; each still maps to the array of the same
			// number.
			case R.drawable.p1099:
                putImageExtras(intent, ProductCatalog.imagesP1099);
				break;
			case R.drawable.p1107:
                putImageExtras(intent, ProductCatalog.imagesP1107);
				break;
			case R.drawable.p1109:
                putImageExtras(intent, ProductCatalog.imagesP1109);
				break;
			case R.drawable.p1110:
                putImageExtras(intent, ProductCatalog.imagesP1110);
				break;
			case R.drawable.p1111:
                putImageExtras(intent, ProductCatalog.imagesP1111);
				break;
			case R.drawable.p1112:
                putImageExtras(intent, ProductCatalog.imagesP1112);
				break;
			case R.drawable.p1113:
                putImageExtras(intent, ProductCatalog.imagesP1113);
				break;
			case R.drawable.p1116:
                putImageExtras(intent, ProductCatalog.imagesP1116);
				break;
			case R.drawable.p1117:
                putImageExtras(intent, ProductCatalog.imagesP1117);
				break;
			case R.drawable.p1124:
                putImageExtras(intent, ProductCatalog.imagesP1124);
				break;
			case R.drawable.p1126:
                putImageExtras(intent, ProductCatalog.imagesP1126);
				break;
			case R.drawable.p1127:
                putImageExtras(intent, ProductCatalog.imagesP1127);
				break;
			case R.drawable.p1128:
                putImageExtras(intent, ProductCatalog.imagesP1128);
				break;
			case R.drawable.p1129:
                putImageExtras(intent, ProductCatalog.imagesP1129);
				break;
			case R.drawable.p1136:
                putImageExtras(intent, ProductCatalog.imagesP1136);
				break;
			// Adding a drawing means a case here plus matching entries in the ProductCatalog
			// arrays read by position above.
			case R.drawable.p1160:
				putImageExtras(intent, ProductCatalog.imagesP1160);
				break;
			case R.drawable.p1172:
				putImageExtras(intent, ProductCatalog.imagesP1172);
				break;
			case R.drawable.p1175:
				putImageExtras(intent, ProductCatalog.imagesP1175);
				break;
			case R.drawable.p1196:
				putImageExtras(intent, ProductCatalog.imagesP1196);
				break;
			case R.drawable.p1197:
				putImageExtras(intent, ProductCatalog.imagesP1197);
				break;
			case R.drawable.p1199:
				putImageExtras(intent, ProductCatalog.imagesP1199);
				break;
			case R.drawable.p1200:
				putImageExtras(intent, ProductCatalog.imagesP1200);
				break;
			// An icon with no case returns at once: no activity starts and the superclass handler
			// is not called.
			default:
				return;
		}
		// Step is started before the superclass handler runs, so the intent is already sent
		// whatever that handler does.
		startActivity(intent);

		super.showInstructionForItem(item);
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		// The item comes from the adapter at the clicked position; the cast assumes the adapter
		// holds ListItem objects.
		ListItem item = (ListItem)l.getItemAtPosition(position);
		showInstructionForItem(item);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Read on every resume, so a changed preference takes effect when the list comes back into
		// view.
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
		// Defaults to false, so the background image shows until the preference is turned on.
		boolean flat = prefs.getBoolean("simple_background", false);
		if (flat) {
			// Resource id 0 removes the background drawable, leaving a plain list.
			getListView().setBackgroundResource(0);
		} else {
			getListView().setBackgroundResource(R.drawable.background);
		}
	}
}
