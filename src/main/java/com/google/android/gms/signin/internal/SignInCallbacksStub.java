/*
 * The only constructor passes the ISignInCallbacks interface descriptor to zab; all behaviour
 * comes from subclasses.
 */
package com.google.android.gms.signin.internal;

import com.google.android.gms.internal.base.zab;

/**
 * Abstract base that adds nothing to zab, the binder stub base, but the callbacks' interface descriptor.
 */
public abstract class SignInCallbacksStub extends zab {
    public SignInCallbacksStub() {
        super("com.google.android.gms.signin.internal.ISignInCallbacks");
    }
}
