/*
 * Value holder pairing a non-null user agent with its list of used dates, with equality, hash and
 * string forms built from both fields. Equality accepts any HeartBeatResult and compares through
 * its getters, so another subclass holding the same values counts as equal.
 */
package app.heartbeat;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class HeartBeatResultValue extends HeartBeatResult {
    public final String userAgent;
    public final List<String> usedDates;

    public HeartBeatResultValue(String userAgent, ArrayList usedDates) {
        // A null user agent throws a NullPointerException with this message. usedDates is not
        // checked and is stored as passed, not copied.
        Objects.requireNonNull(userAgent, "Null userAgent");
        this.userAgent = userAgent;
        this.usedDates = usedDates;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof HeartBeatResult) {
            HeartBeatResult heartBeatResult = (HeartBeatResult) obj;
            if (this.userAgent.equals(heartBeatResult.getUserAgent()) && this.usedDates.equals(heartBeatResult.getUsedDates())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes both field hashes with the constant 1000003: the user-agent hash is XORed with it,
        // multiplied by it, then XORed with the list's hash.
        return ((this.userAgent.hashCode() ^ 1000003) * 1000003) ^ this.usedDates.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = strings.StringBuilders.startingWith("HeartBeatResult{userAgent=");
        builder.append(this.userAgent);
        builder.append(", usedDates=");
        builder.append(this.usedDates);
        builder.append("}");
        return builder.toString();
    }

    @Override // app.heartbeat.HeartBeatResult
    public final List<String> getUsedDates() {
        return this.usedDates;
    }

    @Override // app.heartbeat.HeartBeatResult
    public final String getUserAgent() {
        return this.userAgent;
    }
}
