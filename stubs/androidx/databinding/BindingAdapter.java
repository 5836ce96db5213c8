/* Stand-in for androidx.databinding (not served by any registry here): names the layout
 * attributes a static binding-adapter method handles. It has no effect at run time; the
 * project's binding classes call the adapter methods directly. */
package androidx.databinding;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface BindingAdapter {
    /** The attribute names, e.g. "android:hintSize". */
    String[] value();
}
