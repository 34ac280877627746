/*
 * Mutable holder for an enabled flag and four int values (mode, count, index, size). It has plain
 * getters and setters that do no validation and have no side effects. The fields are public, so
 * callers can also bypass the accessors.
 */
package unnamed;

public class ConfigState {
	public boolean enabled;
	public int mode;
	public int count;
	public int index;
	public int size;
	public int getCount() {
		return count;
	}
	public void setCount(int count) {
		this.count=count;
		
	}
	public void setEnabled(boolean enabled) {
		this.enabled=enabled;
		
	}
	public void applyBytes(byte[] parseBytes) {
		// No-op.
		
	}
	public int getMode() {
		return mode;
	}
	public void setMode(int mode) {
		this.mode=mode;
		
	}
	public int getIndex() {
		return index;
	}
	public void setIndex(int index) {
		this.index=index;
		
	}
	public int getSize() {
		return size;
	}
	public void ignore(int i) {
		// No-op.
		
	}
	public void setSize(int size) {
		this.size=size;
		
	}
	public boolean isEnabled() {
		return enabled;
	}

}
