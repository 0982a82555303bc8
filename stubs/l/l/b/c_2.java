// Stands in for Kotlin's Intrinsics under its shrunk name: d(Object, String) is the non-null
// parameter check, handed on to kotlin-stdlib.
package l.l.b;

import kotlin.jvm.internal.Intrinsics;

public class c_2 {
    public static void d(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
