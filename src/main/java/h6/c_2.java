package h6;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import m6.l_2;

/**
 * Reference to a path within a store. Identity is the encoded URL string.
 */
public class c_2 extends h_2 {
    public c_2(l_2 store, m6.i_2 path) {
        super(store, path);
    }

    /**
     * A null child path throws NullPointerException. At the root the name is checked with b(),
     * below the root with a().
     */
    public c_2 child(String str) {
        if (str != null) {
            if (this.b.isEmpty()) {
                p6.i_2.b(str);
            } else {
                p6.i_2.a(str);
            }
            return new c_2(this.a, this.b.d(new m6.i_2(str)));
        }
        throw new NullPointerException("Can't pass null for argument 'pathString' in child()");
    }

    /**
     * Last path segment, or null for the root reference.
     */
    public String b() {
        if (this.b.isEmpty()) {
            return null;
        }
        return this.b.p().o;
    }

    /**
     * Two references are equal exactly when their URL strings match, so equals and hashCode must
     * both keep using toString.
     */
    @Override
    public boolean equals(Object obj) {
        if ((obj instanceof c_2) && toString().equals(obj.toString())) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    /**
     * Builds the URL recursively: the root prints the store, and each level appends "/" plus its
     * encoded segment.
     */
    @Override
    public String toString() {
        c_2 parent = null;
        m6.i_2 parentPath = this.b.u();
        if (parentPath != null) {
            parent = new c_2(this.a, parentPath);
        }
        if (parent == null) {
            return this.a.toString();
        }
        try {
            // URLEncoder turns spaces into "+", so they are rewritten to "%20"; "a b" becomes
            // "a%20b".
            return parent.toString() + "/" + URLEncoder.encode(b(), "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            StringBuilder message = new StringBuilder("Failed to URLEncode key: ");
            message.append(b());
            throw new b_2(message.toString(), e);
        }
    }
}
