package com.android.billingclient.api;

import android.content.Context;
import android.os.Handler;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

import e6.nc1;

/**
 * Stand-in for the billing SDK's client (the SDK and its store are not served; billing is not
 * rebuilt). It answers unpaid: it connects at once, finds no product details, no purchase and no
 * purchase history, and is never ready to launch a purchase. Only a test's own call may add to
 * {@link #ownedPurchases}.
 */
public class BillingClientImpl {
    /** Purchases the store reports as owned: none unless a test adds one. */
    public static final List<Purchase> ownedPurchases = new ArrayList<>();

    /** The SDK's purchases-updated broadcast receiver; c() unregisters it. */
    public static final class Receiver {
        public void c() {
        }
    }

    /** Connection state: 0 disconnected, 2 connected, 3 closed. */
    public int a;
    public String b = "stand-in";
    public Handler c;
    public final Receiver d = new Receiver();
    public Context e;
    public Object f;
    public s2.k_2 g;
    public boolean h, j, k, m_2, n, o, p;
    public ExecutorService q;
    private final s2.e_2 listener;

    public BillingClientImpl(boolean enablePendingPurchases, Context context, s2.e_2 listener) {
        this.e = context;
        this.listener = listener;
    }

    private static nc1 ok() {
        return new nc1();
    }

    /** Connects: answered at once with OK; a disconnect (b()) never follows. */
    public void e(s2.a_2 stateListener) {
        a = 2;
        // This answers on the calling thread before e() returns, without binding any store service
        // as the billing library does.
        stateListener.a(ok());
    }

    /** Product details: none. */
    public void d(SkuDetailsParams params, s2.f_2 detailsListener) {
        detailsListener.a(ok(), new ArrayList());
    }

    /** Purchase history of the type: none. */
    public void b(String skuType, s2.c_2 historyListener) {
        historyListener.i(ok(), new ArrayList<PurchaseHistoryRecord>());
    }

    /** The purchases owned now. */
    public Purchase.PurchasesResult c() {
        Purchase.PurchasesResult result = new Purchase.PurchasesResult();
        result.a = new ArrayList<>(ownedPurchases);
        return result;
    }

    /** Ready to launch a purchase: never, there is no store. */
    public boolean a() {
        // This stays false even after e() sets a to 2; the billing library's client reports ready
        // once connected.
        return false;
    }

    /** Hands a result to the purchases-updated listener, with no purchases. */
    public void g(nc1 result) {
        listener.A(result, null);
    }

    /** Runs the call here and now; the timeout and its runnable are not needed. */
    public Future i(Callable callable, long timeoutMillis, Runnable onTimeout, Handler handler) {
        FutureTask task = new FutureTask(callable);
        // The call runs on, and blocks, the caller's thread.
        task.run();
        return task;
    }
}
