// Stands in for the ads SDK.
package com.google.android.gms.internal.ads;

public final class mg {
}
