// Stand-in for Fabric's Kit; see README.
package io.fabric.sdk.android;

public abstract class Kit {
}
