/*
 * Supplies the fragment's host activity as a Kotlin no-argument function. Checked case by case,
 * every option value leads to the same requireActivity call, so option does not change the result,
 * and invoke simply returns getHostActivity.
 */
package app.ui.handlers;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentActivitySupplier extends Lambda implements Function0 {

    public final int option;
    public final Fragment fragment;

    public FragmentActivitySupplier(Fragment fragment,int option) {
        // Lambda's constructor takes the function's arity, which is zero here to match Function0.
        super(0);
        this.option = option;
        this.fragment = fragment;
    }

    /**
     * requireActivity throws IllegalStateException when the fragment is not attached to an
     * activity, so this must be called while it is attached.
     */
    public final FragmentActivity getHostActivity() {
        switch (option) {
            case 0:
                return fragment.requireActivity();
            case 1:
                return fragment.requireActivity();
            case 2:
                return fragment.requireActivity();
            case 3:
                return fragment.requireActivity();
            case 4:
                return fragment.requireActivity();
            case 5:
                return fragment.requireActivity();
            case 6:
                return fragment.requireActivity();
            case 7:
                return fragment.requireActivity();
            case 8:
                return fragment.requireActivity();
            default:
                return fragment.requireActivity();
        }
    }

    @Override
    public final Object invoke() {
        switch (option) {
            case 0:
                return getHostActivity();
            case 1:
                return getHostActivity();
            case 2:
                return getHostActivity();
            case 3:
                return getHostActivity();
            case 4:
                return getHostActivity();
            case 5:
                return getHostActivity();
            case 6:
                return getHostActivity();
            case 7:
                return getHostActivity();
            case 8:
                return getHostActivity();
            default:
                return getHostActivity();
        }
    }
}
