package io.galvafen.vmodel;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.galvafen.library.ui.activity.PermissionListener;
import io.galvafen.library.ui.view.ActivityInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity whose whole screen is one view model: in onCreate the view model from
 * {@link #createViewModel()} is created, its layout becomes the content view, the activity is
 * attached as its {@link ActivityInterface} and {@link #onViewAttached(BaseViewModel)} runs. The
 * activity lifecycle is forwarded to the view model.
 *
 * @param <B>  binding of the view model's layout
 * @param <VM> the view model
 */
public abstract class ViewModelActivity<B extends ViewDataBinding, VM extends BaseViewModel>
        extends AppCompatActivity implements ActivityInterface<B> {

    private static final int REQUEST_CODE_PERMISSIONS = 0x5051;

    private B binding;
    private VM viewModel;
    private PermissionListener permissionListener;

    /**
     * Creates the screen's view model; called once, in onCreate.
     */
    public abstract VM createViewModel();

    /**
     * Called after the view model has been attached.
     */
    public abstract void onViewAttached(VM viewModel);

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = createViewModel();
        binding = DataBindingUtil.setContentView(this, viewModel.getItemLayoutId());
        binding.setLifecycleOwner(this);
        binding.setVariable(BR.data, viewModel);
        binding.executePendingBindings();
        viewModel.attachView(this);
        onViewAttached(viewModel);
    }

    public VM getViewModel() {
        return viewModel;
    }

    @Override
    public B getBinding() {
        return binding;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (viewModel != null) {
            viewModel.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (viewModel != null) {
            viewModel.onPause();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (viewModel != null) {
            viewModel.onStop();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (viewModel != null) {
            viewModel.onDestroy();
        }
    }

    /**
     * Requests the permissions that are not granted yet; the listener hears onGranted when all are
     * granted, otherwise onDenied with the refused ones.
     */
    public void requestRunPermisssion(String[] permissions, PermissionListener listener) {
        permissionListener = listener;
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            if (listener != null) {
                listener.onGranted();
            }
            return;
        }
        ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), REQUEST_CODE_PERMISSIONS);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CODE_PERMISSIONS || permissionListener == null) {
            return;
        }
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        PermissionListener listener = permissionListener;
        permissionListener = null;
        if (denied.isEmpty()) {
            listener.onGranted();
        } else {
            listener.onDenied(denied);
        }
    }
}
