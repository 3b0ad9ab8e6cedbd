/*
 * Sells the single in-app product removead_04 and switches the keyboard to ad-free once a purchase
 * is detected. onCreate sets up the toolbar and cart icon and creates the billing client. On a
 * connection result of 0 it requests product details and purchase history, and the details
 * callback caches skuDetailsList, which A and the purchase button read. Several paths each end in
 * KeyboardUtils.activateAdFree on their own: the first current purchase having state 1, a history
 * token, result code 7, and a stored state of 1. The purchase button builds the launch request
 * itself and starts ProxyBillingActivity, and onDestroy tears the client down.
 */
package com.obdarel.eazytype.punjabi.free.setup;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import app.setup.ResourceActivity;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.obdarel.eazytype.punjabi.free.R;

import app.extras.CartDialog;
import app.extras.PurchaseChecker;

import utils.KeyboardUtils;

import e6.a8_2;
import e6.nc1;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

import s2.e_2;
import s2.k_2;
import s2.q_2;
import s2.x;

/**
 * The activity implements e_2, so it receives A calls carrying a result object and a list of
 * purchases, and it is passed to BillingClientImpl in that role.
 */
public class RemoveAdsActivity extends ResourceActivity implements View.OnClickListener, e_2 {

    /**
     * Assigned in onCreate before any callback, click or later lifecycle method here reads it.
     * onResume and onDestroy both use it.
     */
    public BillingClientImpl billingClient;
    public Menu optionsMenu;
    public Button purchaseButton;
    /**
     * Stays null until the details callback inside the connection listener runs. A checks it for
     * null, and the purchase button checks it for null or empty, before touching it.
     */
    public List<SkuDetails> skuDetailsList = null;
    /**
     * Filled once in onCreate with removead_04. Each details query copies it into a new list, so a
     * query already built does not change if this list changes.
     */
    public ArrayList productIds = new ArrayList();


    /**
     * Reads the client's current purchases and activates ad-free on the first non-null purchase
     * whose state is 1, then returns. A null list or no such purchase changes nothing. Unlike the
     * other paths, it neither updates the button nor writes inAppPurchaseState.
     */
    private void activateIfPurchased() {
        Purchase.PurchasesResult r = billingClient.c();
        List<Purchase> p = r.a;
        if (p != null) {
            for (Purchase purchase : p) {
                if (purchase != null && purchase.a() == 1) {
                    KeyboardUtils.activateAdFree(this);
                    return;
                }
            }
        }
    }

    /**
     * The (View) signature is the form a layout onClick attribute requires. It only opens
     * AdsRemoveFormActivity, with this activity as the intent's context.
     */
    public void removeManually(View view){
    Intent formIntent = new Intent(RemoveAdsActivity.this, AdsRemoveFormActivity.class);
    startActivity(formIntent);
}

    /**
     * Acts only when the result code is 0 and details are already cached; otherwise the whole call
     * is ignored. For the removead_04 entry only the first purchase in the list counts. A null or
     * empty purchases list does nothing.
     */
    @Override
    public final void A(nc1 billingResult, ArrayList purchases) {
        int responseCode = billingResult.t;
        if (responseCode == 0 && skuDetailsList != null) {
            for (SkuDetails skuDetails : skuDetailsList) {
                // b is read through optString, so a missing productId or price yields an empty
                // string rather than null, and the equals checks below need no null guard.
                String sku = skuDetails.b.optString("productId");
                String price = skuDetails.b.optString("price");
                if ("removead_04".equals(sku)) {
                    if (purchases != null && purchases.size() > 0) {
                        // Only index 0 is inspected; any further purchases in the list are
                        // ignored.
                        int state = ((Purchase) purchases.get(0)).a();
                        if (state != 1) {
                            // Fall back to the keyboard mode stored in the preferences
                            int keyboardMode = getSharedPreferences("com.obdarel.eazytype.punjabi_preferences", MODE_PRIVATE)
                                    .getInt("keyboardMode", 1);
                            int userKeymode = keyboardMode == 1 ? 0 : keyboardMode == 0 ? 27 : -11111;
                            if (userKeymode != 1) {
                                continue;
                            }
                        }
                        // Reached for a first purchase in state 1. It activates ad-free, locks the
                        // button and records state 1 so the screen shows as activated.
                        KeyboardUtils.activateAdFree(this);
                        purchaseButton.setText("Ad Free Activated");
                        purchaseButton.setEnabled(false);

                        SharedPreferences userPref = getSharedPreferences("com.obdarel.eazytype.punjabi_preferences", MODE_PRIVATE);
                        // apply() queues the preference write without blocking the UI thread.
                        userPref.edit().putInt("inAppPurchaseState", 1).apply();

                    }
                } else if ("gas".equals(sku)) {

                }
            }
        }
    }

    /**
     * Order matters here: the layout must be set before any findViewById, and purchaseButton must
     * be found before the billing callbacks and the click handler that use it.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remove_ads);

        productIds.add("removead_04");

        purchaseButton = (findViewById(R.id.donate_purchase));

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // getSupportActionBar() is only usable after setSupportActionBar, so these calls must stay
        // in this order. The up arrow enabled here is handled in onOptionsItemSelected.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Remove Ads");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        ImageView ig = (ImageView) toolbar.findViewById(R.id.shoping_cart);
        // A stored state of 1 or more hides the cart icon. Any lower value shows the animated
        // cart, which opens CartDialog when tapped.
        int state = PurchaseChecker.getInAppPurchaseState(this);
        if (state >= 1) {
            ig.setVisibility(View.GONE);
        } else {
            // DiskCacheStrategy.ALL keeps both the source GIF and the decoded result on disk, so
            // reopening the screen can reuse them.
            RequestBuilder<Drawable> requestBuilder = Glide.with(
                    this).load(R.raw.cart_gif2).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL));
            DrawableImageViewTarget imageViewTarget = new DrawableImageViewTarget(ig);
            requestBuilder.into(imageViewTarget);
            // the store opens over this screen
            ig.setOnClickListener(v -> CartDialog.show(RemoveAdsActivity.this));
        }


        // Created before any request below. The activity itself, which implements e_2, is passed
        // for both object arguments.
        billingClient = new BillingClientImpl(true, this, this);

        // Hands e() a listener whose a() receives a result and whose b() passes this same listener
        // back to e(). Each b() call therefore repeats the request, with no counter limiting it.
        billingClient.e(new s2.a_2() {
            @Override
            public void b() {
                billingClient.e(this);
            }


            @Override
            public void a(nc1 billingResult) {
                int responseCode = billingResult.t;
                // Everything below runs only for code 0. Any other code leaves skuDetailsList
                // null, so the purchase button keeps showing its error toast.
                if (responseCode == 0) {
                    SkuDetailsParams.Builder params = new SkuDetailsParams.Builder();
                    // The ids are copied into the params, and a is set to the inapp product type.
                    params.b = new ArrayList<>(productIds);
                    params.a = "inapp";
                    billingClient.d(params.a(), new s2.f_2() {
                        @Override
                        public void a(nc1 result, ArrayList skuDetailsList) {
                            // Whatever arrives, including null or an empty list, replaces the
                            // cached list that A and the purchase button read.
                            RemoveAdsActivity.this.skuDetailsList = skuDetailsList;

                            Purchase.PurchasesResult r = billingClient.c();
                            List<Purchase> p = r.a;
                            if (p != null && p.size() > 0) {
                                // Only the first current purchase decides: state 1 activates
                                // ad-free and locks the button, and then the state is persisted.
                                // Any other state leaves the screen untouched.
                                int state = p.get(0).a();
                                if (state == 1) {
                                    KeyboardUtils.activateAdFree(RemoveAdsActivity.this);
                                    purchaseButton.setText("Ad Free Activated");
                                    purchaseButton.setEnabled(false);
                                    Context context = RemoveAdsActivity.this;
                                    List<Purchase> purchaseList = r.a;
                                    if (purchaseList != null) {
                                        if (purchaseList.size() == 0) {
                                            SharedPreferences userPref = context.getSharedPreferences("com.obdarel.eazytype.punjabi_preferences", MODE_PRIVATE);
                                            userPref.edit().putInt("inAppPurchaseState", -1).apply();
                                        } else {
                                            SharedPreferences userPref = context.getSharedPreferences("com.obdarel.eazytype.punjabi_preferences", MODE_PRIVATE);
                                            // Persists the first purchase's state under
                                            // inAppPurchaseState using apply().
                                            userPref.edit().putInt("inAppPurchaseState", purchaseList.get(0).a()).apply();

                                        }
                                    }
                                }
                            }
                        }
                    });
                    // Issued right after the details request without waiting for its callback, so
                    // the two callbacks are not ordered by this code.
                    billingClient.b("inapp", new s2.c_2() {
                        @Override
                        public void i(nc1 result, List<PurchaseHistoryRecord> purchaseHistoryRecordList) {
                            int responseCode = result.t;
                            // A code of 7 is treated as a sign of a purchase and re-checks the
                            // current purchases through activateIfPurchased.
                            if (responseCode == 7) {
                                activateIfPurchased();
                            } else if (responseCode == 0 && purchaseHistoryRecordList != null && responseCode == 0) {
                                // One record with a non-empty token is enough; the loop breaks
                                // after it, so activateIfPurchased runs at most once per callback.
                                for (PurchaseHistoryRecord purchaseHistoryRecord : purchaseHistoryRecordList) {
                                    JSONObject jsonObject = purchaseHistoryRecord.c;
                                    // Prefers the token key and falls back to purchaseToken; for
                                    // example, a record with only purchaseToken "abc" yields
                                    // "abc".
                                    String pt = jsonObject.optString("token", jsonObject.optString("purchaseToken"));
                                    if (pt != null && pt.length() > 0) {
                                        activateIfPurchased();
                                        break;
                                    }
                                }
                            }
                        }
                    });

                    // Also applies the stored state directly. A device that saved state 1 earlier
                    // shows the activated button without waiting for either query callback.
                    int state = PurchaseChecker.getInAppPurchaseState(RemoveAdsActivity.this);
                    if (state == 1) {
                        KeyboardUtils.activateAdFree(RemoveAdsActivity.this);
                        purchaseButton.setText("Ad Free Activated");
                        purchaseButton.setEnabled(false);


                    }
                }
            }
        });

        // A second details query, issued without waiting for the connection result. It does not
        // fill skuDetailsList; its only effect is calling activateIfPurchased when the result code
        // is 7.
        SkuDetailsParams.Builder params = new SkuDetailsParams.Builder();
        params.b = new ArrayList<>(productIds);
        params.a = "inapp";
        billingClient.d(params.a(), new s2.f_2() {
            @Override
            public void a(nc1 result, ArrayList skuDetailsList) {
                if (result.t == 7) {
                    activateIfPurchased();
                }
            }
        });


        // Launches the purchase of the first cached product. The steps are: validate the product
        // list, fill the flow parameters, check client capabilities, build the request bundle,
        // wait for the result, and start ProxyBillingActivity with its BUY_INTENT. Every failure
        // after validation is reported through client.g and stops the flow.
        purchaseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Details exist only after a connection result of 0 and a details callback. Until
                // then, or if that callback delivered nothing, the user gets a toast and no flow
                // starts.
                if (skuDetailsList == null || skuDetailsList.size() == 0) {
                    Toast.makeText(RemoveAdsActivity.this,
                            "Some Error Occuerred. Please Try again later !",
                            Toast.LENGTH_LONG).show();
                    return;
                }
                // An activity reference from which the billing flow will be launched.
                Activity activity = RemoveAdsActivity.this;
                BillingClientImpl client = billingClient;

                // skuList always holds exactly one element, the first cached product.
                SkuDetails skuDetails = skuDetailsList.get(0);
                ArrayList<SkuDetails> skuList = new ArrayList<>();
                skuList.add(skuDetails);
                if (skuList.isEmpty()) {
                    throw new IllegalArgumentException("SkuDetails must be provided.");
                }
                for (int i = 0; i < skuList.size(); i++) {
                    if (skuList.get(i) == null) {
                        throw new IllegalArgumentException("SKU cannot be null.");
                    }
                }
                if (skuList.size() > 1) {
                    SkuDetails first = skuList.get(0);
                    String type = first.a();
                    for (int i = 0; i < skuList.size(); i++) {
                        SkuDetails other = skuList.get(i);
                        if (!type.equals("play_pass_subs") && !other.a().equals("play_pass_subs")
                                && !type.equals(other.a())) {
                            throw new IllegalArgumentException("SKUs should have the same type.");
                        }
                    }
                    String packageName = first.b.optString("packageName");
                    for (int i = 0; i < skuList.size(); i++) {
                        SkuDetails other = skuList.get(i);
                        if (!type.equals("play_pass_subs") && !other.a().equals("play_pass_subs")
                                && !packageName.equals(other.b.optString("packageName"))) {
                            throw new IllegalArgumentException("All SKUs must have the same package name.");
                        }
                    }
                }
                // a is true when the product JSON names a packageName. The other fields stay
                // cleared, so e = 0 keeps prorationMode out of the bundle, and null b, c and d add
                // no account or old-purchase keys.
                s2.b_2 flowParams = new s2.b_2();
                flowParams.a = !skuList.get(0).b.optString("packageName").isEmpty();
                flowParams.b = null;
                flowParams.d = null;
                flowParams.c = null;
                flowParams.e = 0;
                flowParams.f = skuList;
                flowParams.g = false;

                // When client.a() is false, the result s2.m.k goes to client.g and nothing is
                // launched.
                if (!client.a()) {
                    client.g(s2.m.k);
                    return;
                }

                ArrayList<SkuDetails> items = new ArrayList<>();
                items.addAll(flowParams.f);
                SkuDetails firstSku = items.get(0);
                String skuType = firstSku.a();
                // Capability checks run before the bundle is built, so an unsupported request
                // returns early, each with its own result passed to client.g.
                if (skuType.equals("subs") && !client.h) {
                    l6.a_2.f("BillingClient", "Current client doesn't support subscriptions.");
                    client.g(s2.m.m);
                    return;
                }
                // With the values set above, only a can make this true. For example, a product
                // JSON with a packageName requires client.j, or the flow ends with s2.m.f.
                boolean hasExtraParams = flowParams.g || flowParams.b != null || flowParams.d != null
                        || flowParams.e != 0 || flowParams.a;
                if (hasExtraParams && !client.j) {
                    l6.a_2.f("BillingClient", "Current client doesn't support extra params for buy intent.");
                    client.g(s2.m.f);
                    return;
                }
                if (items.size() > 1 && !client.o) {
                    l6.a_2.f("BillingClient", "Current client doesn't support multi-item purchases.");
                    client.g(s2.m.n);
                    return;
                }

                // The joined label is used only in log lines and in the timeout and exception
                // messages below.
                String skuNames = "";
                for (int i = 0; i < items.size(); i++) {
                    String prefix = String.valueOf(skuNames);
                    String item = String.valueOf(items.get(i));
                    skuNames = a8_2.b(new StringBuilder(prefix.length() + item.length()), prefix, item);
                    if (i < items.size() - 1) {
                        skuNames = String.valueOf(skuNames).concat(", ");
                    }
                }
                l6.a_2.e("BillingClient", "Constructing buy intent for " + skuNames + ", item type: " + skuType);

                Future future;
                // With client.j set, the request carries an options Bundle and goes through x.
                // Otherwise q_2 receives only the client, the product and its type.
                if (client.j) {
                    Bundle bundle = new Bundle();
                    // client.b is sent unconditionally. Each key that follows is added only when
                    // its value is set.
                    bundle.putString("playBillingLibraryVersion", client.b);
                    if (flowParams.e != 0) {
                        bundle.putInt("prorationMode", flowParams.e);
                    }
                    if (!TextUtils.isEmpty(flowParams.b)) {
                        bundle.putString("accountId", flowParams.b);
                    }
                    if (!TextUtils.isEmpty(flowParams.d)) {
                        bundle.putString("obfuscatedProfileId", flowParams.d);
                    }
                    if (flowParams.g) {
                        bundle.putBoolean("vr", true);
                    }
                    if (!TextUtils.isEmpty(null)) {
                        bundle.putStringArrayList("skusToReplace",
                                new ArrayList<>(Arrays.asList(new String[]{null})));
                    }
                    if (!TextUtils.isEmpty(flowParams.c)) {
                        bundle.putString("oldSkuPurchaseToken", flowParams.c);
                    }
                    if (!TextUtils.isEmpty(null)) {
                        bundle.putString("oldSkuPurchaseId", null);
                    }
                    if (!TextUtils.isEmpty(null)) {
                        bundle.putString("paymentsPurchaseParams", null);
                    }
                    // enablePendingPurchases is sent only when client.k and client.p are both set.
                    if (client.k && client.p) {
                        bundle.putBoolean("enablePendingPurchases", true);
                    }

                    ArrayList<String> skuDetailsTokens = new ArrayList<>();
                    ArrayList<String> offerIdTokens = new ArrayList<>();
                    ArrayList<String> offerIds = new ArrayList<>();
                    ArrayList<Integer> offerTypes = new ArrayList<>();
                    ArrayList<String> serializedDocIds = new ArrayList<>();
                    boolean hasOfferIdToken = false;
                    boolean hasOfferId = false;
                    boolean hasOfferType = false;
                    boolean hasSerializedDocId = false;
                    // Builds parallel lists where index i describes item i. Every item adds an
                    // entry even when empty, so positions stay aligned, and each has-flag records
                    // whether any entry is non-empty. A list is attached only when its flag is
                    // true.
                    for (int i = 0; i < items.size(); i++) {
                        SkuDetails details = items.get(i);
                        if (!details.b.optString("skuDetailsToken").isEmpty()) {
                            skuDetailsTokens.add(details.b.optString("skuDetailsToken"));
                        }
                        String offerIdToken = "";
                        // details.a is parsed only to read offer_id_token. A parse failure leaves
                        // the token empty instead of aborting the purchase.
                        try {
                            offerIdToken = new JSONObject(details.a).optString("offer_id_token");
                        } catch (JSONException e) {
                        }
                        String offerId = details.b.optString("offer_id");
                        int offerType = details.b.optInt("offer_type");
                        String serializedDocId = details.b.optString("serializedDocid");
                        offerIdTokens.add(offerIdToken);
                        hasOfferIdToken |= !TextUtils.isEmpty(offerIdToken);
                        offerIds.add(offerId);
                        hasOfferId |= !TextUtils.isEmpty(offerId);
                        offerTypes.add(Integer.valueOf(offerType));
                        hasOfferType |= offerType != 0;
                        hasSerializedDocId |= !TextUtils.isEmpty(serializedDocId);
                        serializedDocIds.add(serializedDocId);
                    }
                    if (!skuDetailsTokens.isEmpty()) {
                        bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                    }
                    if (hasOfferIdToken) {
                        // A non-empty offer token requires client.m_2; without it the flow ends
                        // with s2.m.g before any request is sent.
                        if (!client.m_2) {
                            client.g(s2.m.g);
                            return;
                        }
                        bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                    }
                    if (hasOfferId) {
                        bundle.putStringArrayList("SKU_OFFER_ID_LIST", offerIds);
                    }
                    if (hasOfferType) {
                        bundle.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes);
                    }
                    if (hasSerializedDocId) {
                        bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                    }
                    // Besides adding skuPackageName, this flag also takes part in choosing the
                    // request version below.
                    boolean hasSkuPackageName;
                    if (!TextUtils.isEmpty(firstSku.b.optString("packageName"))) {
                        bundle.putString("skuPackageName", firstSku.b.optString("packageName"));
                        hasSkuPackageName = true;
                    } else {
                        hasSkuPackageName = false;
                    }
                    if (!TextUtils.isEmpty(null)) {
                        bundle.putString("accountName", null);
                    }
                    if (items.size() > 1) {
                        ArrayList<String> additionalSkus = new ArrayList<>(items.size() - 1);
                        ArrayList<String> additionalSkuTypes = new ArrayList<>(items.size() - 1);
                        for (int i = 1; i < items.size(); i++) {
                            additionalSkus.add(items.get(i).b.optString("productId"));
                            additionalSkuTypes.add(items.get(i).a());
                        }
                        bundle.putStringArrayList("additionalSkus", additionalSkus);
                        bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                    }
                    // A PROXY_PACKAGE extra on the intent that opened this activity is forwarded
                    // together with that package's installed versionName. If the package is not
                    // installed, the version is sent as "package not found" rather than failing.
                    if (!TextUtils.isEmpty(activity.getIntent().getStringExtra("PROXY_PACKAGE"))) {
                        String proxyPackage = activity.getIntent().getStringExtra("PROXY_PACKAGE");
                        bundle.putString("proxyPackage", proxyPackage);
                        try {
                            bundle.putString("proxyPackageVersion",
                                    client.e.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                        } catch (PackageManager.NameNotFoundException e) {
                            bundle.putString("proxyPackageVersion", "package not found");
                        }
                    }
                    // Chooses the version from client flags. client.n plus a package name gives
                    // 15; otherwise client.k gives 9; otherwise 7 when flowParams.g is set and 6
                    // when not. Here g is false, so a client with neither n nor k gets 6.
                    int requestVersion;
                    if (client.n && hasSkuPackageName) {
                        requestVersion = 15;
                    } else if (client.k) {
                        requestVersion = 9;
                    } else {
                        requestVersion = flowParams.g ? 7 : 6;
                    }
                    // Both branches submit work through client.i with 5000L and client.c, and the
                    // returned Future is awaited below.
                    future = client.i(new x(client, requestVersion, firstSku, skuType, flowParams, bundle), 5000L, null, client.c);
                } else {
                    future = client.i(new q_2(0, client, firstSku, skuType), 5000L, null, client.c);
                }

                try {
                    // future.get blocks the UI thread for up to 5 s. A non-zero value from
                    // l6.a_2.a is wrapped in a new nc1 and sent to client.g. Only 0 leads to
                    // starting ProxyBillingActivity with the BUY_INTENT parcelable.
                    Bundle result = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                    int code = l6.a_2.a(result, "BillingClient");
                    l6.a_2.d(result, "BillingClient");
                    if (code != 0) {
                        l6.a_2.f("BillingClient", "Unable to buy item, Error response code: " + code);
                        nc1 errorResult = new nc1();
                        errorResult.t = code;
                        client.g(errorResult);
                        return;
                    }
                    Intent intent = new Intent(activity, ProxyBillingActivity.class);
                    intent.putExtra("BUY_INTENT", (PendingIntent) result.getParcelable("BUY_INTENT"));
                    activity.startActivity(intent);
                } catch (TimeoutException | CancellationException e) {
                    l6.a_2.f("BillingClient",
                            "Time out while launching billing flow: ; for sku: " + skuNames + "; try to reconnect");
                    client.g(s2.m.l);
                } catch (Exception e) {
                    l6.a_2.f("BillingClient",
                            "Exception while launching billing flow: ; for sku: " + skuNames + "; try to reconnect");
                    client.g(s2.m.k);
                }
            }
        });

    }

    public void onClickView(View view) {
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Inflates menu_main into the toolbar's own menu and keeps that menu in optionsMenu. Returning
     * true tells the framework to display it.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.inflateMenu(R.menu.menu_main);
        this.optionsMenu = toolbar.getMenu();
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // The home item exists because setDisplayHomeAsUpEnabled was called in onCreate; up
        // navigation just finishes this screen.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        if (menuItem.getItemId() == R.id.shareMenu) {
            // Any failure while sharing is swallowed, and true is still returned so the item
            // counts as handled.
            try {
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                String shareBody = "*Easy way to express ones own feeling in own language through Quick Keyboard with beautiful colourful themes*  _Download Quick Punjabi:_ https://store.example/apps/details?id=com.example.keyboard.free&hl=en&gl=US";
                String shareSub = "Subject";
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
                startActivity(Intent.createChooser(sharingIntent, "Share Soft Keyboard"));
            } catch (Exception e) {

            }

            return true;
        }

        if (menuItem.getItemId() == R.id.rateUsMenu) {
            // A market URI needs an app that can open it; when startActivity throws, a toast is
            // shown instead.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.keyboard.free")));
            } catch (Exception e) {
                Toast.makeText(getApplicationContext(), "Please Try Again", Toast.LENGTH_LONG).show();
            }
            return true;
        }

        if (menuItem.getItemId() == R.id.likeUs) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://social.example/keyboard-app/"));
            startActivity(intent);
            return true;
        }

        // Items not matched above go to the superclass, which decides the return value.
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void onResume() {
        billingClient.c();
        super.onResume();
    }

    @Override
    public final void onDestroy() {
        // super.onDestroy() runs first, then the client is dismantled step by step. Any exception
        // is only logged.
        super.onDestroy();
        BillingClientImpl client = billingClient;
        if (client != null) {
            // End the billing connection
            try {
                client.d.c();
                if (client.g != null) {
                    k_2 connection = client.g;
                    // c and b are changed while holding connection.a, so code that locks the same
                    // object sees both updates together.
                    synchronized (connection.a) {
                        connection.c = null;
                        connection.b = true;
                    }
                }
                // Unbinds only while g and f are both non-null. Nulling g afterwards stops this
                // block from unbinding the same connection again.
                if (client.g != null && client.f != null) {
                    l6.a_2.e("BillingClient", "Unbinding from service.");
                    client.e.unbindService(client.g);
                    client.g = null;
                }
                client.f = null;
                ExecutorService executor = client.q;
                if (executor != null) {
                    // shutdownNow tries to interrupt running tasks and drops queued ones; clearing
                    // q prevents reuse of the stopped executor.
                    executor.shutdownNow();
                    client.q = null;
                }
            } catch (Exception e) {
                l6.a_2.f("BillingClient", "There was an exception while ending connection: " + e);
            } finally {
                // Being in finally, client.a becomes 3 even when a step above throws.
                client.a = 3;
            }
        }
    }

}
