// Stand-in for Fabric's kit base class: the type of the kits handed to Fabric.with.
package io.fabric.sdk.android;

public abstract class Kit {
}
