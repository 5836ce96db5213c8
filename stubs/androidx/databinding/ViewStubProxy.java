/* Stand-in for androidx.databinding (not served by any registry here): wraps a ViewStub of a
 * binding layout and makes the binding of the stub's layout when the stub is inflated. */
package androidx.databinding;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewStubProxy {

    private View mRoot;
    private ViewDataBinding mBinding;
    private ViewDataBinding mContainingBinding;

    public ViewStubProxy(@NonNull ViewStub viewStub) {
        viewStub.setOnInflateListener(new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(ViewStub stub, View inflated) {
                mRoot = inflated;
                ViewDataBinding containing = mContainingBinding;
                mBinding = DataBindingUtil.bind(
                        containing == null ? null : containing.bindingComponent(),
                        inflated, stub.getLayoutResource());
                if (mBinding != null && containing != null) {
                    mBinding.setLifecycleOwner(containing.getLifecycleOwner());
                }
            }
        });
    }

    /** The binding that owns the stub; its component and lifecycle owner go to the new binding. */
    public void setContainingBinding(@NonNull ViewDataBinding containingBinding) {
        mContainingBinding = containingBinding;
    }

    public boolean isInflated() {
        return mRoot != null;
    }

    /** The binding of the inflated layout, or null before inflation or for a non-binding layout. */
    @Nullable
    public ViewDataBinding getBinding() {
        return mBinding;
    }
}
