// Stand-in for Firebase's GetTokenResult.
package adid;

public interface AdIdResult {
    /** getToken. */
    String getId();
}
