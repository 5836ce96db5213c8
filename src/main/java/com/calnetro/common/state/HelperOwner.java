/*
 * Lets an object expose an optional helper and a release hook; HelperCloser calls initOnce on that
 * helper, and a null helper is skipped.
 */
package com.calnetro.common.state;

import com.calnetro.common.helper.LazyInitGuard;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface HelperOwner {

  @Nullable LazyInitGuard getHelper();

  void release();

  final class HelperCloser {

    public static void closeHelper(@NotNull HelperOwner o) {
      LazyInitGuard helper = o.getHelper();
      if (helper != null) {
        helper.initOnce();
      }
    }
  }

}
