// Stand-in for AndEngine's (GLES1) IEntity: what handlers and the camera need of an entity.
package org.anddev.andengine.entity;

public interface IEntity {
	float getX();

	float getY();

	void setPosition(float pX, float pY);

	float[] getSceneCenterCoordinates();
}
