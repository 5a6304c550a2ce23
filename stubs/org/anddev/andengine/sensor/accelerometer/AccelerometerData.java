// Stand-in for AndEngine's (GLES1) AccelerometerData: the tilt, turned to the portrait screen.
package org.anddev.andengine.sensor.accelerometer;

public class AccelerometerData {
	private final float mX;

	public AccelerometerData(final float pX) {
		this.mX = pX;
	}

	public float getX() {
		return this.mX;
	}
}
