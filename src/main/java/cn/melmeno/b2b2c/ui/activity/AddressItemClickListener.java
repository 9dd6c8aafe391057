/*
 * Handles taps on AddressActivity's address list. When page is 2, the tapped row becomes the
 * checked address and goes back to the caller. Otherwise the tapped address opens in
 * AddressAddActivity.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class AddressItemClickListener implements AdapterView.OnItemClickListener {
    final AddressActivity activity;

    AddressItemClickListener(AddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // This branch picks an address. The result carries the checked index, plus isAddrChange
        // only when it is true, and the activity finishes with result code 300.
        if (this.activity.page == 2) {
            // The checked position must be set before getSelectedPosition() reads it.
            this.activity.addrAdapter.setSelectedPosition(position);
            this.activity.addrAdapter.notifyDataSetChanged();
            Intent result = new Intent();
            if (this.activity.isAddrChange) {
                result.putExtra("is_addr_change", this.activity.isAddrChange);
            }

            result.putExtra("checked_addr", this.activity.addrAdapter.getSelectedPosition());
            this.activity.setResult(300, result);
            this.activity.finish();
        } else {
            Intent intent = new Intent(this.activity, AddressAddActivity.class);
            // The entry at the same position in addressInfos is passed on, and request code 100
            // lets AddressActivity recognise the reply.
            intent.putExtra("address_info", this.activity.addressInfos.get(position));
            this.activity.startActivityForResult(intent, 100);
        }

    }
}
