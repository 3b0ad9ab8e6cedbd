package app.client;

import android.os.Handler;

/** Stand-in for the sign-in SDK's callbacks that post responses to a handler. */
public class PostExecutor extends app.signin.SignInCallbackStub implements app.auth.SignInHandler {
    public final Handler handler;

    public PostExecutor(Handler handler) {
        this.handler = handler;
    }
}
