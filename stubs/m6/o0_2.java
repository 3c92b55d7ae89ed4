// Stand-in for Firebase Realtime Database's ValueEventRegistration.
package m6;

public class o0_2 extends g_2 {
    public final l_2 repo;
    public final h6.i_2 listener;
    public final q6.j_2 spec;

    public o0_2(l_2 repo, h6.i_2 listener, q6.j_2 spec) {
        this.repo = repo;
        this.listener = listener;
        this.spec = spec;
    }

    @Override
    public q6.j_2 e() {
        return spec;
    }

    @Override
    public g_2 a(q6.j_2 spec) {
        return new o0_2(repo, listener, spec);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof o0_2 && ((o0_2) other).listener == listener
                && ((o0_2) other).repo == repo && ((o0_2) other).spec.equals(spec);
    }

    @Override
    public int hashCode() {
        return listener.hashCode() * 31 + spec.hashCode();
    }
}
