/*
 * Builds the flush payload on the controller's executor. Under the controller's lock it reads
 * every stored heartbeat, deletes them all, and turns them into JSON shaped {heartbeats:[{agent,
 * dates:[...]}], version:"2"}. The JSON text is UTF-8 encoded, gzip-compressed, then
 * Base64-encoded in URL-safe form and returned as a string. Reading and deleting under the same
 * lock that HeartBeatRecordTask takes means no heartbeat can be stored between the two steps.
 */
package app.heartbeat;

import android.util.Base64;
import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HeartBeatPayloadTask implements Callable {
    public final HeartBeatController controller;

    public HeartBeatPayloadTask(HeartBeatController heartBeatController) {
        this.controller = heartBeatController;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws IOException, JSONException {
        HeartBeatController heartBeatController = this.controller;
        synchronized (heartBeatController) {
            HeartBeatStorage heartBeatStorage = heartBeatController.storage.get();
            ArrayList heartBeats = heartBeatStorage.getAllHeartBeats();
            // Storage is emptied right after the read and before any encoding, so each flush hands
            // out a stored entry at most once.
            heartBeatStorage.deleteAllHeartBeats();
            JSONArray heartBeatsJson = new JSONArray();
            for (int i = 0; i < heartBeats.size(); i++) {
                HeartBeatResult heartBeatResult = (HeartBeatResult) heartBeats.get(i);
                JSONObject entry = new JSONObject();
                entry.put("agent", heartBeatResult.getUserAgent());
                // Each entry's used dates become a JSON array in list order.
                entry.put("dates", new JSONArray(heartBeatResult.getUsedDates()));
                heartBeatsJson.put(entry);
            }
            JSONObject payload = new JSONObject();
            payload.put("heartbeats", heartBeatsJson);
            payload.put("version", "2");
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // URL_SAFE | NO_WRAP | NO_PADDING gives a single line with no '=' padding.
            Base64OutputStream base64OutputStream = new Base64OutputStream(byteArrayOutputStream, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
            try {
                // Gzip writes into the Base64 stream, so compressed bytes are encoded as they are
                // produced. The chain runs JSON bytes, then gzip, then Base64, then the byte
                // buffer.
                GZIPOutputStream gzipOutputStream = new GZIPOutputStream(base64OutputStream);
                try {
                    gzipOutputStream.write(payload.toString().getBytes("UTF-8"));
                } catch (Throwable writeError) {
                    // On a write failure the gzip stream is still closed. Any close failure is
                    // attached as suppressed, so the write error is the one rethrown.
                    try {
                        gzipOutputStream.close();
                    } catch (Throwable closeError) {
                        writeError.addSuppressed(closeError);
                    }
                    throw writeError;
                }
                // Closing gzip writes its trailer into the Base64 stream, so this must happen
                // before the Base64 stream is closed.
                gzipOutputStream.close();
            } catch (Throwable error) {
                try {
                    base64OutputStream.close();
                } catch (Throwable closeError) {
                    error.addSuppressed(closeError);
                }
                throw error;
            }
            // Closing the Base64 stream flushes its last partial group of bytes, so the buffer is
            // read only after this.
            base64OutputStream.close();
            // Base64 output is ASCII, so reading the buffer as UTF-8 gives exactly the encoded
            // characters.
            return byteArrayOutputStream.toString("UTF-8");
        }
    }
}
