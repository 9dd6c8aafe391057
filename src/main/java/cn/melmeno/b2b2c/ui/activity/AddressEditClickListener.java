/*
 * Opens the address editor for one row of the address list. On click it passes that row's address
 * under "address_info" to AddressAddActivity and starts it for a result with request code 100.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.content.Intent;
import android.view.View;

class AddressEditClickListener implements View.OnClickListener {
    final AddressListAdapter adapter;
    /**
     * Fixed at construction, so it must still index the same entry in addressInfos when the click
     * arrives.
     */
    final int position;

    AddressEditClickListener(AddressListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.activity, AddressAddActivity.class);
        intent.putExtra("address_info", adapter.activity.addressInfos.get(position));
        adapter.activity.startActivityForResult(intent, 100);
    }
}
