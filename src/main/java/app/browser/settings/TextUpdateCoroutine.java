/*
 * Coroutine body that writes a received string into the security fragment's status text. invoke
 * builds a fresh instance per value through create, stores the value in text and runs
 * invokeSuspend at once. The body therefore never suspends and always returns Unit.
 */
package app.browser.settings;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;

import bindings.BrowserSecurityBinding;
import kotlin.ResultKt;

public final class TextUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the value passed to create. invoke casts it to String beforehand, so any other type
     * fails there with a ClassCastException.
     */
    public Object text;
    public final BrowserSecurityFragment fragment;

    public TextUpdateCoroutine(BrowserSecurityFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TextUpdateCoroutine coroutine = new TextUpdateCoroutine(fragment, continuation);
        coroutine.text = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TextUpdateCoroutine coroutine = (TextUpdateCoroutine) create((String) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body's result is ignored and Unit is returned, since invokeSuspend here finishes
        // without suspending.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if a failed Result was passed in on resume.
        ResultKt.throwOnFailure(obj);
        String text = (String) this.text;
        BrowserSecurityBinding browserSecurityBinding = fragment.binding;
        // With no binding, the call throws UninitializedPropertyAccessException instead of setting
        // the text.
        if (browserSecurityBinding != null) {
            ((AppCompatTextView) browserSecurityBinding.statusText).setText(text);
            return Unit.INSTANCE;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
