/*
 * Reads one JSON object into a FileInfo through its Builder. It also holds static helpers for
 * constraint names and string joining, plus a lookup of the app's installer. read walks the
 * object's keys in whatever order they come, fills name, size, uuid and baseAddress, and skips
 * every other key. It builds only after endObject has consumed the closing brace. The static
 * helpers share no state with the instance methods.
 */
package app.keyboard.listeners;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Base64;
import android.util.JsonReader;

import com.google.firebase.FirebaseCommonRegistrar;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import json.JsonTypes;
import registry.FileInfoRegistry;
import report.FileInfo;
import types.TypeInfo;
import y2.d_2;

public final class FileInfoTypeAdapter implements JsonTypes.Adapter, FileInfoRegistry.Listener {


    /**
     * Maps codes 1 through 8 to fixed names. Any other code, such as 0 or 9, yields the
     * four-letter string "null", not a null reference.
     */
    public static String constraintName(int constraint) {
        if (constraint == 1) {
            return "UNKNOWN";
        }
        if (constraint == 2) {
            return "HORIZONTAL_DIMENSION";
        }
        if (constraint == 3) {
            return "VERTICAL_DIMENSION";
        }
        if (constraint == 4) {
            return "LEFT";
        }
        if (constraint == 5) {
            return "RIGHT";
        }
        if (constraint == 6) {
            return "TOP";
        }
        if (constraint == 7) {
            return "BOTTOM";
        }
        return constraint == 8 ? "BASELINE" : "null";
    }

    /**
     * Appends word and then separator to sb, keeping whatever sb already held, and passes the
     * builder's whole text to currency.b. With sb holding "a", word "b" and separator ",", the
     * string passed is "ab,".
     */
    public static void appendAndCommit(StringBuilder sb, String word, String separator, d_2 currency) {
        sb.append(word);
        sb.append(separator);
        currency.b(sb.toString());
    }

    public static String concat4(String word, String separator, String word2, String symbol) {
        return word + separator + word2 + symbol;
    }

    @Override
    public Object read(JsonReader jsonReader) throws IOException {
        TypeInfo typeInfo = FileInfoRegistry.DEFAULT_TYPE;
        FileInfo.Builder builder = new FileInfo.Builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            switch (nextName) {
                case "name": {
                    String str = jsonReader.nextString();
                    if (str != null) {
                        builder.name = str;
                    } else {
                        throw new NullPointerException("Null name");
                    }
                    break;
                }
                case "size":
                    builder.size = jsonReader.nextLong();
                    break;
                case "uuid": {
                    // Flag 2 is Base64.NO_WRAP, and the decoded bytes become text through
                    // StandardCharsets.UTF_8. Malformed Base64 throws IllegalArgumentException
                    // out of read.
                    byte[] base64Url = Base64.decode(jsonReader.nextString(), Base64.NO_WRAP);
                    builder.uuid = new String(base64Url, StandardCharsets.UTF_8);
                    break;
                }
                case "baseAddress":
                    builder.baseAddress = jsonReader.nextLong();
                    break;
                default:
                    // skipValue also consumes nested objects and arrays, which keeps the reader on
                    // the next key.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }

    @Override
    public String installerName(Context appContext) {
        PackageManager pm = appContext.getPackageManager();
        String installer = pm.getInstallerPackageName(appContext.getPackageName());
        // When the system has no installer recorded, the result is the empty string rather than
        // null. Otherwise the package name goes through FirebaseCommonRegistrar.b.
        return installer != null ? FirebaseCommonRegistrar.b(installer) : "";
    }
}
