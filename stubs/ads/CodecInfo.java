package ads;

import com.google.android.gms.internal.ads.zzqz;

/** Stand-in for ads SDK internal: a codec's info. */
public interface CodecInfo {
    boolean isSupported(TrackFormat format) throws zzqz;
}
