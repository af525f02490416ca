// Stands in for the ads SDK.
package androidx.activity.result;

public final class c_2 {
}
