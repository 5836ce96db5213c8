/*
 * Two-way callback: onGranted, or onDenied with a list of denied strings.
 */
package io.galvafen.library.ui.activity;

import java.util.List;

public interface PermissionListener {
    void onGranted();
    void onDenied(List<String> deniedList);
}
