// Stand-in for Firebase Realtime Database's RepoInfo: host and whether it is secure.
package m6;

public class t_2 {
    public final String host;
    public final boolean secure;

    public t_2(String host, boolean secure) {
        this.host = host;
        this.secure = secure;
    }

    /** The repo's URL. */
    @Override
    public String toString() {
        return (secure ? "https" : "http") + "://" + host;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof t_2 && toString().equals(other.toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }
}
