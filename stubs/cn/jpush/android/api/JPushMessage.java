/* Stand-in for the JPush (Jiguang) push SDK, not served by any registry. */
package cn.jpush.android.api;

import java.util.Set;

/** Result of an alias or tag operation, handed to the receiver's callbacks. */
public class JPushMessage {

    private final int sequence;
    private final String alias;
    private final Set<String> tags;
    private final int errorCode;

    JPushMessage(int sequence, String alias, Set<String> tags, int errorCode) {
        this.sequence = sequence;
        this.alias = alias;
        this.tags = tags;
        this.errorCode = errorCode;
    }

    public int getSequence() {
        return sequence;
    }

    public String getAlias() {
        return alias;
    }

    public Set<String> getTags() {
        return tags;
    }

    public int getErrorCode() {
        return errorCode;
    }

    @Override
    public String toString() {
        return "JPushMessage{sequence=" + sequence + ", alias=" + alias + ", tags=" + tags
                + ", errorCode=" + errorCode + "}";
    }
}
