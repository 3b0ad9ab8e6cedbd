/*
 * Opens the converter layout for the tapped category (length, temperature, weight or area) through
 * PopupHelper.showDialog, which replaces any open dialog; other ids do nothing.
 */
package app.popup;

import android.view.View;

import com.obdarel.eazytype.punjabi.free.R;

public final class UnitCategoryClickListener implements View.OnClickListener {

	@Override
	public void onClick(View view) {
		
		switch (view.getId()) {
		case R.id.length:
			PopupHelper.showDialog(R.layout.content_unit_length);
			break;
		
		case R.id.tempearture:
			PopupHelper.showDialog(R.layout.content_unit_temperature);
			break;
		
		case R.id.weight:
			PopupHelper.showDialog(R.layout.content_unit_weight);
			break;
			
		case R.id.area:
			PopupHelper.showDialog(R.layout.content_unit_area);
			break;
			
		default:
			break;
		}
	}
}
