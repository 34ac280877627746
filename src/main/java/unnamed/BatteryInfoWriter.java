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
    // Each nested bundle is put back after lookup. params therefore ends up holding device, then
    // battery, then both values, whether or not that nesting existed.
    Bundle bundle = BundleUtil.getOrCreateBundle(params, "device");
    params.putBundle("device", bundle);
    Bundle bundle2 = BundleUtil.getOrCreateBundle(bundle, "battery");
    bundle.putBundle("battery", bundle2);
    bundle2.putBoolean("is_charging", isCharging);
    bundle2.putDouble("battery_level", batteryLevel);
  }
}
