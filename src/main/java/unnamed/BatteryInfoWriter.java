/*
 * Writes battery state into the nested path params, then device, then battery. Each level is
 * fetched with BundleUtil.getOrCreateBundle and put back under its key.
 */
package unnamed;

import android.os.Bundle;

/**
 * Puts current battery level and whether the device is charging into a bundle.
 */
public final class BatteryInfoWriter implements SignalWriter {
  public final double batteryLevel;
  public final boolean isCharging;

  public BatteryInfoWriter(double batteryLevel, boolean isCharging) {
    this.batteryLevel = batteryLevel;
    this.isCharging = isCharging;
  }

  @Override
  public final void write(Object obj) {
    Bundle params = (Bundle) obj;
    Bundle device = BundleUtil.getOrCreateBundle(params, "device");
    // Putting the child back under its key attaches it to the parent, whatever getOrCreateBundle
    // returned.
    params.putBundle("device", device);
    Bundle battery = BundleUtil.getOrCreateBundle(device, "battery");
    device.putBundle("battery", battery);
    battery.putBoolean("is_charging", isCharging);
    battery.putDouble("battery_level", batteryLevel);
  }
}
