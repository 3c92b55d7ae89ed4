// Stand-in for Firebase Realtime Database's EventRegistration.
package m6;

public abstract class g_2 {
    /** Zombie listener (the registry this registration joined). */
    public r0_2 b;
    /** isUserInitiated. */
    public boolean c;
    public boolean zombied;

    /** getQuerySpec. */
    public abstract q6.j_2 e();

    /** clone at another query spec. */
    public abstract g_2 a(q6.j_2 spec);

    /** isZombied. */
    public boolean g() {
        return zombied;
    }
}
