/*
 * Shows a map and a list of shops found near a point, searching either around a coordinate or
 * around a typed landmark through a remote shop-search API. Two Location fields carry the position
 * state: myCurrentLocation holds the last device position and current holds the point that
 * searches and the camera use, and both fall back to a fixed default coordinate when permission or
 * GPS is missing. The GPS and permission paths (handleGPS to processGPS, and the my-location
 * button to onMyLocationGpsResult) either request permission, open an app-settings dialog, or ask
 * the registered OnStartLocationUpdates listener to start updates, whose fixes come back through
 * setCurrentLocation. Each search response replaces the adapter data and the numbered map markers.
 * Camera-idle events then re-run the location search from the camera centre unless a programmatic
 * centring is pending, and local broadcasts about GPS and permission changes are registered in
 * onStart and unregistered in onStop.
 */
package jp.co.syberia.ui.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.co.syberia.R;
import jp.co.syberia.SpoApplication;
import jp.co.syberia.api.ISearchRequest;
import jp.co.syberia.base.BaseCommonDialog;
import jp.co.syberia.common.Constants;
import jp.co.syberia.databinding.FragmentMapBinding;
import jp.co.syberia.model.retrofit.RetrofitClient;
import jp.co.syberia.model.search.SearchConditions;
import jp.co.syberia.model.search.ShopDetailData;
import jp.co.syberia.model.search.ShopDetailListResponse;
import jp.co.syberia.ui.activity.StoreSelectionActivity;
import jp.co.syberia.ui.adapter.ShopFromMapAdapter;
import jp.co.syberia.ui.dialog.DialogClickedListener;
import jp.co.syberia.util.AndroidUtil;
import jp.co.syberia.util.DialogUtils;
import jp.co.syberia.util.GpsUtils;
import jp.co.syberia.util.StringUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own map-ready, map-click and marker-click listener; onMapReady attaches the click
 * listeners once the map exists.
 */
public class MapFragment extends Fragment implements OnMapReadyCallback, GoogleMap.OnMapClickListener, GoogleMap.OnMarkerClickListener {
    /**
     * The default coordinate is both a fallback and a sentinel: setCurrentLocation and
     * onMyLocationGpsResult compare current against these exact values to tell that no real
     * location has been applied yet.
     */
    private static final double LATITUDE_DEFAULT = 35.62870673390403;
    private static final double LONGITUDE_DEFAULT = 139.73879188443394;
    /**
     * Tag given to the centre marker so onMarkerClick can recognise and ignore it.
     */
    private static final String CENTER_MARKER = "CENTER_MARKER";
    /**
     * Last device position passed to setCurrentLocation, or the default coordinate after a
     * fallback; onMyLocationGpsResult copies it into current.
     */
    private Location myCurrentLocation = null;
    /**
     * Point that searches use and the camera is moved to; overwritten by camera-idle events,
     * address-search results and every fallback to the default.
     */
    private Location current;
    /**
     * When true, the next marker placement animates the camera to the query point, and the
     * camera-idle event that follows only clears the flag instead of searching again, so a
     * programmatic move does not start a second search.
     */
    private boolean needCenterIncident = true;
    /**
     * Lets the no-argument setCurrentLocation search only once; showDefault, the permission
     * receiver and onResume set it back to true.
     */
    private boolean searchShopLocationNull = true;
    /**
     * Set to true once a permission rationale is seen or the persisted deny flag is read; nothing
     * here sets either of these two flags back to false.
     */
    private boolean isUserDeny = false;
    private boolean isDontAskAgainOfLocation = false;
    private boolean isLocationPermission;
    private GpsUtils mGpsUtils;
    private ArrayList<ShopDetailData> dataShopList = new ArrayList<>();
    /**
     * Time in milliseconds of the last accepted prompt in processGPS on Android 11 and later, used
     * to drop callbacks that arrive right after it.
     */
    private long countTime = 0L;
    /**
     * Set when the user opens the app settings from the dialog; onResume consumes it and clears
     * it.
     */
    private boolean pressMyLocationAndAskPermission = false;
    /**
     * pageIndex stays 0 here, so the offset sent is 0; with pageIndex 2 and pageSize 20 the offset
     * would be 40.
     */
    private int pageIndex = 0, pageSize = 20;
    /**
     * In-flight calls; every new search cancels both, so only the most recent request updates the
     * list and markers.
     */
    Call<ShopDetailListResponse> searchingByLocation = null, searchingByText = null;
    private ShopFromMapAdapter adapter;
    private FragmentMapBinding binding;
    private LinearLayoutManager manager = null;
    /**
     * Maps each shop marker on the map to its shop so a click can find its list row; markers
     * redrawn on click are re-inserted under their new Marker key.
     */
    private HashMap<Marker, ShopDetailData> markerMapList = new HashMap<>();
    /**
     * Whether the shop list is visible; showHideLayoutShopList flips it.
     */
    private boolean isUp = true;
    /**
     * Marker currently drawn with the pressed layout, or null when none is open.
     */
    private Marker lastOpened = null;
    private Marker centerMarker;
    private GoogleMap mGoogleMap;
    /**
     * Request code used when opening the app-details settings screen.
     */
    public static final int APP_SETTING_CODE = 9;
    /**
     * Keys used both in the request parameters and to read the coordinates back when building the
     * query point.
     */
    public static final String LAT = "lat";
    public static final String LNG = "lng";


    private FusedLocationProviderClient fusedLocationClient;
    /**
     * Receives the local permission-granted broadcast; permission counts as granted if the extra
     * says so or if either location permission checks as granted.
     */
    private final BroadcastReceiver mLocationPermissionMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            isLocationPermission = intent.getBooleanExtra("NKU_FCM_LOCATION_PERMISSION_STATUS", false)
                    || isGrantLocationPermission(requireActivity());
            // The disabled look is applied first and switched back only on the granted branch.
            binding.myLocation.setImageResource(R.drawable.ic_map_location_disable);
            binding.doNotAllowLocation.setVisibility(View.VISIBLE);
            if (isLocationPermission) {
                binding.myLocation.setImageResource(R.drawable.ic_map_location);
                binding.doNotAllowLocation.setVisibility(View.INVISIBLE);
                // An existing device position is kept, but current is always reset to the default
                // so the next setCurrentLocation call, which replaces current only while it holds
                // the default, takes over the real fix.
                if (myCurrentLocation == null) {
                    myCurrentLocation = new Location("dumpLOCATION");
                    myCurrentLocation.setLatitude(LATITUDE_DEFAULT);
                    myCurrentLocation.setLongitude(LONGITUDE_DEFAULT);
                }
                if (current == null) {
                    current = new Location("dumpLOCATION");
                }
                current.setLatitude(LATITUDE_DEFAULT);
                current.setLongitude(LONGITUDE_DEFAULT);
                needCenterIncident = true;
                searchShopLocationNull = true;
                if (onStartLocationUpdates != null) {
                    onStartLocationUpdates.onLocationUpdates();
                }
            } else {
                // A rationale being shown means the user denied once; the flag is persisted so
                // later calls to processGPS and onMyLocationGpsResult read it back.
                if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(),
                        Manifest.permission.ACCESS_FINE_LOCATION)
                        || ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(),
                        Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    isUserDeny = true;
                    SpoApplication.set("NKU_LOCATION_USER_DENY_", isUserDeny);
                }
                // After a denial, a false rationale for either permission is treated as the user
                // refusing further prompts, which sends later flows to the settings dialog.
                if (isUserDeny) {
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(),
                            Manifest.permission.ACCESS_FINE_LOCATION)
                            || !ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(),
                            Manifest.permission.ACCESS_COARSE_LOCATION)) {
                        isDontAskAgainOfLocation = true;
                    }
                }
                // Falls back to the default position, searches there, and notifies the listener's
                // onNoLocationPermissions.
                showDefault(true);
            }
        }
    };

    private OnStartLocationUpdates onStartLocationUpdates;

    /**
     * onLocationUpdates is called when a real fix is wanted and permission is present;
     * onNoLocationPermissions is called only from showDefault(true).
     */
    public interface OnStartLocationUpdates {

        void onLocationUpdates();

        void onNoLocationPermissions();
    }

    public void setOnStartLocationUpdates(OnStartLocationUpdates onStartLocationUpdates) {
        this.onStartLocationUpdates = onStartLocationUpdates;
    }

    /**
     * Finds the view with id 1 inside the map view, then the view with id 5 in that view's parent,
     * and gives the latter RelativeLayout params aligned to the parent's top and right, keeping
     * its old width and height.
     */
    private void adjustCompassPosition() {
        if (getContext() == null) return;
        View mapView = binding.mapView.findViewById(Integer.parseInt("1"));
        if (mapView != null &&
                mapView.getParent() != null) {
            View compass = ((View) mapView.getParent()).findViewById(Integer.parseInt("5"));
            int width = compass.getLayoutParams().width;
            int height = compass.getLayoutParams().height;
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
            // Compass is placed at the top right corner
            layoutParams.setMargins(0, getDisplayScale(getContext(), 50), getDisplayScale(getContext(), 8), 0);
            compass.setLayoutParams(layoutParams);
        }
    }

    /**
     * Converts dp to pixels with the display density and truncates; at density 2.0, 50 becomes 100
     * and at 2.625, 8 becomes 21.
     */
    private int getDisplayScale(Context context, int size) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size, context.getResources().getDisplayMetrics());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMapBinding.inflate(inflater, container, false);
        // MapView needs lifecycle forwarding: onCreate here, then onResume, onPause, onDestroy and
        // onLowMemory in the matching fragment callbacks; getMapAsync later delivers onMapReady.
        binding.mapView.onCreate(savedInstanceState);
        binding.mapView.getMapAsync(this);
        this.fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity());
        // initView runs after the location client is set, and may start the GPS flow straight
        // away.
        initView();
        return binding.getRoot();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initView() {
        mGpsUtils = new GpsUtils(requireContext());
        manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.mRecyclerView.setLayoutManager(manager);
        adapter = new ShopFromMapAdapter(getActivity(), new ArrayList<>());

        // Load-more is off; only one page of results is ever requested.
        adapter.setEnableLoadMore(false);
        adapter.bindToRecyclerView(binding.mRecyclerView);
        // Without a network connection a retry dialog is shown and the GPS flow starts only after
        // a successful retry.
        if (AndroidUtil.isNetworkConnected(requireActivity())) {
            handleGPS();
        } else {
            internetNotGood();
        }
        pressMyLocationAndAskPermission = false;
        // Hides the keyboard on any touch but returns false, so the touch still reaches the views
        // underneath.
        binding.viewFake.setOnTouchListener((view, motionEvent) -> {
            AndroidUtil.hideKeyboard(requireActivity());
            return false;
        });
        binding.close.setOnClickListener(view -> clearSearchField(view));
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button is visible only while the field has text.
                if (s != null && s.length() > 0) {
                    binding.close.setVisibility(View.VISIBLE);
                } else {
                    binding.close.setVisibility(View.INVISIBLE);
                }
            }
        });
        binding.etSearch.setOnEditorActionListener((textView, actionId, event) -> {
            // A non-empty keyword is trimmed and searched as a landmark; the search action is
            // consumed even when the field is empty, so nothing further happens then.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String keyword = binding.etSearch.getText().toString();
                AndroidUtil.hideKeyboard(requireActivity());
                if (!StringUtils.isNullOrEmpty(keyword)) {
                    searchShopByAddress(keyword.trim());
                }
                return true;
            }
            return false;
        });
        binding.myLocation.setOnClickListener(this::onMyLocationClickInner);

        searchShopLocationNull = true;

        if (this.getActivity() != null) {
            Glide.with(this.getActivity()).load(R.drawable.indicator).into(binding.indicator);
        }
    }

    /**
     * Asks GpsUtils to turn GPS on; its boolean result arrives in onMyLocationGpsResult.
     */
    private void onMyLocationClickInner(View v) {
        mGpsUtils.turnGPSOn(this::onMyLocationGpsResult);
    }

    /**
     * Handles the my-location button. With GPS off it falls back to the default without notifying
     * the listener. With permission it either requests a real fix or centres on the device
     * position and searches. Without permission, Android 11 and later go straight to the settings
     * dialog, and older versions pick between that dialog and a permission request from the
     * rationale state.
     */
    private void onMyLocationGpsResult(boolean isGpsOn) {
        if (!isGpsOn) {
            showDefault(false);
            return;
        }
        binding.myLocation.setImageResource(R.drawable.ic_map_location_disable);
        binding.doNotAllowLocation.setVisibility(View.VISIBLE);
        isLocationPermission = isGrantLocationPermission(requireActivity());
        if (isLocationPermission) {
            binding.myLocation.setImageResource(R.drawable.ic_map_location);
            binding.doNotAllowLocation.setVisibility(View.INVISIBLE);
            if (myCurrentLocation == null) {
                myCurrentLocation = new Location("dumpLOCATION");
                myCurrentLocation.setLatitude(LATITUDE_DEFAULT);
                myCurrentLocation.setLongitude(LONGITUDE_DEFAULT);
            }
            if (current == null) {
                current = new Location("dumpLOCATION");
            }
            // Still at the default position: ask for a real location update first
            if (LATITUDE_DEFAULT == current.getLatitude() && LONGITUDE_DEFAULT == current.getLongitude()) {
                needCenterIncident = true;
                if (onStartLocationUpdates != null) {
                    onStartLocationUpdates.onLocationUpdates();
                    // With no listener registered, execution falls through and searches around
                    // myCurrentLocation instead.
                    return;
                }
            }
            // Copies the device position into current; if myCurrentLocation still holds the
            // default, this searches around the default coordinate.
            current.setLatitude(myCurrentLocation.getLatitude());
            current.setLongitude(myCurrentLocation.getLongitude());
            needCenterIncident = true;
            searchShopByLocation(true);
            if (mGoogleMap != null) {
                mGoogleMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(current.getLatitude(), current.getLongitude())));
            }
            return;
        }
        // On Android 11 and later this button never shows the system permission prompt, only the
        // settings dialog.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            askToSetting(this::askToSettingCancelWithPress);
            return;
        }
        if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION)
                || ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(),
                Manifest.permission.ACCESS_COARSE_LOCATION)) {
            isUserDeny = true;
            SpoApplication.set("NKU_LOCATION_USER_DENY_", true);
        }
        // Restores a denial persisted by an earlier session or by another path.
        if (!isUserDeny) {
            isUserDeny = SpoApplication.get("NKU_LOCATION_USER_DENY_", false);
        }
        if (isUserDeny) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(),
                    Manifest.permission.ACCESS_FINE_LOCATION)
                    || !ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(),
                    Manifest.permission.ACCESS_COARSE_LOCATION)) {
                isDontAskAgainOfLocation = true;
            }
        }
        if (isDontAskAgainOfLocation) {
            askToSetting(this::askToSettingCancelWithPress);
            return;
        }
        // Reached only when the user has not been marked as refusing further prompts.
        grantLocationPermission(requireActivity());
    }

    /**
     * Skipped when the NEED_RESET_APP flag is set; otherwise the GPS result goes to processGPS.
     */
    @SuppressLint("MissingPermission")
    private void handleGPS() {
        if (!SpoApplication.get(Constants.NEED_RESET_APP, false)) {
            if (mGpsUtils != null) {
                mGpsUtils.turnGPSOn(this::processGPS);
            }
        }
    }

    /**
     * Resets only current and the button look; myCurrentLocation is left as is and no search
     * starts.
     */
    private void handleViewNoLocationPermission() {
        if (current == null) {
            current = new Location("dumpLOCATION");
        }
        current.setLatitude(LATITUDE_DEFAULT);
        current.setLongitude(LONGITUDE_DEFAULT);
        binding.myLocation.setImageResource(R.drawable.ic_map_location_disable);
        binding.doNotAllowLocation.setVisibility(View.VISIBLE);
    }

    private void hideIndicator() {
        binding.indicator.setVisibility(View.GONE);
    }


    /**
     * Retry re-checks the connection and either starts the GPS flow or shows the same dialog
     * again, repeating until a connection is found.
     */
    private void internetNotGood() {
        BaseCommonDialog dialog = new BaseCommonDialog(getContext(), "",
                requireContext().getString(R.string.internet_not_good),
                requireContext().getString(R.string.retry),
                "", 2);
        dialog.setListener(() -> {
            if (AndroidUtil.isNetworkConnected(requireActivity())) {
                handleGPS();
            } else {
                internetNotGood();
            }
        });
        dialog.show();
    }


    /**
     * Receives a device fix from onMapReady or from the listener. myCurrentLocation always takes
     * the new coordinates, but current is replaced only while it is null or still at the default,
     * so a position the user has panned to or searched for is kept.
     */
    public void setCurrentLocation(final Location location, boolean locationEnabled) {
        if (locationEnabled) {
            binding.myLocation.setImageResource(R.drawable.ic_map_location);
            binding.doNotAllowLocation.setVisibility(View.INVISIBLE);
        } else {
            binding.myLocation.setImageResource(R.drawable.ic_map_location_disable);
            binding.doNotAllowLocation.setVisibility(View.VISIBLE);
        }
        if (myCurrentLocation == null) {
            myCurrentLocation = new Location("dumpLOCATION");
        }
        myCurrentLocation.setLatitude(location.getLatitude());
        myCurrentLocation.setLongitude(location.getLongitude());
        // Only take over the real location while the map still shows the default position
        if (current == null
                || LATITUDE_DEFAULT == current.getLatitude() && LONGITUDE_DEFAULT == current.getLongitude()) {
            // current now refers to the caller's Location object itself, so later setLatitude
            // calls on current change that object.
            current = location;
            needCenterIncident = true;
            searchShopByLocation(true);
            if (mGoogleMap != null) {
                mGoogleMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(current.getLatitude(), current.getLongitude())));
            }
        }
        // Turns on the map's own location layer when both permissions are granted.
        setMyLocation();
    }

    /**
     * Either fine or coarse permission is enough for this check.
     */
    private boolean isGrantLocationPermission(Activity context) {
        return ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Closes the drawer when hosted by StoreSelectionActivity, then asks for both location
     * permissions under request code 10001.
     */
    private void grantLocationPermission(Activity context) {
        if (context != null && context instanceof StoreSelectionActivity) {
            ((StoreSelectionActivity) context).closeDrawer();
        }
        ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 10001);
    }

    /**
     * Resets both positions to the default with the disabled look; the search runs only if
     * searchShopLocationNull is still true, and the flag is then cleared so repeated calls do not
     * search again.
     */
    public void setCurrentLocation() {
        binding.myLocation.setImageResource(R.drawable.ic_map_location_disable);
        binding.doNotAllowLocation.setVisibility(View.VISIBLE);
        if (myCurrentLocation == null) {
            myCurrentLocation = new Location("dumpLOCATION");
        }
        myCurrentLocation.setLatitude(LATITUDE_DEFAULT);
        myCurrentLocation.setLongitude(LONGITUDE_DEFAULT);
        if (current == null) {
            current = new Location("dumpLOCATION");
        }
        current.setLatitude(LATITUDE_DEFAULT);
        current.setLongitude(LONGITUDE_DEFAULT);
        if (searchShopLocationNull) {
            searchShopLocationNull = false;
            searchShopByLocation(true);
        }
    }

    /**
     * Searches around current (or the default when current is null). When offline it empties the
     * list and markers and returns. Otherwise it cancels both in-flight calls, shows the
     * indicator, and on success puts the filtered, distance-sorted shops into the list and onto
     * the map. showDialog decides whether a centre marker is added when no centring is pending.
     */
    private void searchShopByLocation(boolean showDialog) {
        if (getActivity() == null) {
            return;
        }
        if (AndroidUtil.isNetworkDisconnected(getActivity())) {
            dataShopList.clear();
            adapter.setNewData(new ArrayList<>());
            removeShopMarker();
            adapter.loadMoreEnd(true);
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("brand_id", "1");
        // The ternary yields the same value as pageIndex * pageSize, because 0 * pageSize is 0.
        params.put("offset", pageIndex == 0 ? 0 : pageIndex * pageSize);
        params.put("limit", pageSize);
        params.put(LAT, current != null ? current.getLatitude() : LATITUDE_DEFAULT);
        params.put(LNG, current != null ? current.getLongitude() : LONGITUDE_DEFAULT);
        // Search radius value as the API expects it, sent unchanged by both searches.
        params.put("distance", 10000);
        if (searchingByLocation != null) {
            searchingByLocation.cancel();
        }
        if (searchingByText != null) {
            searchingByText.cancel();
        }
        showIndicator();
        // The query point is captured before the call, so the camera centres on the point actually
        // searched even if current changes meanwhile; the casts work because the params hold boxed
        // doubles.
        final LatLng queryResult = new LatLng((Double) params.get(LAT), (Double) params.get(LNG));
        searchingByLocation = RetrofitClient.getInstanceSearchShop("https://map-api.shop-search.example/webapi/").create(ISearchRequest.class).getShopsListInPref(params);
        searchingByLocation.enqueue(new Callback<ShopDetailListResponse>() {
            @Override
            public void onResponse(@NonNull Call<ShopDetailListResponse> call, @NonNull Response<ShopDetailListResponse> response) {
                // Once the fragment has no activity the response is dropped without touching any
                // views.
                if (getActivity() == null) return;
                searchingByLocation = null;
                hideIndicator();
                // Cleared before any checks, so every error path below leaves dataShopList empty.
                dataShopList.clear();
                List<ShopDetailData> dataList;
                if (response.isSuccessful()) {
                    ShopDetailListResponse data = response.body();
                    if (data == null) {
                        DialogUtils.showDialogErrorApp(getActivity(), getString(R.string.common_error_message));
                        return;
                    }
                    // Status is the code inside the response body, checked separately from HTTP
                    // success.
                    if (data.getStatus() == 200) {
                        dataList = data.getShopDetailDataList();
                        // A null list becomes an empty list; otherwise sortByDistance filters and
                        // orders it.
                        dataList = (data.getShopDetailDataList() != null) ? sortByDistance(dataList) : new ArrayList<>();
                        if (dataList != null) {
                            dataShopList.addAll(dataList);
                        }
                        adapter.setNewData(dataList);
                        if (manager != null) {
                            // Scrolls the refreshed list back to its first row.
                            manager.scrollToPositionWithOffset(0, 0);
                        } else {
                            binding.mRecyclerView.scrollToPosition(0);
                        }
                        addMarkerListToMap(dataList, showDialog, queryResult);
                    } else {
                        if (getActivity() != null) {
                            DialogUtils.showDialogErrorApp(getActivity(), getString(R.string.common_error_message));
                        }
                    }
                } else {
                    if (getActivity() != null) {
                        DialogUtils.showDialogErrorApp(getActivity(), getString(R.string.common_error_message));
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<ShopDetailListResponse> call, @NonNull Throwable t) {
                // Calls cancelled by a newer search end here silently, so a superseded request
                // neither clears the list nor shows an error.
                if (call.isCanceled()) return;
                if (getActivity() == null || !isAdded()) return;
                dataShopList.clear();
                adapter.setNewData(new ArrayList<>());
                removeShopMarker();
                adapter.loadMoreEnd(true);
                hideIndicator();
                DialogUtils.showDialogErrorApp(getActivity(), getString(R.string.common_error_message));
            }
        });
    }

    /**
     * Parses the shop's distance string with StringUtils.stringToDouble for use as the sort key.
     */
    private static double distanceOf(ShopDetailData dataItem) {
        return StringUtils.stringToDouble(dataItem.getDistance());
    }

    /**
     * Keeps only non-null shops whose business conditions exist and whose display status equals
     * "1" ignoring case, then sorts them ascending by distance; distances "3.2", "0.5" and "1.1"
     * end up ordered 0.5, 1.1, 3.2. An empty or fully filtered input returns an empty list.
     */
    private List<ShopDetailData> sortByDistance(List<ShopDetailData> dataList) {
        ArrayList<ShopDetailData> businessShops = new ArrayList<>();
        for (ShopDetailData item : dataList) {
            if (item != null && item.getBusinessConditions() != null &&
                    item.getBusinessConditions().getDispStatus().equalsIgnoreCase("1")) {
                businessShops.add(item);
            }
        }
        if (!businessShops.isEmpty()) {
            businessShops.sort(Comparator.comparingDouble(MapFragment::distanceOf));
        }
        return businessShops;
    }

    /**
     * Searches by landmark text with no coordinates or offset; the server returns the resolved
     * point in search_conditions. When offline it clears the list and markers but does not call
     * loadMoreEnd.
     */
    private void searchShopByAddress(String address) {
        if (AndroidUtil.isNetworkDisconnected(getActivity())) {
            dataShopList.clear();
            adapter.setNewData(new ArrayList<>());
            removeShopMarker();
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("brand_id", "1");
        params.put("limit", pageSize);
        params.put("distance", 10000);
        params.put("landmark", address);
        if (searchingByLocation != null) {
            searchingByLocation.cancel();
        }
        if (searchingByText != null) {
            searchingByText.cancel();
        }
        showIndicator();
        searchingByText = RetrofitClient.getInstanceSearchShop("https://map-api.shop-search.example/webapi/").create(ISearchRequest.class).getShopsListInPref(params);
        searchingByText.enqueue(new Callback<ShopDetailListResponse>() {
            @Override
            public void onFailure(@NonNull Call<ShopDetailListResponse> call, @NonNull Throwable t) {
                if (call.isCanceled()) return;
                if (getActivity() == null || !isAdded()) return;
                hideIndicator();
                DialogUtils.showDialogErrorApp(getActivity(), getString(R.string.common_error_message));
            }

            @Override
            public void onResponse(@NonNull Call<ShopDetailListResponse> call, @NonNull Response<ShopDetailListResponse> response) {
                if (getActivity() == null) return;
                searchingByText = null;
                hideIndicator();
                dataShopList.clear();
                List<ShopDetailData> dataList;
                if (response.isSuccessful()) {
                    ShopDetailListResponse data = response.body();
                    if (data == null) {
                        DialogUtils.showDialogErrorApp(getActivity(), getString(R.string.common_error_message));
                        return;
                    }
                    if (data.getStatus() == 200) {
                        SearchConditions searchConditions = data.search_conditions;
                        if (searchConditions != null) {
                            // A flagged search condition shows the error dialog and empties both
                            // the list and the markers.
                            if (searchConditions.error) {
                                DialogUtils.showDialogErrorApp(getActivity(), getString(R.string.common_error_message));
                                dataShopList.clear();
                                adapter.setNewData(dataShopList);
                                removeShopMarker();
                                return;
                            }
                            List<ShopDetailData> shopDetailDataList = data.getShopDetailDataList();
                            dataList = new ArrayList<>();
                            if (shopDetailDataList != null) {
                                dataList = sortByDistance(shopDetailDataList);
                                if (dataList.size() != 0) {
                                    dataShopList.addAll(dataList);
                                    // current briefly takes the nearest shop's position, but the
                                    // assignment from search_conditions below overwrites it, so
                                    // current ends at the resolved landmark point.
                                    ShopDetailData firstPoint = dataList.get(0);
                                    if (firstPoint != null) {
                                        if (current == null) {
                                            current = new Location("dumpLOCATION");
                                        }
                                        current.setLatitude(StringUtils.stringToDouble(firstPoint.getLat()));
                                        current.setLongitude(StringUtils.stringToDouble(firstPoint.getLng()));
                                    }
                                }
                            }
                            // The camera is centred on the resolved landmark point rather than on
                            // any shop.
                            LatLng queryResult = new LatLng(data.search_conditions.lat, data.search_conditions.lng);
                            if (current == null) {
                                current = new Location("dumpLOCATION");
                            }
                            current.setLatitude(data.search_conditions.lat);
                            current.setLongitude(data.search_conditions.lng);
                            adapter.setNewData(dataList);
                            if (manager != null) {
                                manager.scrollToPositionWithOffset(0, 0);
                            } else {
                                binding.mRecyclerView.scrollToPosition(0);
                            }
                            // Forces addMarkerListToMap to animate to the resolved point and makes
                            // the following camera-idle event skip a second search.
                            needCenterIncident = true;
                            addMarkerListToMap(dataList, true, queryResult);
                        } else {
                            DialogUtils.showDialogErrorApp(getActivity(), getString(R.string.common_error_message));
                        }
                    } else {
                        DialogUtils.showDialogErrorApp(getActivity(), getString(R.string.common_error_message));
                    }
                } else {
                    DialogUtils.showDialogErrorApp(getActivity(), getString(R.string.common_error_message));
                }
            }
        });
    }

    /**
     * Unlike isGrantLocationPermission, this requires both fine and coarse permission before
     * enabling the location layer.
     */
    private void setMyLocation() {
        if (getActivity() == null) return;
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            if (mGoogleMap != null) {
                mGoogleMap.setMyLocationEnabled(true);

            }
        }
    }

    /**
     * Resets both positions to the default, moves the camera there and searches around it with the
     * disabled look. The listener's onNoLocationPermissions is called only when showDialog is true
     * and a listener is set.
     */
    private void showDefault(boolean showDialog) {
        if (myCurrentLocation == null) {
            myCurrentLocation = new Location("dumpLOCATION");
        }
        myCurrentLocation.setLatitude(LATITUDE_DEFAULT);
        myCurrentLocation.setLongitude(LONGITUDE_DEFAULT);
        if (current == null) {
            current = new Location("dumpLOCATION");
        }
        current.setLatitude(LATITUDE_DEFAULT);
        current.setLongitude(LONGITUDE_DEFAULT);
        if (mGoogleMap != null) {
            mGoogleMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(current.getLatitude(), current.getLongitude())));
        }
        needCenterIncident = true;
        searchShopLocationNull = true;
        searchShopByLocation(true);
        binding.myLocation.setImageResource(R.drawable.ic_map_location_disable);
        binding.doNotAllowLocation.setVisibility(View.VISIBLE);
        if (!showDialog||onStartLocationUpdates == null) return;
        onStartLocationUpdates.onNoLocationPermissions();
    }

    /**
     * Runs on every camera idle. After a user pan (flag false) it redraws the centre marker at the
     * camera target, makes that target the new current, and searches there without a centre marker
     * being added again. After a programmatic centring (flag true) it only clears the flag, so a
     * search result animating the camera does not loop into a new search.
     */
    private void updateCenterMarker() {
        if (!needCenterIncident) {
            if (centerMarker != null) {
                centerMarker.remove();
            }
            addCenterMarker();
            LatLng target = mGoogleMap.getCameraPosition().target;
            if (current == null) {
                current = new Location("dumpLOCATION");
            }
            current.setLatitude(target.latitude);
            current.setLongitude(target.longitude);
            searchShopByLocation(false);
        }
        needCenterIncident = false;
    }

    /**
     * Replaces the shop markers with numbered ones built from listShops and then positions the
     * camera or centre marker. It also installs the camera-idle listener, so panning triggers
     * searches only after the first result has been placed.
     */
    private void addMarkerListToMap(List<ShopDetailData> listShops, boolean showDialog, LatLng queryResult) {
        ArrayList<LatLng> markerPoints = new ArrayList<>();
        if (current != null) {
            markerPoints.add(new LatLng(current.getLatitude(), current.getLongitude()));
        }
        setMyLocation();
        lastOpened = null;
        // Earlier shop markers leave the map before new ones are drawn; lastOpened is cleared
        // because its marker is among those removed.
        removeShopMarker();
        if (listShops != null && listShops.size() > 0 && mGoogleMap != null) {
            markerMapList.clear();
            for (int i = 0; i < listShops.size(); i++) {
                ShopDetailData item = listShops.get(i);
                if (item == null) continue;
                // Markers are labelled with their 1-based position in the list
                int number = i + 1;
                double lat = StringUtils.stringToDouble(item.getLat());
                double lon = StringUtils.stringToDouble(item.getLng());
                LatLng gps = new LatLng(lat, lon);
                // If the context is lost mid-loop the method returns, leaving later shops without
                // markers and no camera-idle listener set by this call.
                if (getContext() == null) return;
                Bitmap icon = customMakerIcon(getContext(), R.drawable.bg_map_marker_new, String.valueOf(number), false);
                Marker shopMarker = mGoogleMap.addMarker(new MarkerOptions()
                        .position(gps)
                        .icon(BitmapDescriptorFactory.fromBitmap(icon)));

                if (shopMarker != null) {
                    // The number string is kept as the tag so onMarkerClick can redraw the marker
                    // with the same label.
                    shopMarker.setTag(String.valueOf(number));
                    markerMapList.put(shopMarker, item);
                }
                markerPoints.add(gps);
            }
        }
        if (mGoogleMap == null) return;
        // A pending centring animates to the query point and adds the centre marker afterwards;
        // otherwise the centre marker is added at once only when showDialog is true.
        if (needCenterIncident) {
            centerIncidentRouteOnMap(markerPoints, queryResult);
        } else {
            if (showDialog) {
                addCenterMarker();
            }
        }
        // Each call replaces any earlier camera-idle listener with this one.
        mGoogleMap.setOnCameraIdleListener(new GoogleMap.OnCameraIdleListener() {
            @Override
            public void onCameraIdle() {
                updateCenterMarker();
            }
        });
    }

    /**
     * Animates the camera to queryResult and adds the centre marker when the animation finishes; a
     * cancelled animation adds none, and a null queryResult does nothing.
     */
    public void centerIncidentRouteOnMap(List<LatLng> markerPoints, LatLng queryResult) {
        if (queryResult == null) return;
        mGoogleMap.animateCamera(CameraUpdateFactory.newLatLng(queryResult)
                , new GoogleMap.CancelableCallback() {
                    @Override
                    public void onFinish() {
                        addCenterMarker();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Removes every shop marker from the map; the entries stay in markerMapList until the next
     * clear in addMarkerListToMap.
     */
    private void removeShopMarker() {
        if (markerMapList != null) {
            for (Map.Entry<Marker, ShopDetailData> item : markerMapList.entrySet()) {
                if (item == null) continue;
                Marker marker = item.getKey();
                if (marker == null) continue;
                marker.remove();
            }
        }
    }

    /**
     * Adds a marker to the map at the current camera center
     */
    private void addCenterMarker() {
        if (mGoogleMap == null) return;
        if (centerMarker != null) {
            centerMarker.remove();
        }
        if (getContext() == null) return;
        Bitmap icon = customCenterMakerIcon(getContext());
        centerMarker = mGoogleMap.addMarker(new MarkerOptions()
                .position(mGoogleMap.getCameraPosition().target)
                .icon(BitmapDescriptorFactory.fromBitmap(icon)));
        // addMarker can return null, in which case no tag is set and the field stays null.
        if (centerMarker == null) return;
        centerMarker.setTag(CENTER_MARKER);
    }

    /**
     * Renders a marker view to a bitmap: it inflates the normal or pressed layout, sets the image
     * and label, measures and lays the view out against the screen size, and draws it onto an
     * ARGB_8888 canvas. The cast to Activity requires an activity context.
     */
    private Bitmap customMakerIcon(Context context, int id, String infoText, boolean isOpening) {
        View marker = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.custom_marker_layout, null);
        if (isOpening) {
            marker = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.custom_marker_layout_press, null);
        }
        ImageView iv = marker.findViewById(R.id.ivMarker);
        iv.setImageResource(id);
        TextView tv = marker.findViewById(R.id.name);
        tv.setText(infoText);
        DisplayMetrics displaymetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        // Width 52 in raw pixels with wrap-content height, the same as the centre-marker icon
        // below.
        @SuppressLint("DrawAllocation") ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(52, ViewGroup.LayoutParams.WRAP_CONTENT);
        marker.setLayoutParams(lp);
        marker.measure(displaymetrics.widthPixels, displaymetrics.heightPixels);
        marker.layout(0, 0, displaymetrics.widthPixels, displaymetrics.heightPixels);
        marker.buildDrawingCache();
        Bitmap icon = Bitmap.createBitmap(marker.getMeasuredWidth(), marker.getMeasuredHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(icon);
        marker.draw(canvas);
        return icon;
    }

    /**
     * Same rendering as customMakerIcon, but for the centre-marker layout with no label.
     */
    private Bitmap customCenterMakerIcon(Context context) {
        View marker = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.custom_center_marker_layout, null);
        DisplayMetrics displaymetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        @SuppressLint("DrawAllocation") ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(52, ViewGroup.LayoutParams.WRAP_CONTENT);
        marker.setLayoutParams(lp);
        marker.measure(displaymetrics.widthPixels, displaymetrics.heightPixels);
        marker.layout(0, 0, displaymetrics.widthPixels, displaymetrics.heightPixels);
        marker.buildDrawingCache();
        Bitmap icon = Bitmap.createBitmap(marker.getMeasuredWidth(), marker.getMeasuredHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(icon);
        marker.draw(canvas);
        return icon;
    }

    /**
     * Receives the local GPS-status broadcast and feeds its boolean extra into processGPS.
     */
    private final BroadcastReceiver mGPSMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            boolean status = intent.getBooleanExtra("NKU_FCM_GPS_STATUS", false);
            processGPS(status);
        }
    };

    /**
     * GPS off falls back to the default and notifies the listener. On Android 11 and later without
     * permission, the first accepted call shows the system prompt and persists a flag, and later
     * ones open the settings dialog. Otherwise the rationale state decides between the settings
     * dialog and a permission request.
     */
    private void processGPS(boolean status) {
        if (!status) {
            showDefault(true);
            return;
        }
        isLocationPermission = isGrantLocationPermission(requireActivity());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!isLocationPermission) {
                // Calls within 2023 ms of the last accepted one skip this block and return without
                // reaching the rationale checks below, so back-to-back GPS
                // callbacks do not open the prompt twice.
                if ((System.currentTimeMillis() - countTime) > 2023) {
                    countTime = System.currentTimeMillis();
                    binding.myLocation.setImageResource(R.drawable.ic_map_location_disable);
                    binding.doNotAllowLocation.setVisibility(View.VISIBLE);
                    // The persisted flag means the system prompt was already shown once on this
                    // device.
                    boolean isWasDeny = SpoApplication.get("LARGE_R_PERMISSION", false);
                    if (isWasDeny) {
                        askToSetting(this::askToSettingCancel);
                        return;
                    }
                    SpoApplication.set("LARGE_R_PERMISSION", true);
                    grantLocationPermission(requireActivity());
                    return;
                }
                return;
            }
        }
        // Same denial bookkeeping as in onMyLocationGpsResult, persisted under the same key.
        if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION)
                || ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(),
                Manifest.permission.ACCESS_COARSE_LOCATION)) {
            isUserDeny = true;
            SpoApplication.set("NKU_LOCATION_USER_DENY_", true);

        }
        if (!isUserDeny) {
            isUserDeny = SpoApplication.get("NKU_LOCATION_USER_DENY_", false);
        }
        if (isUserDeny) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(),
                    Manifest.permission.ACCESS_FINE_LOCATION)
                    || !ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(),
                    Manifest.permission.ACCESS_COARSE_LOCATION)) {
                isDontAskAgainOfLocation = true;
            }
        }
        // Permission is missing and prompts are considered refused, so only the settings dialog
        // can change it.
        if (isDontAskAgainOfLocation && !isLocationPermission) {
            binding.myLocation.setImageResource(R.drawable.ic_map_location_disable);
            binding.doNotAllowLocation.setVisibility(View.VISIBLE);
            askToSetting(this::askToSettingCancel);
            return;
        }
        // Reached when permission is granted or still askable; shows the enabled look and calls
        // requestPermissions either way.
        binding.myLocation.setImageResource(R.drawable.ic_map_location);
        binding.doNotAllowLocation.setVisibility(View.INVISIBLE);
        grantLocationPermission(requireActivity());
    }

    /**
     * Cancel from the settings dialog falls back to the default, with a listener notification,
     * only when either position is still null.
     */
    private void askToSettingCancel() {
        if (myCurrentLocation == null || current == null) {
            showDefault(true);
        }
    }

    /**
     * Same as askToSettingCancel but without notifying the listener, used by the my-location
     * button path.
     */
    private void askToSettingCancelWithPress() {
        if (myCurrentLocation == null || current == null) {
            showDefault(false);
        }
    }

    private void clearSearchField(View view) {
        // Clearing the text also hides the clear button through the TextWatcher.
        binding.etSearch.setText("");
    }

    private void changePositionCompass() {
        // Posting to the main looper runs the compass adjustment on a later main-thread pass,
        // after onMapReady has returned.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(this::adjustCompassPosition);
    }

    @Override
    public void onMapReady(GoogleMap mGoogleMap) {
        this.mGoogleMap = mGoogleMap;
        this.mGoogleMap.setOnMarkerClickListener(this);
        this.mGoogleMap.setOnMapClickListener(this);
        if (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            this.mGoogleMap.setMyLocationEnabled(true);
        }
        // The map's built-in my-location button is off; the fragment's own myLocation button is
        // used instead.
        this.mGoogleMap.getUiSettings().setMyLocationButtonEnabled(false);
        this.mGoogleMap.getUiSettings().setCompassEnabled(true);
        this.mGoogleMap.getUiSettings().setScrollGesturesEnabled(true);
        this.mGoogleMap.getUiSettings().setZoomGesturesEnabled(true);
        this.mGoogleMap.getUiSettings().setScrollGesturesEnabledDuringRotateOrZoom(true);

        this.fusedLocationClient.getLastLocation()
                .addOnSuccessListener(requireActivity(), location -> {
                    if (location != null) {
                        setCurrentLocation(location, true);
                    }
                })
                .addOnFailureListener(e -> {
                            if (current == null) {
                                current = new Location("dumpLOCATION");
                            }
                            current.setLatitude(LATITUDE_DEFAULT);
                            current.setLongitude(LONGITUDE_DEFAULT);
                            if (this.mGoogleMap != null) {
                                this.mGoogleMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(current.getLatitude(), current.getLongitude())));
                            }
                        }
                );
        changePositionCompass();
    }

    @Override
    public void onMapClick(@NonNull LatLng latLng) {

    }

    @Override
    public boolean onMarkerClick(@NonNull Marker marker) {
        // The centre marker and markers whose tag string is empty are consumed without any other
        // effect.
        if (marker != null && (marker == centerMarker || CENTER_MARKER.equals(marker.getTag()) || StringUtils.isNullOrEmpty(String.valueOf(marker.getTag())))) {
            return true;
        }
        // Scrolls the list to the clicked shop's row and shows the list if it is hidden; a marker
        // with no entry in markerMapList skips this step.
        ShopDetailData shopSelected = markerMapList.get(marker);
        if (shopSelected != null) {
            if (dataShopList != null && dataShopList.size() > 0) {
                if (manager != null)
                    manager.scrollToPositionWithOffset(dataShopList.indexOf(shopSelected), 0);
                else
                    binding.mRecyclerView.scrollToPosition(dataShopList.indexOf(shopSelected));

                if (!isUp) {
                    showHideLayoutShopList();
                }
            }
        }

        // Replace the previously opened marker with a normal one
        if (lastOpened != null) {
            lastOpened.hideInfoWindow();
            ShopDetailData shopRemove = markerMapList.get(lastOpened);
            LatLng position = lastOpened.getPosition();
            // The saved number tag is reused so the redrawn marker keeps its label.
            String infoText = (String) lastOpened.getTag();
            markerMapList.remove(lastOpened);
            lastOpened.remove();
            Bitmap icon = customMakerIcon(requireContext(), R.drawable.bg_map_marker_new, infoText, false);
            Marker shopMarker = mGoogleMap.addMarker(new MarkerOptions()
                    .position(position)
                    .icon(BitmapDescriptorFactory.fromBitmap(icon)));
            if (shopMarker != null) {
                shopMarker.setTag(infoText);
                markerMapList.put(shopMarker, shopRemove);
            }

            // Clicking the already open marker closes it: it is redrawn as a normal marker,
            // nothing is left open and the list returns to the top.
            if (lastOpened.equals(marker)) {
                lastOpened = null;
                binding.mRecyclerView.scrollToPosition(0);
                return true;
            }
        }
        // Replace the clicked marker with a pressed one
        LatLng position = marker.getPosition();
        String infoText = (String) marker.getTag();
        markerMapList.remove(marker);
        marker.remove();
        Bitmap icon = customMakerIcon(requireContext(), R.drawable.bg_map_marker_new, infoText, true);
        Marker shopMarker = mGoogleMap.addMarker(new MarkerOptions()
                .position(position)
                .icon(BitmapDescriptorFactory.fromBitmap(icon)));
        if (shopMarker != null) {
            shopMarker.setTag(infoText);
            // shopSelected can be null when the clicked marker has no entry in markerMapList, and
            // is stored as null then.
            markerMapList.put(shopMarker, shopSelected);
            shopMarker.showInfoWindow();
        }
        lastOpened = shopMarker;
        // Returning true on every path stops the map's default marker click behaviour.
        return true;
    }

    private void showHideLayoutShopList() {
        // Hides the list when it is visible and shows it otherwise, then flips the flag to match.
        if (isUp) {
            binding.mRecyclerView.setVisibility(View.GONE);
        } else {
            binding.mRecyclerView.setVisibility(View.VISIBLE);
        }
        isUp = !isUp;
    }

    @Override
    public void onDestroy() {
        // Unregisters the receivers again and destroys the MapView after the fragment's own
        // teardown.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(mLocationPermissionMessageReceiver);
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(mGPSMessageReceiver);
        super.onDestroy();
        binding.mapView.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.mapView.onResume();
        // Re-checks permission on each resume, which also covers a return from the settings
        // screen.
        isLocationPermission = isGrantLocationPermission(requireActivity());
        if (!isLocationPermission) {
            if (getActivity() != null && getActivity() instanceof StoreSelectionActivity) {
                StoreSelectionActivity.getInstance().stopLoadingDialog();
            }
            // Without permission only current is reset; the default search runs only when
            // returning from settings and a position is still null.
            handleViewNoLocationPermission();
            // Flags are cleared here so the return from settings is handled only once.
            if (Constants.CHANGE_PERMS_LOCATION || pressMyLocationAndAskPermission) {
                pressMyLocationAndAskPermission = false;
                Constants.CHANGE_PERMS_LOCATION = false;
                if (myCurrentLocation == null || current == null) {
                    showDefault(true);
                }
            }
        } else {
            LocationManager manager = (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);
            boolean isGPSEnable = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            // The button look follows whether the GPS provider is on, independent of any current
            // fix.
            if (isGPSEnable) {
                binding.myLocation.setImageResource(R.drawable.ic_map_location);
                binding.doNotAllowLocation.setVisibility(View.INVISIBLE);
            } else {
                binding.myLocation.setImageResource(R.drawable.ic_map_location_disable);
                binding.doNotAllowLocation.setVisibility(View.VISIBLE);
            }
            if (getActivity() != null && getActivity() instanceof StoreSelectionActivity) {
                StoreSelectionActivity.getInstance().stopLoadingDialog();
            }
            if (Constants.CHANGE_PERMS_LOCATION || pressMyLocationAndAskPermission) {
                // The dialog's OK button stores false under this key before opening settings;
                // reading false here means the user came back from there, so the key is reset and
                // both positions go back to the default so the next fix takes over.
                boolean isFirsTime = SpoApplication.get(Constants.LOCATION_PERMISSION_BEFORE_SETTING, true);
                if (!isFirsTime) {
                    SpoApplication.set(Constants.LOCATION_PERMISSION_BEFORE_SETTING, true);
                }
                Constants.CHANGE_PERMS_LOCATION = false;
                pressMyLocationAndAskPermission = false;
                needCenterIncident = true;
                searchShopLocationNull = true;
                // With GPS on and a listener set, a real fix is requested; otherwise it falls back
                // to the default only when a position is still missing.
                if (isGPSEnable && onStartLocationUpdates != null) {
                    if (!isFirsTime) {
                        if (myCurrentLocation == null) {
                            myCurrentLocation = new Location("dumpLOCATION");
                        }
                        myCurrentLocation.setLatitude(LATITUDE_DEFAULT);
                        myCurrentLocation.setLongitude(LONGITUDE_DEFAULT);
                        if (current == null) {
                            current = new Location("dumpLOCATION");
                        }
                        current.setLatitude(LATITUDE_DEFAULT);
                        current.setLongitude(LONGITUDE_DEFAULT);
                    }
                    onStartLocationUpdates.onLocationUpdates();
                } else {
                    if (myCurrentLocation == null || current == null) {
                        showDefault(true);
                    }
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Both receivers are registered in onStart and unregistered in onStop, so broadcasts are
        // handled only while the fragment is started.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(mGPSMessageReceiver, new IntentFilter("NKU_FCM_GPS_PROVIDER_CHANGED"));
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(mLocationPermissionMessageReceiver, new IntentFilter("NKU_FCM_LOCATION_PERMISSION_GRANTED"));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.mapView.onPause();
        // Clearing focus keeps the search field from holding focus while the fragment is paused.
        binding.etSearch.clearFocus();
    }

    @Override
    public void onStop() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(mGPSMessageReceiver);
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(mLocationPermissionMessageReceiver);
        super.onStop();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        binding.mapView.onLowMemory();
    }

    private void showIndicator() {
        binding.indicator.setVisibility(View.VISIBLE);
    }

    /**
     * Callback run when the user cancels the settings dialog.
     */
    public interface AskSetting {
        void onCancel();
    }

    /**
     * Closes the drawer when hosted by StoreSelectionActivity, then shows the settings dialog only
     * if the window's root view is shown and the activity is not finishing; otherwise nothing
     * happens and askSetting is never called.
     */
    private void askToSetting(AskSetting askSetting) {
        if (getActivity() != null && getActivity() instanceof StoreSelectionActivity) {
            ((StoreSelectionActivity) getActivity()).closeDrawer();
        }
        if (getActivity() != null && getActivity().getWindow().getDecorView().getRootView().isShown()) {
            BaseCommonDialog dialog = new BaseCommonDialog(getActivity(), "", getActivity().getString(R.string.askToSetting),
                    getString(R.string.btn_setting), getString(R.string.cancel_japanese_only), 3);
            dialog.setListener(new DialogClickedListener() {
                @Override
                public void onOkClicked() {
                    // Marks the settings visit so onResume can act on the user's return.
                    pressMyLocationAndAskPermission = true;
                    SpoApplication.set(Constants.LOCATION_PERMISSION_BEFORE_SETTING, false);
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    // Uses the package: scheme with this app's package name so the details screen
                    // opens for this app.
                    Uri uri = Uri.parse("package:" + requireContext().getPackageName());
                    intent.setData(uri);
                    startActivityForResult(intent, APP_SETTING_CODE);
                }

                @Override
                public void onCancelClicked() {
                    if (askSetting != null) {
                        askSetting.onCancel();
                    }
                }
            });
            if (!getActivity().isFinishing()) {
                dialog.show();
            }
        }
    }

}
