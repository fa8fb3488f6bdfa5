/*
 * Shows a Google map inside the SDK's base activity and fills it from the inherited message.
 * onCreate picks a layout by Android version and requests the map asynchronously, so all map work
 * waits for onMapReady. There the map is stored, the my-location layer is enabled if location
 * permission is already granted, and zoom controls are turned on. A non-String message body is
 * read as an array of markers, which are added and then framed by the camera. The permission
 * callback and the options menu then act on the stored map.
 */
package com.melvarel.sdk;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;

/**
 * Map activity
 *
 */
public class SMMapActivity extends MainActivity implements OnMapReadyCallback {
	
	/**
	 * Assigned in onMapReady; onRequestPermissionsResult dereferences it, so that callback relies
	 * on the map being ready first.
	 */
	GoogleMap googleMap;

	MapFragment getMapFragment() {
		return (MapFragment) this.getFragmentManager().findFragmentById(R.id.map);
	}

	PermissionManager getPermissionManager() {
		return new PermissionManager(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		// API 23 and above gets activity_map, older versions get activity_map_old; the layout goes
		// to MainActivity's two-argument onCreate through superOnCreate.
		superOnCreate(savedInstanceState, DeviceManager.getAndroidVersion() >= 23 ? R.layout.activity_map : R.layout.activity_map_old);
		getMapFragment().getMapAsync(this);
	}

	void superOnCreate(Bundle savedInstanceState, int layout) {
		super.onCreate(savedInstanceState, layout);
	}
	
	@Override
	public void onMapReady(GoogleMap map) {
		
		PermissionManager permMgr = getPermissionManager();
		String[] perms = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
		
		this.googleMap = map;

		// The request code is read from a resource integer so that onRequestPermissionsResult can
		// recognise this request's answer.
		boolean granted = permMgr.checkAndManagePermissions(findViewById(R.id.map), R.string.sm_permission_explanation_location, perms, this.getResources().getInteger(R.integer.sm_permission_request_location));
		if (granted) {
			this.googleMap.setMyLocationEnabled(true);
		}

		this.googleMap.getUiSettings().setZoomControlsEnabled(true);

		// A String body means there is nothing to plot; any other non-null body must be an
		// SMMapMarker array for the cast below to succeed.
		if (message != null && message.body != null && !message.body.getClass().equals(String.class)) {
			SMMapMarker[] markers = (SMMapMarker[]) message.body;
			LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
		    
		    LatLng latLng;
		    for (SMMapMarker marker: markers) {
		    	latLng = new LatLng(marker.latitude, marker.longitude);
		    	boundsBuilder.include(latLng);
		    	
		    	this.googleMap.addMarker(new MarkerOptions().title(marker.title).snippet(marker.description).position(latLng));
		    }
		    // LatLngBounds.Builder.build throws when no point was included, so an empty array adds
		    // no markers and leaves the camera alone.
		    if (markers.length > 0) {
		    	final LatLngBounds bounds = boundsBuilder.build();
		    	// newLatLngBounds with zero padding needs the map to be laid out, so the camera
		    	// move waits for the map-loaded callback.
		    	this.googleMap.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
		    		@Override
		    		public void onMapLoaded() {
		    			googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 0));
		    		}
		    	});
		    }
		}
	}
	
	@Override
	public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
		
		// Either result being granted is enough, e.g. coarse granted and fine denied still turns
		// the location layer on.
		if (requestCode == this.getResources().getInteger(R.integer.sm_permission_request_location) && grantResults.length > 0 && (grantResults[0] == PackageManager.PERMISSION_GRANTED || grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
			googleMap.setMyLocationEnabled(true);
		} else {
			googleMap.setMyLocationEnabled(false);
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {		
		int itemId = item.getItemId();
		switch (itemId) {
			case android.R.id.home:
				finish();
				return true;
			default:
				// Any other item id is handed to executeButtonAction, and the event then falls
				// through to the superclass handler.
				executeButtonAction(itemId);
				break;
		}
		return superOnOptionsItemSelected(item);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return super.onCreateOptionsMenu(menu, R.menu.menu_map);
	}
}
