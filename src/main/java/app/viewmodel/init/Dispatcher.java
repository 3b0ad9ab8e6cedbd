/*
 * Dispatcher is one class that serves many roles, and it uses two fields to choose its behavior.
 * The type field selects the branch in accept. The target field holds a different object for each
 * role, and each interface method casts target to the class it expects. Calling a method whose
 * expected class does not match the stored target throws ClassCastException. The constructors set
 * fixed types: 6 with no target, 2 with a handler-backed executor and 11 with a callback.
 */
package app.viewmodel.init;

import android.os.Handler;
import android.util.Log;
import android.view.View;

import input.punjabi.LongSlugFiles;
import com.google.android.gms.internal.ads.zzqz;

import ads.AdapterDetails;
import ads.AdapterInfo;
import ads.AdapterSource;
import ads.Callback;
import ads.CodecInfo;
import ads.CodecScorer;
import ads.CodecSelector;
import ads.CompletionCallback;
import ads.Event;
import ads.EventSink;
import ads.Handler2;
import ads.HandlerExecutor;
import ads.InfoListener;
import ads.ListenerHolder;
import ads.LoadResult;
import ads.MediaUtils;
import ads.NetworkRequest;
import ads.NetworkResponse;
import ads.PlaybackEvent;
import ads.PlaybackListener;
import ads.PlaybackSnapshot;
import ads.PlayerCore;
import ads.PositionMapper;
import ads.ResultListener;
import ads.ResultSource;
import ads.SampleTable;
import ads.StatusReport;
import ads.StatusTracker;
import ads.TrackFormat;
import ads.Trigger;
import ads.ValueConsumer;

import text.SplitIterator;
import text.SplitStrategy;

import java.util.Iterator;
import java.util.concurrent.Executor;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import delivery.ResponseDeliveryTask;

import settings.CrashSettings;
import settings.DefaultSettingsParser;
import settings.SettingsParser;
import settings.SettingsV3Parser;

import auth.TokenSplitter;

import views.ViewEvents;

public final class Dispatcher implements PositionMapper, ValueConsumer, Trigger, ResultSource, ViewEvents, EventSink, Handler2, CodecScorer, SplitStrategy {
    public final int type;
    public Object target;

    public final void deliverResponse(NetworkRequest response, NetworkResponse parsed, CompletionCallback cache) {
        // The delivered flag is set under the request's own lock before the response is posted.
        synchronized (response.lock) {
            response.responseDelivered = true;
        }

        response.addMarker("post-response");
        // target must be the HandlerExecutor built by the Handler constructor, so the task runs on
        // that handler's thread.
        Executor executor = (Executor) this.target;
        ResponseDeliveryTask task = new ResponseDeliveryTask(response, parsed, cache);
        ((HandlerExecutor) executor).handler.post(task);
    }

    public final CrashSettings parseSettings(JSONObject object) throws JSONException {
        // getInt throws JSONException when settings_version is missing or not numeric.
        int version = object.getInt("settings_version");
        SettingsParser parser;
        // Only version 3 gets the V3 parser. Any other version, such as 2, is logged and parsed
        // with defaults.
        if (version != 3) {
            Log.e("FirebaseCrashlytics",
                    "Could not determine SettingsJsonTransform for settings version " + version
                    + ". Using default settings values.", null);
            parser = new DefaultSettingsParser();
        } else {
            parser = new SettingsV3Parser();
        }
        return parser.parse((LongSlugFiles) this.target, object);
    }

    @Override
    public final void accept(Object value) {
        switch(type) {
            case 3: {
                StatusTracker tracker = (StatusTracker) this.target;
                StatusReport report = (StatusReport) value;
                // A failed report leaves the status as it was.
                if (report.isSuccess()) {
                    tracker.status = 1;
                }
                break;
            }
            case 7: {
                AdapterSource source = ((AdapterSource) this.target);
                AdapterDetails details;
                ((InfoListener) value).onInfo(new AdapterInfo((details = (AdapterDetails) source).name, details.value));
                break;
            }
            case 9: {
                PlaybackEvent event = (PlaybackEvent) this.target;
                PlaybackListener listener = (PlaybackListener) value;
                int flags = PlayerCore.DEFAULT_FLAGS;
                listener.onPlaybackEvent(event);
                break;
            }
            case 10: {
                PlaybackSnapshot snapshot = (PlaybackSnapshot) this.target;
                PlaybackListener listener = (PlaybackListener) value;
                int flags = PlayerCore.DEFAULT_FLAGS;
                // Only the snapshot's state is passed on, not the snapshot itself.
                listener.onStateChanged(snapshot.state);
                break;
            }
            default: {
                // For other types the value is only cast to Event, so a value of another class
                // throws here.
                Event event = (Event) value;
                break;
            }
        }
    }

    @Override
    public final synchronized void a() {
        ViewEvents delegate = (ViewEvents) this.target;
        if (delegate != null) {
            delegate.a();
        }

    }

    @Override
    public final void trigger() {
        ((ListenerHolder) this.target).listener.fire();
    }


    @Override
    public final synchronized void b() {
        ViewEvents delegate = (ViewEvents) this.target;
        if (delegate != null) {
            delegate.b();
        }

    }

    @Override
    public final synchronized void d(View view) {
        ViewEvents delegate = (ViewEvents) this.target;
        if (delegate != null) {
            delegate.d(view);
        }
    }

    @Override
    public final long getPosition(long timeUs) {
        SampleTable table = (SampleTable) this.target;
        // Converts microseconds to a sample index and clamps it to the range 0 to sampleCount - 1.
        // At 44100 Hz, 500000 µs gives 22050. With 10000 samples, that clamps to 9999, and a
        // negative time gives 0.
        return MediaUtils.clamp(timeUs * (long) table.sampleRate / 1000000L, 0L, table.sampleCount + -1L);
    }

    @Override
    public final void deliverTo(ResultListener listener) {
        listener.onResult(((LoadResult) this.target));
    }

    /**
     * The argument is ignored; the type is always 6 and target stays null.
     */
    public Dispatcher(int ignoredType) {
        this.type = 6;
    }

    public Dispatcher(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    public Dispatcher(Handler handler) {
        this.type = 2;
        this.target = new HandlerExecutor(handler);
    }

    public Dispatcher(Callback callback) {
        this.type = 11;
        this.target = callback;
    }

    @Override
    public int score(Object candidate) {
        try {
            TrackFormat format = (TrackFormat) this.target;
            CodecInfo codecInfo = (CodecInfo) candidate;
            Pattern pattern = CodecSelector.PATTERN;
            return (codecInfo.isSupported(format)) ? 1 : 0;
        } catch (zzqz e) {
            return -1;
        }
    }

    @Override
    public final Iterator iterator(TokenSplitter splitter, CharSequence sequence) {
        // A new iterator is created on each call, so separate iterations do not share position.
        return new SplitIterator(splitter, sequence);
    }
}
